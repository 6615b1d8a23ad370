package dortezo.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import dortezo.DorteZoAppl;
import dortezo.graph.LocalGraph;

/**
 * <p>
 * A configuration dialog to give the size and the input type of a graph.
 * </p>
 * 
 */
public class ConfigDialog extends JDialog  
{
	/** startup size of this dialog */
	private static final Dimension STARTUP_SIZE = new Dimension(800,1000);
	
	/** the actual LocalGraph */
	LocalGraph myLocalGraph;
	
	/** the topContainer is the main container */
	Container topContainer;

	/** the topBox is the parent of the graphSizePanel and the controlPanel */
	Box topBox;
	
	/** the graphSizePanel contains the the input type of the actual graph
	 * shown in the graphContainer */
	JPanel graphSizePanel;
		/** radiobutton group mit allen buttons */
		ButtonGroup inputGroup;
			/** button mit dem eingabetyp durch zeichnen der ecken und kanten */
			JRadioButton paintingRB;
			/** button mit dem eingabetyp vollständiger graph */
			JRadioButton completeRB;
			/** button mit dem eingabetyp zufälliger graph */
			JRadioButton randomRB;
			/** button mit dem eingabetyp zufälliger graph 2 */
			JRadioButton random2RB;
			/** button mit dem eingabetyp turan graph */
			JRadioButton turanRB;
			/** button mit dem eingabetyp, string file */
			JRadioButton stringfileRB;
		/****** number of vertices panel ******/
		JPanel stringFilePanel;
		/** label neben dem textfeld */
		JLabel numberOfVerticesLabel;
		/** textfeld mit der anzahl an knoten*/
		JTextField NumberOfVerticesField;
		/****** parameter of random generating ******/
		/** label neben dem textfeld wahrscheinlichkeit einer kante */
		JLabel randomParameterLabel;
		/** textfeld wahrscheinlichkeit einer kante */
		JTextField randomParameterField;
		/** label neben dem textfeld der partitionen */
		JLabel turanParameterLabel;
		/** textfeld anzahl der partitionen */
		JTextField turanParameterField;
	/** the controlPanel contains the control buttons */
	JPanel ctrlPanel;
		/** ok-button */
		JButton okButton;
		/** cancel-Button */
		JButton cancelButton;
		
	/**
	 * The owner must be a DorteZo_MainFrame; any other Frame causes a ClassCastException on the
	 * next statement.
	 */
	public ConfigDialog(Frame owner, String title,  boolean modal)
	{
		//Konstruktor des Eltern-Objekts
		super(owner,title, modal);
		//Graph des MutterMainFrames
		myLocalGraph = ((DorteZo_MainFrame) owner).myLocalGraph;
		//Panel mit Grapheneingabemöglichkeiten
		makeGraphPanel();
		//Panel mit okButton und cancelButton
		makeButtonPanel();
		//Panels auf box drauftapezieren
		makeBox();
		//Container des Mutterframes ermitteln und GUI Elemente anbringen
		topContainer = getContentPane();
		//Box ist das gesamte GUI Element
		topContainer.add(topBox,BorderLayout.CENTER);
		//Auf Betriebssystemtypisches Aussehen umstellen
		try {UIManager.setLookAndFeel(
			      UIManager.getSystemLookAndFeelClassName() );
		} catch(Exception e) {
			// If setting the look and feel fails, the exception is only printed and the dialog
			// keeps the current look.
			System.out.println(e.toString());}
		// Re-applies the UI to components that were built before the look and feel changed.
		SwingUtilities.updateComponentTreeUI(this);
		//Beim Schließen das Fenster nur verstecken
		setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		//Bildgröße halten
		setSize(STARTUP_SIZE);
		//änderbar
		setResizable(true);
	}
	
	/**
	 * makes the Panel with all the possible inputtypes
	 *
	 */
	void makeGraphPanel()
	{
		//rb1
		paintingRB = new JRadioButton("Grapheingabe durch Zeichnen", 
				"PAINTING"==DorteZoAppl.DEFAULT_INSERT);
//		rb2
		completeRB = new JRadioButton("Vollständiger Graph", 
				"COMPLETE"==DorteZoAppl.DEFAULT_INSERT);
		//rb3
		stringfileRB = new JRadioButton("Grapheingabe durch String Datei", 
				"STRINGFILE"==DorteZoAppl.DEFAULT_INSERT);
//		rb4
		randomRB = new JRadioButton("Zufälliger Graph", 
				"RANDOM"==DorteZoAppl.DEFAULT_INSERT);
//		rb5
		random2RB = new JRadioButton("Zufälliger Graph 2",
				"RANDOM2"==DorteZoAppl.DEFAULT_INSERT);
//		rb6
		turanRB = new JRadioButton("Turan Graph","TURAN"==DorteZoAppl.DEFAULT_INSERT);
		//rb 1 abhandeln
		paintingRB.addChangeListener( new ChangeListener( )
			{
				// Every radio button fires toggleHWfields on any state change, so selecting one
				// button refreshes the enabled state of all the parameter fields.
				public void stateChanged( ChangeEvent e )
				{
					toggleHWfields();
				}
			}
		);
		//Radiobutton 2 abhandeln
		completeRB.addChangeListener( new ChangeListener( )
			{
				public void stateChanged( ChangeEvent e )
				{
					toggleHWfields();
				}
			}
		);
	
		// Radiobutton 4 abhandeln
		randomRB.addChangeListener( new ChangeListener( )
			{
				public void stateChanged( ChangeEvent e )
				{
					toggleHWfields();
				}
			}
		);	
		random2RB.addChangeListener( new ChangeListener( )
				{
					public void stateChanged( ChangeEvent e )
					{
						toggleHWfields();
					}
				}
			);	
		//Radiobutton 6 abhandeln
		turanRB.addChangeListener( new ChangeListener( )
			{
				public void stateChanged( ChangeEvent e )
				{
					toggleHWfields();
				}
			}
		);
		stringfileRB.addChangeListener( new ChangeListener( )
				{
					public void stateChanged( ChangeEvent e )
					{
						toggleHWfields();
					}
				}
			);
		
		//label1
		numberOfVerticesLabel = new JLabel("Anzahl an Knoten:");
		//textfield1
		NumberOfVerticesField = new JTextField(Integer.toString(
				DorteZoAppl.DEFAULT_VERTICES_NUMBER));
		//label1 und textfield1 enabeln
		numberOfVerticesLabel.setEnabled(true);
		// The vertex count starts enabled because the string-file button is the only one that
		// disables it.
		NumberOfVerticesField.setEnabled(true);
		
		//label2
		randomParameterLabel = new JLabel("Wahrscheinlichkeit einer Kante");
		//textfield2
		randomParameterField = new JTextField(Double.toString(DorteZoAppl.DEFAULT_PROBABILTY));
		//textfield2 initial disablen
		randomParameterField.setEnabled(false);
		
		//label3
		turanParameterLabel = new JLabel("Anzahl der Partitionen");
		//textfield3
		turanParameterField = new JTextField(Integer.toString(DorteZoAppl.DEFAULT_PARTITION));
		//textfield3 initial disablen
		turanParameterField.setEnabled(false);
		
		//Buttons zusammenclustern
		inputGroup = new ButtonGroup();
		// Grouping makes the six input types mutually exclusive, so at most one of the branches in
		// fillSizeOfGraph matches.
		inputGroup.add( paintingRB );
		inputGroup.add( completeRB );
		inputGroup.add( randomRB );
		inputGroup.add( random2RB );
		inputGroup.add( turanRB );
		inputGroup.add( stringfileRB );
		//Anzeigepanel basteln
		graphSizePanel = new JPanel(new GridLayout(9,1));
		graphSizePanel.add(paintingRB);
		graphSizePanel.add(completeRB);
		graphSizePanel.add(randomRB);
		graphSizePanel.add(random2RB);
		graphSizePanel.add(turanRB);
		graphSizePanel.add(stringfileRB);
		graphSizePanel.add(numberOfVerticesLabel);
		graphSizePanel.add(NumberOfVerticesField);
		graphSizePanel.add(randomParameterLabel);
		graphSizePanel.add(randomParameterField);
		graphSizePanel.add(turanParameterLabel);
		graphSizePanel.add(turanParameterField);
		//Panel umrahmen und mit Titel ziern
		graphSizePanel.setBorder(new TitledBorder("Art der Eingabe"));
	}
	
	/**
	 * makes the Buttonpanel with OK-and cancel-button
	 *
	 */
	void makeButtonPanel()
	{
		//FlowLayoutManager fürs anordnen
		ctrlPanel = new JPanel(new FlowLayout( ));
		//OK-Button
		okButton = new JButton ("OK");
		//EvenListener ist ActionListener
		okButton.addActionListener(new ActionListener(){			
			public void actionPerformed( ActionEvent e )
			{
				onOk();
			}
			});
		//OK-Button zum ControlPanel hinzufügen
		ctrlPanel.add(okButton);
		//Cancel-Button
		cancelButton = new JButton ("Abbrechen");
		//EvenListener für den Cancel-Button
		cancelButton.addActionListener(new ActionListener(){			
			public void actionPerformed( ActionEvent e )
			{
//				 EVENT handeln
				onCancel( );
			}
			});
		//Cancel-Button zum Controlpanel hinzufügen
		ctrlPanel.add(cancelButton);
	}
		
	/**
	 * <p> Puts the controlpanel and the configpanel on a box for easy use.</p>
	 */
	void makeBox( )
	{
//		box wo alles auf geworfen wird
		topBox = new Box( BoxLayout.X_AXIS );
		topBox.add( graphSizePanel );
		topBox.add( Box.createGlue( ) );
		topBox.add( Box.createGlue( ) );
		topBox.add( ctrlPanel );
		topBox.add( Box.createGlue( ) );

	}
		
	/**
	 * <p> If a random graph is to be input, then the textfield for the
	 * parameter of the graph is enabled. Else it's disabled.</p>
	 */
	void toggleHWfields ( )
	{	//randomparameter disabeln
		// Both parameter fields are reset first, so only the branches below can turn them back on.
		randomParameterField.setEnabled( false );
		//turanparameter disabeln
		turanParameterField.setEnabled( false );
		//Knotenanzahl anpassen
		if ( stringfileRB.isSelected( ) ) 
		{
			numberOfVerticesLabel.setEnabled(false);
			NumberOfVerticesField.setEnabled(false);
		}
		else
		{
			numberOfVerticesLabel.setEnabled( true );
			NumberOfVerticesField.setEnabled( true );
		}	
			
		//Check ob ein random graph ausgewählt wurde und das textfield2 enablen
		if (  randomRB.isSelected( ) || random2RB.isSelected() )
		{
			randomParameterField.setEnabled( true );
		}
		//check ob turan und den turanparameter enablen
		if ( turanRB.isSelected( ) )
		{
			turanParameterField.setEnabled( true );
		}		
	}
	
	/**
	 * <p> The configdialog is closed without having a new graph input type
	 * and a new size of the new graph. So the old graph is still remains.</p>
	 */
	void onCancel ( )
	{
		//änderungen ungültig machen also die neue knotenanzahl, bzw randomgraph
		//erhält knotenanzahl kleiner 0
		myLocalGraph.myNumGraph.getMyGraph().numberOfVertices = -1;
		//Frame hiden
		setVisible (false);
		// Shown on every cancel, including the cancels that fillSizeOfGraph triggers on bad input.
		JOptionPane.showMessageDialog(null, "<html>Fehler bei der Eingabe oder absichtlicher Abbruch!" +
				"<br>Es wurde kein neuer Graph eingegeben.</html>");
	}
	
	/**
	 * <p> Configuration successfull, close the configdialog and save the input
	 * type and the size of the new graph. A new graph is now buildable.</p>
	 */
	void onOk ( )
	{
		
		// Any exception from fillSizeOfGraph is swallowed, and the dialog hides as if the input
		// were accepted.
		try
		{	//Versuchen entsprechend die daten in den
			// myLocalGraph ein zu tragen
				fillSizeOfGraph( );
		}
		catch (Exception e)
		{	//bei nicht klappen einfach den Konfigframe
			//ohne irgendwas zu machen schließen.
		}
		//Frame hiden; also nur verstecken, um daten wegspeichern zu können
		setVisible(false);
	}
	
	/**
	 * <p> The size of the new graph and the new input type is saved into the
	 * myLocalGraph object als a NumGraph object. This method also checks for 
	 * errors </p>
	 *
	 */
	void fillSizeOfGraph( )
	{
			//check ob stringfile als eingabemethode gewählt wurde, dann nicht die größe einlesen, weil diese
			//aus dem stringfile kommt
			if (!stringfileRB.isSelected( ))
			{
				// A non-integer vertex count ends up in the NumberFormatException handler, which
				// cancels the input.
				try
				{	
					//anzahl der knoten lesen
					int testNumberOfVertices = 
						Integer.parseInt ( NumberOfVerticesField.getText() );
					// Drawing by hand allows 3 to 50 vertices; the other generators allow 3 to
					// 10,000,000.
					if ( paintingRB.isSelected() )
					{	//Test ob eine ausreichende Anzahl an
						//Knoten eingegeben wurde
						if( testNumberOfVertices >= 3 
							&& testNumberOfVertices <= DorteZoAppl.MAX_VERTICES_TO_DISPLAY )
						{	//taken the number of vertices for the painting
							myLocalGraph.myNumGraph.getMyGraph().numberOfVertices =
								testNumberOfVertices;
							// The input-type codes are: 0 painting, 2 string file, 3 complete, 5
							// random, 6 Turan, 7 random 2.
							myLocalGraph.myInputType = DorteZoAppl.TYPE_PAINT;
						}
						else
						{	//number too large
							// Out-of-range codes differ per type (-15, -1, -13, -14), but the
							// check below acts only on -1.
							myLocalGraph.myNumGraph.getMyGraph().numberOfVertices =
								-15;
						}
					}
					if ( completeRB.isSelected() )
					{	//Test ob eine ausreichende Anzahl an
						//Knoten eingegeben wurde
						if( testNumberOfVertices >= 3 
							&& testNumberOfVertices <= DorteZoAppl.MAX_VERTICES_TO_CALCULATE )
						{	//taken the number of vertices for the complete graph
							myLocalGraph.myNumGraph.getMyGraph().numberOfVertices =
								testNumberOfVertices;
							myLocalGraph.myInputType = DorteZoAppl.TYPE_COMPLETE;
						}
						else
						{	//number too large
							myLocalGraph.myNumGraph.getMyGraph().numberOfVertices =
								-1;
						}
					}
					
					if ( randomRB.isSelected() )
					{	//Test ob eine ausreichende Anzahl an
						//Knoten eingegeben wurde
						if( testNumberOfVertices >= 3 
							&& testNumberOfVertices <= DorteZoAppl.MAX_VERTICES_TO_CALCULATE )
						{	//taken the number of vertices for the random graph
							myLocalGraph.myNumGraph.getMyGraph().numberOfVertices =
								testNumberOfVertices;
							myLocalGraph.myInputType = DorteZoAppl.TYPE_RANDOM;
						}
						else
						{	//number too large
							myLocalGraph.myNumGraph.getMyGraph().numberOfVertices =
								-13;
						}
					}
					
					if ( random2RB.isSelected() )
					{
						//Test ob eine ausreichende Anzahl an Knoten eingegeben wurde
						if( testNumberOfVertices >= 3 
							&& testNumberOfVertices <= DorteZoAppl.MAX_VERTICES_TO_CALCULATE )
						{	//taken the number of vertices for the random graph 2
							myLocalGraph.myNumGraph.getMyGraph().numberOfVertices =
								testNumberOfVertices;
							myLocalGraph.myInputType = DorteZoAppl.TYPE_2_RANDOM;
						}
						else
						{
							//number too large
							myLocalGraph.myNumGraph.getMyGraph().numberOfVertices =
								-13;
						}
					}
					
					if ( turanRB.isSelected() )
					{	//Test ob eine ausreichende Anzahl an
						//Knoten eingegeben wurde
						if( testNumberOfVertices >= 3 
							&& testNumberOfVertices <= DorteZoAppl.MAX_VERTICES_TO_CALCULATE )
						{	//taken the number of vertices for the turan graph
							myLocalGraph.myNumGraph.getMyGraph().numberOfVertices =
								testNumberOfVertices;
							myLocalGraph.myInputType = DorteZoAppl.TYPE_TURAN;
						}
						else
						{	//number too large
							myLocalGraph.myNumGraph.getMyGraph().numberOfVertices =
								-14;
						}
					}
					
					//check ob knotenzahl ok ist; wenn nicht, dann fehler ausgeben
					if (myLocalGraph.myNumGraph.getMyGraph().numberOfVertices == -1)
					{
						// The selected button tells the range, because an out-of-range value leaves
						// myInputType unchanged.
						if (paintingRB.isSelected())
						{
							System.out.println ("Knotenanzahl muss" +
									" zwischen 3 und 50 liegen.");
						}
						else
						{
							System.out.println ("Knotenanzahl muss" +
									" zwischen 3 und 10000000 liegen.");	
						}
						//alles verwerfen
						onCancel( );
					}
					else if (myLocalGraph.myNumGraph.getMyGraph().numberOfVertices > 0)
					{	//standard knotenzahl setzen
						// A valid count becomes the default that the next dialog pre-fills; the
						// error codes -15, -13 and -14 do not.
						DorteZoAppl.DEFAULT_VERTICES_NUMBER = 
							myLocalGraph.myNumGraph.getMyGraph().numberOfVertices;
					}
				}
					catch ( NumberFormatException e )
					{	//das ist kein Int;-)
						System.out.println( e.toString( ) );
						//alles verwerfen
						onCancel( );
					}
			
				}
			else
			{	//Stringfile input
				// No vertex count is read for a string file, because the size comes from the file
				// itself.
				myLocalGraph.myInputType = DorteZoAppl.TYPE_STRINGFILE;
			}
		}
	
}
