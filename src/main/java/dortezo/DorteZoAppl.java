/*
 * Holds the application-wide constants (window title and size, status codes, vertex limits,
 * generator defaults, graph type codes and user messages) and the entry point that opens the main
 * window. main builds the frame first, then switches to the system look and feel. It refreshes the
 * frame's component tree so the widgets already built take on the new look, and only then titles,
 * sizes and shows the frame.
 */
package dortezo;

import java.awt.Dimension;
import java.io.File;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import dortezo.gui.DorteZo_MainFrame;

/**
 * Die Hauptklasse zum Programm dortezo Programm erzeugt das Mainframe der Applikation
 */

public class DorteZoAppl {

	public final static String TITLE = "DORTEZO ... von Erika Beispiel!";
	
	public final static Dimension STARTUP_SIZE = new Dimension(800,600);
	
	/**
	 * Graph compares a LedaGraph's error code with SUCCESS; any other code is stored negated in
	 * that graph's vertex count.
	 */
	public final static int SUCCESS = 0;
	public final static int ERROR_SET = -1;
	
	/**
	 * Graph places vertices on a circle only for counts from 1 up to this value; larger graphs get
	 * vertices without drawing positions.
	 */
	public final static int MAX_VERTICES_TO_DISPLAY = 50;
	public final static int MAX_VERTICES_TO_CALCULATE = 10000000;
	
	public static int DEFAULT_VERTICES_NUMBER = 5;
	public static String DEFAULT_INSERT ="PAINTING";
	public static String DEFAULT_STRINGFILEPOSITION = "c:/";
	public final static double DEFAULT_PROBABILTY = 0.5;
	public final static int DEFAULT_PARTITION =4;
	
	public final static int TYPE_PAINT = 0;
	public final static int TYPE_TABLE = 1;
	public final static int TYPE_STRINGFILE = 2;
	public final static int TYPE_COMPLETE = 3;
	public final static int TYPE_MAX_BIPARTITE = 4;
	public final static int TYPE_RANDOM = 5;
	public final static int TYPE_TURAN = 6;
	public final static int TYPE_2_RANDOM = 7;
	
	public final static String noGraphString = "Erst bitte einen Graph eingeben";
	public final static String DorteZoGotInterrupted = "Anwendung wurde unterbrochen";
	public final static String wrongInputStringEdges ="Falsche Eingabe Zahl darf nicht größer als die Anzahl der Kanten sein";
	public final static String wrongInputStringVertices ="Falsche Eingabe Zahl darf nicht größer als die Anzahl der Knoten sein";
	public final static String notEnoughVertices ="Es ist nur noch ein Knoten vorhanden";
	/**
	 * Initialized from DEFAULT_STRINGFILEPOSITION when the class loads, so later assignments to
	 * that field do not change it.
	 */
	public static File curDirectory = new File(DEFAULT_STRINGFILEPOSITION);
	
	public static void main(String[] args) {  
		DorteZo_MainFrame Bildschirm = new DorteZo_MainFrame();
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) { 
			System.out.println("ERROR: "+e.toString()); 
		}
		SwingUtilities.updateComponentTreeUI(Bildschirm);
		

	    Bildschirm.setTitle(TITLE);
		Bildschirm.setSize(STARTUP_SIZE);
		Bildschirm.setResizable(true);
		Bildschirm.setVisible(true);
	}
}
