package dortezo.gui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import dortezo.DorteZoAppl;
import dortezo.graph.LocalGraph;

/**
 * <p>
 * A file chooser implementing the different types of a file chooser or
 * an export dialog.
 * </p>
 * 
 */
public class graphfilechooser extends JFrame  
{
	
	/** my dimensions JFrame (so small because of jfilechooser has an own
	 * size) */
	private static final Dimension STARTUP_SIZE = new Dimension (300,300);

	//various constants to distinguish the types of this frame
	public static final int normal = 1;
	/**
	 * A negative value marks the open dialog; every other type shows a save dialog.
	 */
	public static final int open = -1;
	public static final int normalWithResult = 2;
	public static final int normalWithSorting = 3;
	public static final int png = 4;

	/** the jfileChooser */	
	public JFileChooser fileChooser;

	/** reference to the LocalGraph object */
	LocalGraph myLocalGraph;
	
	/** in case of cotree export a reference to the CoTree object */
	CoTree myCoTree;
	
	/** topPanel for this Frame */
	JPanel topPanel;
	
	/** the topContainer is the main container */
	Container topContainer;

	/** the topBox is the parent of the droppingfilePanel and the controlPanel */
	Box topBox;
	
	/** the filePanel contains displays the possible filetypes of the
	 * dialog */
	JPanel filePanel;
		
	/** bearbeitungsvariable für welches myType-Typ es sich handelt*/
	int myType;
	
	/** bearbeitungsvariable, ob das zertifikat mit ausgegeben werden soll*/
	boolean withResult;
	
	//Constructor for open, normal and normalWithResult
	public graphfilechooser (int type, LocalGraph myLocalGraph)
	{
		//Konstruktor des elter-objekts
		super ("Datei-Auswahl");
		//art der initialisierung
		myType = type;
		//localgraph laden
		this.myLocalGraph = myLocalGraph;
		//initialisieren des jfileChoosers
		fileChooser = new JFileChooser ( DorteZoAppl.curDirectory );
		//container laden
		topContainer = getContentPane();
		//elemente basteln
		makeFilePanel ( );
		//darstellung anpassen
		try {UIManager.setLookAndFeel(
			      UIManager.getSystemLookAndFeelClassName() );
		} catch(Exception e) {
			System.out.println(e.toString());
		}
		
		// Re-applies the UI after the look-and-feel change so the already built chooser takes it
		// on.
		SwingUtilities.updateComponentTreeUI(this);
		//schließen des frames, also auch der anwendung
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		//größe der anwendung fixieren
		setSize(STARTUP_SIZE);
		//frame verschiebbar
		setResizable(true);
	}
	
	//Constructor for png export
	public graphfilechooser (int type, CoTree aCoTree, LocalGraph myLocalGraph)
	{
		//Konstruktor des elter-objekts
		super ("Cotree-Export");
		//art der initialisierung
		myType = type;
		//cotree laden
		myCoTree = aCoTree; 
		//localgraph laden
		this.myLocalGraph = myLocalGraph;
		//initialisieren des jfileChoosers
		fileChooser = new JFileChooser ( DorteZoAppl.curDirectory );
		//container laden
		topContainer = getContentPane();
		//elemente basteln
		makeFilePanel ( );
		//darstellung anpassen
		try {UIManager.setLookAndFeel(
			      UIManager.getSystemLookAndFeelClassName() );
		} catch(Exception e) {
			System.out.println(e.toString());
		}
		
		SwingUtilities.updateComponentTreeUI(this);
		//schließen des frames, also auch der anwendung
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		//größe der anwendung fixieren
		setSize(STARTUP_SIZE);
		//frame verschiebbar
		setResizable(true);
	}
	
	/**
	 * <p>
	 * Creates the filepanel with various possible myType.
	 * </p>
	 * 
	 */
	void makeFilePanel ( )
	{
		//bearbeitungsvariable für zertifikat festlegen
		if (myType == normalWithResult)
		{
			// Only normalWithResult appends the certificate to the saved file.
			withResult = true; 
		}
		else
		{
			withResult = false;
		}
		//handle open
		if (myType == open)
        {
			// The dialog blocks from inside the constructor, so the action runs before
			// construction returns.
			int returnVal = fileChooser.showOpenDialog(this);
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{	//saving the new current directory
				// On open, only the directory is stored; reading the chosen file is left to the
				// caller through getFileChooser.
				DorteZoAppl.curDirectory = fileChooser.getCurrentDirectory();
			}
			if (returnVal == JFileChooser.CANCEL_OPTION)
			{
				//nach einem Abbruch ist keine Datei gewählt
				fileChooser.setSelectedFile(null);
				onCancel (1);
			}
        }
        //handle save
        else 
        {
        	//open save dialog
        	int returnVal = fileChooser.showSaveDialog(this);
        	System.out.println("returnVal: "+ returnVal);
        	// return Value equals saved pressed
        	if (returnVal == JFileChooser.APPROVE_OPTION) 
		    {
		    	// Handle Save Button
            	if (myType != png)
            	{
            		// Every save type except png writes the graph as text.
            		onSave(withResult);
            	}
            	else
            	{
            		onPngSave( );
            	}
		    }
		    //cancel pressed
		    if (returnVal == JFileChooser.CANCEL_OPTION)
			{
            	onCancel(2);
			}
		}
	}
	
	/**
	 * <p><b> Save Button</b>
	 *<br>Overwriting files without warning ... ?! </p>
	 */
	void onSave (boolean withResult)
	{	
		//Writer vorbereiten
		FileWriter fw= null;
		// After approval the selected file is non-null, so toString gives the path.
		File file = new File(fileChooser.getSelectedFile().toString());
		System.out.println(file.getAbsolutePath());
		//saving the new current directory
		
		DorteZoAppl.curDirectory = fileChooser.getCurrentDirectory();
		//exception wechsel
		try
		{	// write string of the graph in leda string format in the 
			//localgraph to the file
			fw = new FileWriter(file.getAbsolutePath());
			//export with or without the sorting
			StringBuffer fileBuffer;
			// Only normalWithSorting exports with sorting; normal and normalWithResult export
			// without it.
			if (myType != normalWithSorting)
			{
				fileBuffer = myLocalGraph.myNumGraph.export(false);
			}
			else
			{
				fileBuffer = myLocalGraph.myNumGraph.export(true);
			}
			//write result of the graph in leda string format in the
			//localgraph to the file
			if (withResult)
			{
				// The certificate is appended after the graph text, so it comes last in the file.
				fileBuffer.append(myLocalGraph.myNumGraph.myCertificateStringBuffer);	
			}
			String fileString = fileBuffer.toString();
			//writing the so generated stringbuffer into the file
			fw.write(fileString);
			}
		catch (IOException e)
		{
			//error during writing, told in the status field
			System.out.println(e.toString());
			myLocalGraph.actualText.update("Es wurde kein Graph gespeichert. Grund: " + e.getMessage());
		}
		finally
		{
			//letzt endes wird der writer geschlossen
			try {if (fw!=null) fw.close();} catch (IOException exc) {myLocalGraph.actualText.update("Es wurde kein Graph gespeichert. Grund: " + exc.getMessage());}	
		}
		//Frame verstecken
		this.setVisible(false);
	}
	
	/**
	 * <p><b>write png into selected file</b></p>
	 */
	void onPngSave ( )
	{	
		// The image is written only when the sorting has 50 or fewer entries, the same limit as
		// for drawn input.
		if (myLocalGraph.myNumGraph.getMySorting().length <= DorteZoAppl.MAX_VERTICES_TO_DISPLAY)
		{
			try 
			{
				//save the image into the selected file
				if ( myCoTree == null)
				{
					// Without a cotree the LocalGraph itself is rendered, so this path needs no
					// CoTree.
					saveImage(myLocalGraph, fileChooser.getSelectedFile().toString());
					DorteZoAppl.curDirectory = fileChooser.getCurrentDirectory();
				}
				else
				{
					saveImage2(myCoTree, fileChooser.getSelectedFile().toString());
					DorteZoAppl.curDirectory = fileChooser.getCurrentDirectory();
				}
		    } 
			catch (Exception e)
			{
		    	System.out.println("save" + e.toString());
		    }
		    //Frame verstecken
		    this.setVisible(false);
		}
		else
		{
			//verberge das aktuelle fenster
			this.setVisible(false);
			JOptionPane.showMessageDialog(null, "<html>Es wurde keine Grafik gespeichert." +
			" Grund: Zu viele Knoten!</html>");
		}

	}
	
	/**
	 * <p>
	 * Save the graph visualization within the given jcomponent into
	 * a png image.
	 * </p>
	 * @param window component to print
	 * @param name file name of the image
	 */
    void saveImage(JComponent window, String name) {
    	
    	//get minimum maximum width and height
		int[] width = myLocalGraph.myNumGraph.getMyGraph().getWidth();
		// Index 0 holds the minimum and index 1 the maximum coordinate.
		int[] height = myLocalGraph.myNumGraph.getMyGraph().getHeight();

		int x_Moving = width[0];
		int y_Moving = height[0];
		
		//move the graph near 0,0 so that we get little white space
		myLocalGraph.myNumGraph.getMyGraph().move(x_Moving -20,  y_Moving - 10);

    	//image generation
    	BufferedImage image = 
    		new BufferedImage (width[1] - width[0] + 40 ,
    				height[1]- height[0] +20, BufferedImage.TYPE_BYTE_INDEXED);
    	// The graph was moved by the minimum less 20 and 10, so there is a 20/10 margin, and the
    	// image is 40 and 20 larger than the extent to leave room on both sides.
    	Graphics pg = image.getGraphics();
    	//printall methode is only available for jcomponent objects
    	window.printAll(pg);
    	pg.dispose();
    	try {
    		//file creation + exception handling
    	    File outputFile = new File(name);
    	    // An existing file is overwritten; an IOException is told in the status field.
    	    ImageIO.write(image, "png", outputFile);
    	} catch (IOException ioe) {
    		System.out.println(ioe.toString());
    		myLocalGraph.actualText.update("Es wurde keine Grafik gespeichert. Grund: " + ioe.getMessage());
    	}
		
		//redraw the graph because it was moved
		myLocalGraph.drawGraph();
    }
    

	/**
	 * <p>
	 * Save the cotree visualization within the given jcomponent into
	 * a png image.
	 * </p>
	 * @param window component to print
	 * @param name file name of the image
	 */
 void saveImage2(JComponent window, String name) {
    	
    	//get minimum maximum width and height
	 	int[] width = myCoTree.getCoTreeWidth();
	 	// With x fixed at 35, the image width is the tree width, e.g. 355 - 35 + 40 = 360.
	 	int[] height = myCoTree.getCoTreeHeight();

	 	
    	//image generation
    	BufferedImage image = 
    		new BufferedImage (width[1] - width[0] + 40 ,
    				height[1]- height[0] +20, BufferedImage.TYPE_BYTE_INDEXED);
    	Graphics pg = image.getGraphics();
    	//printall methode is only available for jcomponent objects
    	window.printAll(pg);
    	pg.dispose();
    	try {
    		//file creation + exception handling
    	    File outputFile = new File(name);
    	    ImageIO.write(image, "png", outputFile);
    	} catch (IOException ioe) {
    		System.out.println(ioe.toString());
    		myLocalGraph.actualText.update("Es wurde keine Grafik gespeichert. Grund: " + ioe.getMessage());
    	}
		
		//redraw the cotree.
		myCoTree.drawCoTree();
    }
    
	/**
	 * <p>
	 * method for logging the cancel operation in the filefileChooser
	 * or for logging an ignored filechooser dialog
	 * </p>
	 * 
	 */
	void onCancel(int myCase)
	{
		//no file is saved or opened (aborted) -> the dialog is hidden
		this.setVisible(false);
		
		// Case 1 reports an aborted open, case 2 an aborted save; any other value just hides the
		// window.
		if (myCase ==1)
		{
			JOptionPane.showMessageDialog(null, "<html>Abbruch! Es wurde kein Graph geöffnet.</html>");
		}
		if (myCase ==2)
		{
			JOptionPane.showMessageDialog(null, "<html>Abbruch! Es wurde kein Graph gespeichert.</html>");
		}
	}

	/**
	 * <p>
	 * return the jfileChooser component
	 * </p>
	 *@return JFileChooser 
	 */
	public JFileChooser getFileChooser()
	{
		return this.fileChooser;
	}
}
