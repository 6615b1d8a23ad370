package dortezo.tools;

/**
 * Wird geworfen, wenn statt eines Textes null zum Einlesen eines Graphen übergeben wird.
 */
@SuppressWarnings("serial")
public class NoStringException extends Exception {

	public NoStringException() {
		super("Es wurde kein Text übergeben.");
	}
}
