/*
 * Drives DorteZo_MainFrame through the methods its menus call, such as makeNewGraph with a type
 * constant, runDORTEZO, onSave and the graph edits, and reads the outcome from myLocalGraph: the
 * graph in myNumGraph and the message in actualText. Each test gets a fresh frame, and tearDown
 * disposes every window afterwards. Expected messages come from message, which turns a status code
 * into its text. File dialogs are answered by chooseFile, which runs a watcher thread that finds
 * the JFileChooser and approves a given file while the job runs.
 */
package dortezo.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.DebugGraphics;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import dortezo.DorteZoAppl;
import dortezo.graph.Graph;
import dortezo.graph.NumberedGraph;
import dortezo.graph.Vertex;
import dortezo.graph.runnableLocalGraph;

/**
 * Jede Aufgabe so, wie die Menüs des Hauptfensters sie starten; Dateidialoge werden
 * von einem eigenen Thread bestätigt. Braucht eine Anzeige (xvfb-run).
 */
public class DorteZo_MainFrameTest {

	/**
	 * Gives each test its own files, removed after the test.
	 */
	@Rule
	public TemporaryFolder myFolder = new TemporaryFolder();

	DorteZo_MainFrame myFrame;

	@Before
	public void setUp() {
		myFrame = new DorteZo_MainFrame();
	}

	@After
	public void tearDown() {
		// Disposing every window, the frame from DorteZoAppl.main and any dialog included, keeps a
		// leftover window from being found by Frame.getFrames or chooseFile in a later test.
		for (Window curWindow : Window.getWindows()) {
			curWindow.dispose();
		}
	}

	/** der LEDA Text des Weges v1 - v2 - ... - vn */
	static String pathText(int n) {
		// Builds the LEDA text the loader expects; for n = 3 it lists |{v1}| to |{v3}|, a blank
		// line, then the edges "1 2 0 |{0}|" and "2 3 0 |{0}|". The blank line before the edges
		// section is required: removing it gives status code 11 in
		// inputMistakesAreToldAndTheOldGraphStays.
		StringBuffer ret = new StringBuffer("#header section\nLEDA.GRAPH\nstring\nint\n-1\n#nodes section\n" + n + "\n");
		for (int i = 1; i <= n; i++) {
			ret.append("|{v" + i + "}|\n");
		}
		ret.append("\n#edges section\n" + (n - 1) + "\n");
		for (int i = 1; i < n; i++) {
			ret.append(i + " " + (i + 1) + " 0 |{0}|\n");
		}
		return ret.toString();
	}

	void open(String aText) throws IOException {
		// Each call writes to a new temporary file, so repeated opens within a test never share a
		// file.
		File curFile = myFolder.newFile();
		Files.writeString(curFile.toPath(), aText);
		myFrame.makeNewGraph(0, DorteZoAppl.TYPE_STRINGFILE, null, null, curFile);
	}

	Graph graph() {
		return myFrame.myLocalGraph.myNumGraph.getMyGraph();
	}

	Vertex vertex(int k) {
		return myFrame.myLocalGraph.myNumGraph.getVertex(k);
	}

	String status() {
		return myFrame.myLocalGraph.actualText.getText();
	}

	static String message(int aCode) {
		// A throwaway StatusField turns a code into the text the frame shows, so tests compare by
		// code instead of copying messages.
		StatusField curField = new StatusField("");
		curField.update(aCode);
		return curField.getText();
	}

	void click(int k) {
		// Clicks at the middle of vertex k, the point a mouse click on its drawing would hit.
		int[] curMiddle = vertex(k).getMiddle();
		myFrame.clickAt(curMiddle[0], curMiddle[1]);
	}

	JMenuItem item(String aText) {
		// Searches every menu for an item with the given text; if several match, the last one
		// wins, and null means none matched.
		JMenuItem ret = null;
		for (int i = 0; i < myFrame.getJMenuBar().getMenuCount(); i++) {
			JMenu curMenu = myFrame.getJMenuBar().getMenu(i);
			for (int j = 0; j < curMenu.getItemCount(); j++) {
				if (curMenu.getItem(j).getText().equals(aText)) {
					ret = curMenu.getItem(j);
				}
			}
		}
		return ret;
	}

	/** bestätigt im nächsten Dateidialog die Datei aFile, während aJob läuft */
	static void chooseFile(File aFile, Runnable aJob) throws Exception {
		Thread curThread = new Thread(() -> {
			// The watcher polls all windows every 50 ms for up to 10 seconds, looking for a
			// showing JDialog whose first content component is a JFileChooser.
			long curEnd = System.currentTimeMillis() + 10000;
			JFileChooser curChooser = null;
			while (curChooser == null && System.currentTimeMillis() < curEnd) {
				for (Window curWindow : Window.getWindows()) {
					if (curWindow.isShowing() && curWindow instanceof JDialog) {
						Component curContent = ((JDialog) curWindow).getContentPane().getComponent(0);
						if (curContent instanceof JFileChooser) {
							curChooser = (JFileChooser) curContent;
						}
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
			// The lambda below needs an effectively final variable, hence the copy of curChooser.
			JFileChooser curFound = curChooser;
			// The selection and approval are posted to the Swing event thread instead of touching
			// the dialog from the watcher thread.
			SwingUtilities.invokeLater(() -> {
				curFound.setSelectedFile(aFile);
				curFound.approveSelection();
			});
		});
		curThread.start();
		// aJob runs on the calling thread while the watcher answers its dialog; join then waits
		// until the approval has been posted.
		aJob.run();
		curThread.join();
	}

	@Test
	public void startOpensTheTitledWindowWithTheWelcome() {
		// main must open a showing frame with TITLE, STARTUP_SIZE and the welcome text in its
		// status field.
		DorteZoAppl.main(new String[0]);
		Frame curFound = null;
		for (Frame curFrame : Frame.getFrames()) {
			if (curFrame.isShowing() && DorteZoAppl.TITLE.equals(curFrame.getTitle())) {
				curFound = curFrame;
			}
		}
		assertNotNull(curFound);
		assertEquals(DorteZoAppl.STARTUP_SIZE, curFound.getSize());
		assertEquals("Willkommen bei DorteZo!", ((DorteZo_MainFrame) curFound).myLocalGraph.actualText.getText());
	}

	@Test
	public void drawingJoinsAndSeparatesClickedVertices() {
		myFrame.makeNewGraph(5, DorteZoAppl.TYPE_PAINT, "", "", null);
		assertEquals(0, graph().getNumberOEdges());

		// The first click marks v1; a click on v3 joins the two and clears the mark, and clicking
		// the same pair again removes the edge.
		click(1);
		assertTrue(vertex(1).getSign());
		click(3);
		assertTrue(vertex(1).isAdjazent(vertex(3)));
		assertFalse(vertex(1).getSign());
		click(3);
		click(1);
		assertFalse(vertex(1).isAdjazent(vertex(3)));
	}

	@Test
	public void completeGraphJoinsAllAndIgnoresClicks() {
		myFrame.makeNewGraph(6, DorteZoAppl.TYPE_COMPLETE, "", "", null);
		// Six vertices give 6 * 5 / 2 = 15 edges; clicks on this graph type leave the edge v1 - v2
		// in place.
		assertEquals(15, graph().getNumberOEdges());

		click(1);
		click(2);
		assertTrue(vertex(1).isAdjazent(vertex(2)));
	}

	@Test
	public void randomGraphWithProbabilityOneIsComplete() {
		// With probability 1 every pair is joined, so 6 vertices give all 15 edges.
		myFrame.makeNewGraph(6, DorteZoAppl.TYPE_RANDOM, "1.0", "", null);
		assertEquals(15, graph().getNumberOEdges());
	}

	@Test
	public void randomGraph2WithProbabilityOneIsComplete() {
		myFrame.makeNewGraph(6, DorteZoAppl.TYPE_2_RANDOM, "1", "", null);
		assertEquals(6, graph().numberOfVertices);
		assertEquals(15, graph().getNumberOEdges());
	}

	@Test
	public void turanGraphJoinsAllButTheOwnPart() {
		myFrame.makeNewGraph(6, DorteZoAppl.TYPE_TURAN, "", "3", null);
		// Six vertices in three parts of two lose three edges: 15 - 3 = 12; v1 and v4 share a
		// part, v1 and v2 do not.
		assertEquals(12, graph().getNumberOEdges());
		assertFalse(vertex(1).isAdjazent(vertex(4)));
		assertTrue(vertex(1).isAdjazent(vertex(2)));
	}

	@Test
	public void readmeExampleFileOpens() {
		// The path is relative to the working directory, so the test must run from the project
		// root.
		myFrame.makeNewGraph(0, DorteZoAppl.TYPE_STRINGFILE, null, null, new File("beispiel/p4.txt"));
		assertEquals(message(0), status());
		assertEquals(4, graph().numberOfVertices);
		assertEquals(3, graph().getNumberOEdges());
		assertTrue(vertex(3).isAdjazent(vertex(4)));
	}

	@Test
	public void inputMistakesAreToldAndTheOldGraphStays() throws Exception {
		// Each bad input below must set its own status code and leave the loaded path of 4
		// vertices as the same object.
		open(pathText(4));
		Graph curOld = graph();

		int curDefault = DorteZoAppl.DEFAULT_VERTICES_NUMBER;
		ConfigDialog curDialog = new ConfigDialog(myFrame, "", true);
		// 60 vertices in the dialog gives code 15 and must leave DEFAULT_VERTICES_NUMBER
		// unchanged.
		curDialog.NumberOfVerticesField.setText("60");
		curDialog.fillSizeOfGraph();
		myFrame.newGraphFromDialog(curDialog, 4);
		assertEquals(message(15), status());
		assertEquals(curDefault, DorteZoAppl.DEFAULT_VERTICES_NUMBER);
		myFrame.makeNewGraph(-1, DorteZoAppl.TYPE_PAINT, "", "", null);
		assertEquals(message(1), status());
		// A decimal comma in the probability gives code 13, and Turan with 6 parts for 5 vertices
		// gives code 14.
		myFrame.makeNewGraph(5, DorteZoAppl.TYPE_RANDOM, "0,5", "", null);
		assertEquals(message(13), status());
		myFrame.makeNewGraph(5, DorteZoAppl.TYPE_TURAN, "", "6", null);
		assertEquals(message(14), status());
		open(pathText(4).replace("#header", "#kopf"));
		assertEquals(message(2), status());
		// An edge to vertex 9 in a 4-vertex file gives code 12, and a file with only the header
		// line gives code 8.
		open(pathText(4).replace("3 4 0", "3 9 0"));
		assertEquals(message(12), status());
		open("#header section\n");
		assertEquals(message(8), status());
		open(pathText(4).replace("|{v4}|\n\n", "|{v4}|\n"));
		assertEquals(message(11), status());

		assertSame(curOld, graph());
		assertEquals(4, graph().numberOfVertices);
		assertEquals(3, graph().getNumberOEdges());
	}

	@Test
	public void savedGraphOpensAgainAsTheSameGraph() throws Exception {
		myFrame.makeNewGraph(9, DorteZoAppl.TYPE_RANDOM, "0.5", "", null);
		// The adjacency matrix of a random graph on 9 vertices is the reference for the round trip
		// through a saved file.
		String curMatrix = myFrame.adjacencyText(true);
		Graph curOld = graph();
		File curFile = new File(myFolder.getRoot(), "graph.txt");

		chooseFile(curFile, () -> myFrame.onSave(graphfilechooser.normal));
		myFrame.makeNewGraph(0, DorteZoAppl.TYPE_STRINGFILE, null, null, curFile);

		assertNotSame(curOld, graph());
		assertEquals(curMatrix, myFrame.adjacencyText(true));

		// Saving into a missing directory must fail with a message; update(0) then resets the
		// status, so the next check cannot pass on stale text.
		chooseFile(new File(myFolder.getRoot(), "fehlt/graph.txt"), () -> myFrame.onSave(graphfilechooser.normal));
		assertTrue(status().startsWith("Es wurde kein Graph gespeichert. Grund: "));
		myFrame.myLocalGraph.actualText.update(0);
		// /dev/full rejects every write for lack of space, so this save must fail and report the
		// reason.
		chooseFile(new File("/dev/full"), () -> myFrame.onSave(graphfilechooser.normal));
		assertTrue(status().startsWith("Es wurde kein Graph gespeichert. Grund: "));
	}

	@Test
	public void savingWithResultAppendsTheProof() throws Exception {
		open(pathText(4));
		File curFile = new File(myFolder.getRoot(), "result.txt");

		chooseFile(curFile, () -> myFrame.onSave(graphfilechooser.normalWithResult));

		String curText = Files.readString(curFile.toPath());
		assertTrue(curText.startsWith("#header section\nLEDA.GRAPH\n"));
		// The certificate must follow the last edge line directly, starting with the non-cograph
		// verdict and the P4.
		assertTrue(curText, curText.contains("3 4 0 |{1}|\nDer Graph ist kein Cograph.\nInduzierter P4: v"));
	}

	@Test
	public void savingWithSortingWritesTheSortNumbers() throws Exception {
		open(pathText(4));
		// runDORTEZO takes a 1-based vertex number, so "3" starts at v3, which the sorting file
		// marks with "(1)".
		myFrame.runDORTEZO("3");
		File curFile = new File(myFolder.getRoot(), "sorted.txt");

		chooseFile(curFile, () -> myFrame.onSave(graphfilechooser.normalWithSorting));

		assertTrue(Files.readString(curFile.toPath()).contains("|{v3}| (1)\n"));
	}

	@Test
	public void drawnGraphIsSavedAsPng() throws Exception {
		myFrame.makeNewGraph(5, DorteZoAppl.TYPE_COMPLETE, "", "", null);
		File curFile = new File(myFolder.getRoot(), "graph.png");

		chooseFile(curFile, () -> myFrame.onSave(graphfilechooser.png));

		BufferedImage curImage = ImageIO.read(curFile);
		// The image is 40 pixels wider than the spread between the two values from getWidth.
		assertEquals(graph().getWidth()[1] - graph().getWidth()[0] + 40, curImage.getWidth());

		chooseFile(new File(myFolder.getRoot(), "fehlt/graph.png"), () -> myFrame.onSave(graphfilechooser.png));
		assertTrue(status().startsWith("Es wurde keine Grafik gespeichert. Grund: "));
	}

	@Test
	public void dortezoColoursTheLayersFromTheChosenStartAndTellsTheResult() throws Exception {
		open(pathText(4));
		// Starting at v3, the start is black, layer 1 (v2, v4) red and layer 2 (v1) green; v3 at
		// index 2 gets sorting number 1.
		myFrame.runDORTEZO("3");

		assertEquals(Color.black, vertex(3).getMyColor());
		assertEquals(Color.RED, vertex(2).getMyColor());
		assertEquals(Color.RED, vertex(4).getMyColor());
		assertEquals(Color.GREEN, vertex(1).getMyColor());
		assertEquals(1, myFrame.myLocalGraph.myNumGraph.getMySorting()[2]);
		assertTrue(status().startsWith("Der Graph ist kein Cograph.\nInduzierter P4: "));

		// "5" names no vertex of a 4-vertex graph.
		myFrame.runDORTEZO("5");
		assertEquals(DorteZoAppl.wrongInputStringVertices, status());

		myFrame.makeNewGraph(60, DorteZoAppl.TYPE_COMPLETE, "", "", null);
		// A complete graph on 60 vertices is a cograph whose cotree text starts with operator 1.
		myFrame.runDORTEZO("60");
		assertEquals(1, myFrame.myLocalGraph.myNumGraph.getMySorting()[59]);
		assertTrue(status().startsWith("Der Graph ist ein Cograph.\nCotree: 1("));
	}

	@Test
	public void bipartiteColouringFollowsTheLayerParity() throws Exception {
		open(pathText(4));
		// On the path v1 to v4 the colours alternate: black on v1 and v3, red on v2 and v4.
		myFrame.bipartiteColoring();

		assertEquals(Color.black, vertex(1).getMyColor());
		assertEquals(Color.RED, vertex(2).getMyColor());
		assertEquals(Color.black, vertex(3).getMyColor());
		assertEquals(Color.RED, vertex(4).getMyColor());
	}

	@Test
	public void cotreeOfACographIsShownWithItsOperatorsAndSavedAsPng() throws Exception {
		// Six vertices in two parts form a complete bipartite graph: a root with operator 1 over
		// two children with operator 0.
		myFrame.makeNewGraph(6, DorteZoAppl.TYPE_TURAN, "", "2", null);
		CoTreeFrame curFrame = myFrame.showCoTree();

		assertEquals(1, curFrame.myCoTree.myRoot.getMyOperator());
		assertEquals(2, curFrame.myCoTree.myRoot.myNodeChildren.size());
		assertEquals(0, curFrame.myCoTree.myRoot.myNodeChildren.getFirst().getMyOperator());
		ByteArrayOutputStream curLog = new ByteArrayOutputStream();
		// DebugGraphics logs each drawn string to curLog; splitting with limit -1 keeps trailing
		// pieces, so pieces minus one counts the labels: one "1" and two "0".
		DebugGraphics.setLogStream(new PrintStream(curLog));
		DebugGraphics curGraphics = new DebugGraphics(new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB).getGraphics());
		curGraphics.setDebugOptions(DebugGraphics.LOG_OPTION);
		curFrame.myCoTree.drawCoTree(curGraphics);
		assertEquals(1, curLog.toString().split("Drawing string: \"1\"", -1).length - 1);
		assertEquals(2, curLog.toString().split("Drawing string: \"0\"", -1).length - 1);
		// An empty CoTree must paint without throwing.
		new CoTree().paintComponent(curGraphics);

		File curFile = new File(myFolder.getRoot(), "cotree.png");
		chooseFile(curFile, () -> myFrame.onCoTreePng());
		assertNotNull(ImageIO.read(curFile));

		open(pathText(4));
		// For a path of 4 no cotree exists, so showCoTree returns null and reports the
		// non-cograph.
		assertNull(myFrame.showCoTree());
		assertTrue(status().startsWith("Der Graph ist kein Cograph."));
	}

	@Test
	public void randomGraphDemoRunsUntilStopped() throws Exception {
		NumberedGraph curFirst = myFrame.myLocalGraph.myNumGraph;
		myFrame.startRandomGraphs();
		assertFalse(myFrame.myLocalGraph.newGraphMenuItem.isEnabled());
		assertTrue(myFrame.myLocalGraph.stopGraphMenuItem.isEnabled());
		// Waits up to 50 times 100 ms for the demo to replace the graph.
		for (int i = 0; i < 50 && myFrame.myLocalGraph.myNumGraph == curFirst; i++) {
			Thread.sleep(100);
		}
		assertNotSame(curFirst, myFrame.myLocalGraph.myNumGraph);

		myFrame.stopRandomGraphs();
		assertEquals(DorteZoAppl.DorteZoGotInterrupted, status());
		assertTrue(myFrame.myLocalGraph.newGraphMenuItem.isEnabled());
		assertFalse(myFrame.myLocalGraph.stopGraphMenuItem.isEnabled());
		// After stopping, the graph must stay the same object across a 1.2 second window.
		Thread.sleep(1200);
		NumberedGraph curLast = myFrame.myLocalGraph.myNumGraph;
		Thread.sleep(1200);
		assertSame(curLast, myFrame.myLocalGraph.myNumGraph);

		// Calling stop on a new, never-started runnableLocalGraph must not restart replacements
		// either.
		new runnableLocalGraph(myFrame.myLocalGraph).stop();
		Thread.sleep(700);
		curLast = myFrame.myLocalGraph.myNumGraph;
		Thread.sleep(1100);
		assertSame(curLast, myFrame.myLocalGraph.myNumGraph);
	}

	@Test
	public void viewItemsSetRasterNumbersAndNames() {
		// Each item is clicked once and must leave its flag set.
		item("Raster").doClick();
		item("Ohne Nummern").doClick();
		item("Ohne Namen").doClick();

		assertTrue(myFrame.myLocalGraph.withRaster);
		assertTrue(myFrame.myLocalGraph.withoutNumbers);
		assertTrue(myFrame.myLocalGraph.withoutNames);
	}

	@Test
	public void tooltipNamesTheVertexUnderTheMouse() {
		myFrame.makeNewGraph(5, DorteZoAppl.TYPE_PAINT, "", "", null);
		int[] curMiddle = vertex(3).getMiddle();
		// A mouse move to the middle of v3 must set the tooltip to its name.
		myFrame.myLocalGraph.mouseMoved(new MouseEvent(myFrame.myLocalGraph, MouseEvent.MOUSE_MOVED, 0, 0,
				curMiddle[0], curMiddle[1], 0, false));

		assertEquals("v3", myFrame.myLocalGraph.getToolTipText());
	}

	@Test
	public void powerGraphJoinsVerticesWithinKSteps() throws Exception {
		open(pathText(7));
		// On a path of 7 with k = 3, v1 reaches v2 to v4 (3 neighbours) and v4 reaches all 6
		// others.
		myFrame.powerGraph("3");

		assertTrue(vertex(1).isAdjazent(vertex(4)));
		assertFalse(vertex(1).isAdjazent(vertex(5)));
		assertEquals(3, vertex(1).getMyAdjList().size());
		assertEquals(6, vertex(4).getMyAdjList().size());
	}

	@Test
	public void radialSubgraphKeepsTheVerticesWithinTheRadius() throws Exception {
		open(pathText(7));
		// The first argument is the centre vertex and the second the radius: v1 with radius 3
		// keeps v1 to v4 and their 3 edges.
		myFrame.radialSubgraph("1", "3");

		assertEquals(4, graph().numberOfVertices);
		assertEquals(3, graph().getNumberOEdges());

		// The graph now has 4 vertices, so "5" names no vertex.
		myFrame.radialSubgraph("5", "1");
		assertEquals(DorteZoAppl.wrongInputStringVertices, status());
	}

	@Test
	public void deletingVerticesRenumbersAndKeepsTheLastOne() throws Exception {
		open(pathText(4));
		myFrame.deleteVertex("5");
		assertEquals(DorteZoAppl.wrongInputStringVertices, status());

		// Deleting v2 renumbers the rest, so the old edge v3 - v4 becomes v2 - v3 and is the only
		// edge left.
		myFrame.deleteVertex("2");
		assertEquals(3, graph().numberOfVertices);
		assertTrue(vertex(2).isAdjazent(vertex(3)));
		assertEquals(1, graph().getNumberOEdges());

		// Two deletions leave one vertex; the third is refused with notEnoughVertices and the last
		// vertex stays.
		myFrame.deleteVertex("1");
		myFrame.deleteVertex("1");
		myFrame.deleteVertex("1");
		assertEquals(DorteZoAppl.notEnoughVertices, status());
		assertEquals(1, graph().numberOfVertices);
	}

	@Test
	public void deletingAnEdgeTakesItFromTheNumberedList() throws Exception {
		open(pathText(4));
		// Edges are numbered from 1 in the order listed, which is the number deleteEdge takes.
		assertEquals("1: v1 - v2\n2: v2 - v3\n3: v3 - v4\n", myFrame.edgeListText());

		myFrame.deleteEdge("2");
		assertFalse(vertex(2).isAdjazent(vertex(3)));
		assertEquals(2, graph().getNumberOEdges());

		// Only 2 edges remain, so edge number 3 is refused.
		myFrame.deleteEdge("3");
		assertEquals(DorteZoAppl.wrongInputStringEdges, status());
	}

	@Test
	public void adjacencyListAndMatrixAreShown() throws Exception {
		open(pathText(3));

		assertTrue(myFrame.adjacencyText(false).contains("v2 ist adjazent mit:v1 v3 \n"));
		// Matrix rows follow vertex order, each entry followed by a space.
		assertEquals("0 1 0 \n1 0 1 \n0 1 0 \n", myFrame.adjacencyText(true));
	}

	@Test
	public void jobsWithoutAGraphAskForOne() {
		// A fresh frame holds no graph: jobs return null and ask for one; the status is reset
		// before showCoTree so the second check is its own.
		assertNull(myFrame.adjacencyText(false));
		assertEquals(DorteZoAppl.noGraphString, status());
		myFrame.myLocalGraph.actualText.update(0);
		assertNull(myFrame.showCoTree());
		assertEquals(DorteZoAppl.noGraphString, status());
	}
}
