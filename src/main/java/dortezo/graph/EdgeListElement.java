package dortezo.graph;

/**
 * Kante als Liste: Beinhaltet ein Numerisches Feld und setzt die Nummer in Beziehung zu
 * einem Knotenzeiger-Array in zwei d.
 */
public class EdgeListElement {
	
	public EdgeListElement(int[] curEdge,EdgeListElement aNext, EdgeListElement aPrevious) {
		element = curEdge;
		next = aNext;
		previous = aPrevious;
	}
	
	public int[] getEdge() {
		return element;
	}
	
	public void setEdge (int[] aEdge) {
		element = aEdge;
	}
	
	public EdgeListElement getNext(){
		return next;
	}
	
	private int[] element;
	 
	EdgeListElement next;
	 
	EdgeListElement previous;
}
