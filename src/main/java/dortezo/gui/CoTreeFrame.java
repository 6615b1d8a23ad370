package dortezo.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** 
 * <p>
 * A class for handling the drawing of the cotree in an own frame. 
 * </p>
 * 
 */
public class CoTreeFrame extends JFrame{

	/** startup size of this frame */
	private static final Dimension STARTUP_SIZE = new Dimension (600, 600);
	
	/**
	 * Public and assigned once in the constructor; the frame shows exactly this panel.
	 */
	public CoTree myCoTree;
	
	/** the topContainer is the main container */
	Container topContainer = getContentPane( );
	/** the topPanel is the parent of the scrollPane */
	JPanel topPanel  = new JPanel ();
	/** the scrollPane contains the cotree */
	JScrollPane scrollPane;
	
	/**
	 * Builds the whole frame and shows it immediately; callers get a visible window back.
	 */
	public CoTreeFrame(  CoTree aCoTree )
	{
		//Layout Manager für das Hauptfenster
		topPanel.setLayout( new BorderLayout( ) );
		
		//Cotree übernehmen
		myCoTree = aCoTree;
		//Alles bemalen
		myCoTree.setBackground(Color.WHITE);
		// A fixed 2000 by 2000 preferred size lets the scroll pane scroll over large trees
		// regardless of the vertex count.
		myCoTree.setPreferredSize (new Dimension (2000,2000));
		myCoTree.setVisible(true);
		//Scrollpanel 
		scrollPane = new JScrollPane(myCoTree); 
		scrollPane.setBackground(Color.CYAN);
		//Hintergrundfarbe weiß
		setBackground( Color.WHITE );
		//Größe festlegen
		setSize( STARTUP_SIZE );
		//änderbar, bzw. verschiebbar
		setResizable( true );
		//Elemente zusammenstecken
		topPanel.add( scrollPane, BorderLayout.CENTER );
		//Panel auf das Frame setzen
		topContainer.add( topPanel );
		//Frame hintergrundmäßig bemalen
		topContainer.setBackground( Color.BLUE );
		//Alles neu zeichnen und anzeigen
		myCoTree.repaint();
		
		// Made visible last so the frame appears with all of its components already in place.
		this.setVisible(true);
	}
}
