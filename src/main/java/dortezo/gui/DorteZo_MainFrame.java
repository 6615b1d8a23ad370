package dortezo.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

import dortezo.DorteZoAppl;
import dortezo.graph.AdjazenzMatrix;
import dortezo.graph.EdgeListElement;
import dortezo.graph.Graph;
import dortezo.graph.LedaGraph;
import dortezo.graph.ListOfEdges;
import dortezo.graph.ListOfVertices;
import dortezo.graph.LocalGraph;
import dortezo.graph.NumberedGraph;
import dortezo.graph.Vertex;
import dortezo.graph.runnableLocalGraph;
import dortezo.tools.Pointer;

/**
 * <p>
 * Das Hauptfenster von DorteZo: in der Mitte der Graph, unten die Meldungen und
 * oben die Menüs, die die Aufgaben des Programms starten.
 * </p>
 * 
 */
@SuppressWarnings("serial")
public class DorteZo_MainFrame extends JFrame
{
	/** der Graph des Programms, ein Panel für die ganze Laufzeit */
	public LocalGraph myLocalGraph;

	/** der Thread der Zufallsgraphen, solange er läuft */
	runnableLocalGraph myRunnableLocalGraph;

	/** Menüpunkt zum Starten der Zufallsgraphen */
	JMenuItem myStartMenuItem;

	/** der zuerst angeklickte Knoten beim Zeichnen, null wenn keiner markiert ist */
	Vertex mySignedVertex;

	public DorteZo_MainFrame()
	{
		//beim Schließen das Programm beenden
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		//Graph in die Mitte, Meldungen nach unten
		myLocalGraph = new LocalGraph();
		myLocalGraph.actualText = new StatusField("Willkommen bei DorteZo!");
		myLocalGraph.actualText.update(0);
		getContentPane().add(myLocalGraph, BorderLayout.CENTER);
		getContentPane().add(myLocalGraph.actualText, BorderLayout.SOUTH);
		//Knoten anklicken beim Zeichnen
		myLocalGraph.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e)
			{
				clickAt(e.getX(), e.getY());
			}
		});
		makeMenuBar();
	}

	/**
	 * <p> Baut die Menüs, jeder Menüpunkt startet eine Aufgabe.</p>
	 */
	void makeMenuBar()
	{
		JMenuBar curMenuBar = new JMenuBar();
		JMenu curMenu = new JMenu("Datei");
		myLocalGraph.newGraphMenuItem = addItem(curMenu, "Neuer Graph", e -> onNewGraph());
		addItem(curMenu, "Speichern", e -> onSave(graphfilechooser.normal));
		addItem(curMenu, "Speichern mit Ergebnis", e -> onSave(graphfilechooser.normalWithResult));
		addItem(curMenu, "Speichern mit Sortierung", e -> onSave(graphfilechooser.normalWithSorting));
		addItem(curMenu, "Graph als PNG", e -> onSave(graphfilechooser.png));
		addItem(curMenu, "Cotree als PNG", e -> onCoTreePng());
		addItem(curMenu, "Beenden", e -> System.exit(0));
		curMenuBar.add(curMenu);

		curMenu = new JMenu("Algorithmus");
		addItem(curMenu, "DORTEZO", e -> runDORTEZO(ask("Nummer des Startknotens:", "1")));
		addItem(curMenu, "Bipartite Färbung", e -> bipartiteColoring());
		addItem(curMenu, "Cotree anzeigen", e -> showCoTree());
		curMenuBar.add(curMenu);

		curMenu = new JMenu("Zufallsgraphen");
		myStartMenuItem = addItem(curMenu, "Zufallsgraphen starten", e -> startRandomGraphs());
		myLocalGraph.stopGraphMenuItem = addItem(curMenu, "Stop", e -> stopRandomGraphs());
		myLocalGraph.stopGraphMenuItem.setEnabled(false);
		curMenuBar.add(curMenu);

		curMenu = new JMenu("Bearbeiten");
		addItem(curMenu, "Potenzgraph", e -> powerGraph(ask("Exponent k (mindestens 1):", "2")));
		addItem(curMenu, "Radialer Teilgraph", e -> onRadialSubgraph());
		addItem(curMenu, "Knoten löschen", e -> deleteVertex(ask("Nummer des Knotens:", "1")));
		addItem(curMenu, "Kante löschen", e -> onDeleteEdge());
		curMenuBar.add(curMenu);

		curMenu = new JMenu("Ansicht");
		addItem(curMenu, "Adjazenzliste", e -> showText(adjacencyText(false)));
		addItem(curMenu, "Adjazenzmatrix", e -> showText(adjacencyText(true)));
		JCheckBoxMenuItem curRaster = new JCheckBoxMenuItem("Raster");
		curRaster.addActionListener(e -> { myLocalGraph.withRaster = curRaster.isSelected(); myLocalGraph.drawGraph(); });
		curMenu.add(curRaster);
		JCheckBoxMenuItem curNumbers = new JCheckBoxMenuItem("Ohne Nummern");
		curNumbers.addActionListener(e -> { myLocalGraph.withoutNumbers = curNumbers.isSelected(); myLocalGraph.drawGraph(); });
		curMenu.add(curNumbers);
		JCheckBoxMenuItem curNames = new JCheckBoxMenuItem("Ohne Namen");
		curNames.addActionListener(e -> { myLocalGraph.withoutNames = curNames.isSelected(); myLocalGraph.drawGraph(); });
		curMenu.add(curNames);
		curMenuBar.add(curMenu);

		setJMenuBar(curMenuBar);
	}

	/**
	 * hängt einen Menüpunkt an das Menü
	 */
	JMenuItem addItem(JMenu aMenu, String aText, ActionListener aListener)
	{
		JMenuItem ret = new JMenuItem(aText);
		ret.addActionListener(aListener);
		aMenu.add(ret);
		return ret;
	}

	//***********************************
	//**EINGABEN
	//***********************************

	/**
	 * liefert wahr, wenn der Graph Knoten hat; sonst meldet es, dass erst ein Graph
	 * einzugeben ist
	 */
	boolean hasGraph()
	{
		boolean ret = myLocalGraph.myNumGraph.getMySorting().length > 0;
		if (!ret)
		{
			myLocalGraph.actualText.update(DorteZoAppl.noGraphString);
		}
		return ret;
	}

	/**
	 * fragt nach einer Eingabe, wenn ein Graph da ist; null ohne Graph oder bei Abbruch
	 */
	String ask(String aQuestion, String aDefault)
	{
		String ret = null;
		if (hasGraph())
		{
			ret = JOptionPane.showInputDialog(this, aQuestion, aDefault);
		}
		return ret;
	}

	/**
	 * liest eine ganze Zahl, 0 wenn keine eingegeben wurde
	 */
	int readNumber(String aInput)
	{
		int ret = 0;
		try
		{
			ret = Integer.parseInt(aInput.trim());
		}
		catch (NumberFormatException | NullPointerException e)
		{
			//keine Zahl
		}
		return ret;
	}

	/**
	 * liest eine Knotennummer 1..n; sonst meldet es die falsche Eingabe und liefert 0
	 */
	int readVertexNumber(String aInput)
	{
		int ret = readNumber(aInput);
		if (ret < 1 || ret > myLocalGraph.myNumGraph.getMySorting().length)
		{
			myLocalGraph.actualText.update(DorteZoAppl.wrongInputStringVertices);
			ret = 0;
		}
		return ret;
	}

	/**
	 * zeigt den neuen Graphen; seine Nummerierung beginnt von vorn
	 */
	void setGraph(Graph aGraph)
	{
		myLocalGraph.setNumberedGraph(aGraph);
		mySignedVertex = null;
		myLocalGraph.drawGraph();
	}

	//***********************************
	//**NEUER GRAPH
	//***********************************

	/**
	 * <p> Neuer Graph: der ConfigDialog fragt nach Art und Größe.</p>
	 */
	void onNewGraph()
	{
		int curOldNumber = myLocalGraph.myNumGraph.getMyGraph().numberOfVertices;
		myLocalGraph.myInputType = -1;
		ConfigDialog curDialog = new ConfigDialog(this, "Neuer Graph", true);
		curDialog.setVisible(true);
		newGraphFromDialog(curDialog, curOldNumber);
	}

	/**
	 * <p> Übernimmt, was der geschlossene ConfigDialog im aktuellen Graphen hinterlassen
	 * hat, gibt dem alten Graphen seine Knotenanzahl zurück und baut den neuen Graphen;
	 * bei einer String Datei wird sie erst ausgewählt.</p>
	 */
	void newGraphFromDialog(ConfigDialog aDialog, int aOldNumber)
	{
		int curNumber = myLocalGraph.myNumGraph.getMyGraph().numberOfVertices;
		myLocalGraph.myNumGraph.getMyGraph().numberOfVertices = aOldNumber;
		File curFile = null;
		if (curNumber >= 0 && myLocalGraph.myInputType == DorteZoAppl.TYPE_STRINGFILE)
		{
			curFile = new graphfilechooser(graphfilechooser.open, myLocalGraph).getFileChooser().getSelectedFile();
		}
		makeNewGraph(curNumber, myLocalGraph.myInputType, aDialog.randomParameterField.getText(),
				aDialog.turanParameterField.getText(), curFile);
	}

	/**
	 * <p> Baut einen neuen Graphen mit aNumber Knoten und der Eingabeart aType. Bei einem
	 * Fehler bleibt der alte Graph, und die Meldung nennt den Fehler: eine Knotenanzahl
	 * unter 0 ist der Fehlercode.</p>
	 */
	public void makeNewGraph(int aNumber, int aType, String aProbability, String aParts, File aFile)
	{
		Graph curGraph = null;
		int curMessage = 1;
		if (aNumber < 0)
		{
			curMessage = -aNumber;
		}
		else
		{
			try
			{
				switch (aType) {
				  case DorteZoAppl.TYPE_PAINT: {curGraph = new Graph(aNumber); break;}
				  case DorteZoAppl.TYPE_COMPLETE: {curGraph = new Graph(aNumber, "complete", 0, 0); break;}
				  case DorteZoAppl.TYPE_RANDOM: {curMessage = 13;
				  	curGraph = new Graph(aNumber, "random", Double.parseDouble(aProbability), 0); break;}
				  case DorteZoAppl.TYPE_2_RANDOM: {curMessage = 13;
				  	curGraph = makeRandomGraph2(aNumber, Double.parseDouble(aProbability)); break;}
				  case DorteZoAppl.TYPE_TURAN: {curMessage = 14;
				  	int curParts = Integer.parseInt(aParts);
				  	if (curParts >= 2 && curParts <= aNumber)
				  	{
				  		curGraph = new Graph(aNumber, "turan", 0, curParts);
				  	}
				  	break;}
				  case DorteZoAppl.TYPE_STRINGFILE: {
				  	if (aFile != null)
				  	{
				  		//jede Zeile mit "\n" abgeschlossen
				  		StringBuffer curText = new StringBuffer();
				  		for (String curLine : Files.readAllLines(aFile.toPath()))
				  		{
				  			curText.append(curLine + "\n");
				  		}
				  		curGraph = new Graph(new LedaGraph(curText.toString()));
				  		if (curGraph.numberOfVertices < 0)
				  		{
				  			curMessage = -curGraph.numberOfVertices;
				  			curGraph = null;
				  		}
				  	}
				  	break;}
				  default:
				  	break;
				}
			}
			catch (NumberFormatException | IOException | IndexOutOfBoundsException e)
			{
				//keine Zahl oder nicht lesbar: curMessage gilt
				System.out.println(e.toString());
			}
		}
		if (curGraph != null)
		{
			setGraph(curGraph);
			myLocalGraph.canBeMouseUpdated = aType == DorteZoAppl.TYPE_PAINT;
			curMessage = 0;
		}
		myLocalGraph.actualText.update(curMessage);
	}

	/**
	 * Zufälliger Graph 2: jede Kante liegt mit Wahrscheinlichkeit aProbability in der
	 * Adjazenzmatrix
	 */
	Graph makeRandomGraph2(int aNumber, double aProbability)
	{
		AdjazenzMatrix curMatrix = new AdjazenzMatrix(aNumber);
		Random curRandom = new Random();
		for (int i = 0; i < aNumber; i++)
		{
			for (int j = i + 1; j < aNumber; j++)
			{
				if (curRandom.nextDouble() < aProbability)
				{
					curMatrix.myMatrix[i][j] = 1;
					curMatrix.myMatrix[j][i] = 1;
				}
			}
		}
		Graph ret = new Graph(curMatrix);
		return ret;
	}

	/**
	 * <p> Ein Klick auf einen Knoten markiert ihn, ein Klick auf einen zweiten verbindet
	 * die beiden oder trennt sie, wo sie verbunden sind.</p>
	 */
	public void clickAt(int aX, int aY)
	{
		Vertex curVertex = myLocalGraph.getVertex(aX, aY);
		if (myLocalGraph.canBeMouseUpdated && curVertex != null)
		{
			ListOfVertices curSigned = new ListOfVertices();
			if (mySignedVertex == null)
			{
				mySignedVertex = curVertex;
				curSigned.addLast(curVertex);
			}
			else
			{
				if (mySignedVertex.isAdjazent(curVertex))
				{
					mySignedVertex.makeNotAdjazent(curVertex);
				}
				else
				{
					mySignedVertex.makeAdjazent(curVertex);
				}
				//die Ergebnisse gelten für den geänderten Graphen nicht mehr
				setGraph(myLocalGraph.myNumGraph.getMyGraph());
			}
			myLocalGraph.drawGraph(curSigned);
		}
	}

	//***********************************
	//**SPEICHERN
	//***********************************

	/**
	 * <p> Speichert den Graphen als LEDA Text oder PNG; mit Ergebnis oder Sortierung läuft
	 * der Algorithmus vorher, wo er auf diesem Graphen noch nicht lief.</p>
	 */
	void onSave(int aType)
	{
		if (hasGraph())
		{
			if (aType == graphfilechooser.normalWithResult || aType == graphfilechooser.normalWithSorting)
			{
				makeDORTEZOOnce();
			}
			if (aType == graphfilechooser.png)
			{
				new graphfilechooser(aType, null, myLocalGraph);
			}
			else
			{
				new graphfilechooser(aType, myLocalGraph);
			}
		}
	}

	/**
	 * <p> Speichert den angezeigten Cotree als PNG.</p>
	 */
	void onCoTreePng()
	{
		CoTreeFrame curFrame = showCoTree();
		if (curFrame != null)
		{
			new graphfilechooser(graphfilechooser.png, curFrame.myCoTree, myLocalGraph);
		}
	}

	//***********************************
	//**ALGORITHMUS
	//***********************************

	/**
	 * lässt den Algorithmus von v1 aus laufen, wo er auf diesem Graphen noch nicht lief
	 */
	void makeDORTEZOOnce()
	{
		if (myLocalGraph.myNumGraph.myCertificateStringBuffer.length() == 0)
		{
			myLocalGraph.myNumGraph.makeDORTEZOWithDistanceLayers(0);
			myLocalGraph.drawGraph();
		}
	}

	/**
	 * zeigt das Ergebnis des Algorithmus mit seinem Beweis in den Meldungen
	 */
	void showResult()
	{
		myLocalGraph.actualText.update(myLocalGraph.myNumGraph.myCertificateStringBuffer.toString().trim());
	}

	/**
	 * <p> DORTEZO vom Startknoten mit der Nummer aInput aus; gezeichnete Graphen werden
	 * nach den Distanzschichten gefärbt.</p>
	 */
	public void runDORTEZO(String aInput)
	{
		if (aInput != null)
		{
			int curStart = readVertexNumber(aInput);
			if (curStart > 0)
			{
				NumberedGraph curNumGraph = myLocalGraph.myNumGraph;
				if (curNumGraph.getMySorting().length <= DorteZoAppl.MAX_VERTICES_TO_DISPLAY)
				{
					myLocalGraph.drawColorGraph(curNumGraph.getVertex(curStart));
				}
				else
				{
					curNumGraph.makeDORTEZOWithDistanceLayers(curStart - 1);
				}
				showResult();
			}
		}
	}

	/**
	 * <p> Färbt den Graphen nach der Parität der Distanzschichten von v1 aus.</p>
	 */
	public void bipartiteColoring()
	{
		if (hasGraph())
		{
			myLocalGraph.myNumGraph.makeDORTEZOWithDistanceLayers(0);
			myLocalGraph.drawbipartiteColorGraph();
		}
	}

	/**
	 * <p> Zeigt den Cotree eines Cographen bis MAX_VERTICES_TO_DISPLAY Knoten in einem
	 * eigenen Fenster, sonst das Ergebnis in den Meldungen.</p>
	 * @return das Fenster mit dem Cotree oder null
	 */
	public CoTreeFrame showCoTree()
	{
		CoTreeFrame ret = null;
		if (hasGraph())
		{
			makeDORTEZOOnce();
			Pointer curCoTree = myLocalGraph.myNumGraph.getMyCoTree();
			int curNumber = myLocalGraph.myNumGraph.getMySorting().length;
			if (curCoTree != null && curCoTree.getMyNode() != null
					&& curNumber <= DorteZoAppl.MAX_VERTICES_TO_DISPLAY)
			{
				ret = new CoTreeFrame(new CoTree(curCoTree, curNumber));
			}
			else
			{
				showResult();
			}
		}
		return ret;
	}

	//***********************************
	//**ZUFALLSGRAPHEN
	//***********************************

	public void startRandomGraphs()
	{
		myLocalGraph.canBeMouseUpdated = false;
		myRunnableLocalGraph = new runnableLocalGraph(myLocalGraph);
		myLocalGraph.newGraphMenuItem.setEnabled(false);
		myStartMenuItem.setEnabled(false);
		myLocalGraph.stopGraphMenuItem.setEnabled(true);
	}

	public void stopRandomGraphs()
	{
		myRunnableLocalGraph.setInterrupted();
		myLocalGraph.actualText.update(DorteZoAppl.DorteZoGotInterrupted);
		myLocalGraph.newGraphMenuItem.setEnabled(true);
		myStartMenuItem.setEnabled(true);
		myLocalGraph.stopGraphMenuItem.setEnabled(false);
	}

	//***********************************
	//**BEARBEITEN
	//***********************************

	/**
	 * <p> Ersetzt den Graphen durch seine aInput-te Potenz.</p>
	 */
	public void powerGraph(String aInput)
	{
		int curExponent = readNumber(aInput);
		if (curExponent >= 1)
		{
			myLocalGraph.myNumGraph.getMyGraph().powerMe(curExponent);
			setGraph(myLocalGraph.myNumGraph.getMyGraph());
		}
	}

	void onRadialSubgraph()
	{
		String curVertex = ask("Nummer des Knotens:", "1");
		if (curVertex != null)
		{
			radialSubgraph(curVertex, JOptionPane.showInputDialog(this, "Radius:", "1"));
		}
	}

	/**
	 * <p> Ersetzt den Graphen durch seine Knoten im Radius aRadius um den Knoten aVertex.</p>
	 */
	public void radialSubgraph(String aVertex, String aRadius)
	{
		int curVertex = readVertexNumber(aVertex);
		int curRadius = readNumber(aRadius);
		if (curVertex > 0 && curRadius > 0)
		{
			setGraph(new Graph(new AdjazenzMatrix(myLocalGraph.myNumGraph).radialSubgraph(curVertex - 1, curRadius)));
		}
	}

	/**
	 * <p> Löscht den Knoten mit der Nummer aInput; die übrigen werden neu nummeriert.</p>
	 */
	public void deleteVertex(String aInput)
	{
		if (aInput != null)
		{
			if (myLocalGraph.myNumGraph.getMySorting().length == 1)
			{
				myLocalGraph.actualText.update(DorteZoAppl.notEnoughVertices);
			}
			else
			{
				int curVertex = readVertexNumber(aInput);
				if (curVertex > 0)
				{
					setGraph(new Graph(new AdjazenzMatrix(myLocalGraph.myNumGraph).delete(curVertex - 1)));
				}
			}
		}
	}

	void onDeleteEdge()
	{
		if (hasGraph())
		{
			Object[] curMessage = {textPane(edgeListText()), "Nummer der Kante:"};
			deleteEdge(JOptionPane.showInputDialog(this, curMessage, "1"));
		}
	}

	/**
	 * die nummerierte Liste der Kanten
	 */
	public String edgeListText()
	{
		StringBuffer ret = new StringBuffer();
		ListOfEdges curEdges = myLocalGraph.myNumGraph.getMyGraph().makeEdgeList();
		EdgeListElement curElem = curEdges.getLastElement();
		for (int i = 1; i <= curEdges.size(); i++)
		{
			curElem = curElem.getNext();
			ret.append(i + ": v" + curElem.getEdge()[0] + " - v" + curElem.getEdge()[1] + "\n");
		}
		return ret.toString();
	}

	/**
	 * <p> Löscht die Kante mit der Nummer aInput aus der Liste der Kanten.</p>
	 */
	public void deleteEdge(String aInput)
	{
		if (aInput != null)
		{
			ListOfEdges curEdges = myLocalGraph.myNumGraph.getMyGraph().makeEdgeList();
			int curNumber = readNumber(aInput);
			if (curNumber < 1 || curNumber > curEdges.size())
			{
				myLocalGraph.actualText.update(DorteZoAppl.wrongInputStringEdges);
			}
			else
			{
				EdgeListElement curElem = curEdges.getLastElement();
				for (int i = 0; i < curNumber; i++)
				{
					curElem = curElem.getNext();
				}
				NumberedGraph curNumGraph = myLocalGraph.myNumGraph;
				curNumGraph.getVertex(curElem.getEdge()[0]).makeNotAdjazent(curNumGraph.getVertex(curElem.getEdge()[1]));
				setGraph(curNumGraph.getMyGraph());
			}
		}
	}

	//***********************************
	//**ANSICHT
	//***********************************

	/**
	 * die Adjazenzliste oder, mit asMatrix, die Adjazenzmatrix; null ohne Graph
	 */
	public String adjacencyText(boolean asMatrix)
	{
		String ret = null;
		if (hasGraph())
		{
			if (asMatrix)
			{
				ret = new AdjazenzMatrix(myLocalGraph.myNumGraph).output();
			}
			else
			{
				ret = myLocalGraph.myNumGraph.getMyGraph().printAdjazenz();
			}
		}
		return ret;
	}

	/**
	 * ein Text zum Blättern
	 */
	JScrollPane textPane(String aText)
	{
		JScrollPane ret = new JScrollPane(new JTextArea(aText, 20, 40));
		return ret;
	}

	void showText(String aText)
	{
		if (aText != null)
		{
			JOptionPane.showMessageDialog(this, textPane(aText));
		}
	}
}
