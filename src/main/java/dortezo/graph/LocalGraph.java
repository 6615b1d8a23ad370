/*
 * Swing panel that paints a NumberedGraph's vertices and edges and shows a vertex's name as a
 * tooltip while the mouse moves over it. The colouring methods first set sign or colour state on
 * each Vertex and then ask for a repaint. paintComponent reads that state, the sorting values and
 * the three display flags. Painting and hit testing both do nothing when the graph has more
 * vertices than DorteZoAppl.MAX_VERTICES_TO_DISPLAY.
 */
package dortezo.graph;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JMenuItem;
import javax.swing.JPanel;

import dortezo.DorteZoAppl;
import dortezo.gui.StatusField;

/**
 * withRaster, withoutNumbers and withoutNames are read on every paint, so changing them only takes
 * effect after the next repaint.
 */
@SuppressWarnings("serial")
public class LocalGraph extends JPanel implements MouseMotionListener {

	//	====================================
	
	public boolean isInterrupted = false;
	
	public boolean canBeMouseUpdated = false;
	
	public int myInputType;
	
	public NumberedGraph myNumGraph;
	
	public StatusField actualText;
	
	public JMenuItem newGraphMenuItem;
	
	public JMenuItem stopGraphMenuItem;
	
	public boolean withRaster;
	
	public boolean withoutNumbers;
	
	public boolean withoutNames;
	
	//	====================================
	
	public LocalGraph(Graph curGraph) {
		myNumGraph = new NumberedGraph(curGraph);
		withRaster = false;
		withoutNumbers = false;
		withoutNames = false;

		addMouseMotionListener(this);
		
	}
	
	public LocalGraph() {
		myInputType = -1;
		Graph newGraph = new Graph(0);
		myNumGraph = new NumberedGraph(newGraph);

		addMouseMotionListener(this);
	}
	
	//constructor
	public LocalGraph(int numOfVertices) {
		myInputType = -1;
		// The side grows with the square root of the vertex count, so 16 vertices give a 400 by
		// 400 panel.
		setSize((int)(100.0*Math.sqrt(numOfVertices)), (int)(100.0*Math.sqrt(numOfVertices)));
		myNumGraph = new NumberedGraph(numOfVertices);
		addMouseMotionListener(this);
		repaint();
	}
	
	public void drawGraph() {
		repaint();
	}
	
	/**
	 * Every vertex, numbered 1 to the sorting length, is cleared first so that only the given
	 * vertices end up signed.
	 */
	public void drawGraph(ListOfVertices listOfClickableVertices) {
		for (int j = 0; j < myNumGraph.getMySorting().length; j++) {
			Vertex curVertex = myNumGraph.getVertex(j + 1);
			curVertex.setUnsigned();
		}
		
		//set Signs
		if (listOfClickableVertices.size() > 0) {
			VertexListElement curElem = listOfClickableVertices.header;
			for (int j = 0; j < listOfClickableVertices.size(); j++) {
				Vertex curVertex = curElem.getVertex();
				curVertex.setSigned();
				curElem = curElem.next;
			}
		}
		drawGraph();
	}
	
	public void drawColorGraph(Vertex startVertex) {
		// The start vertex's number is turned into a zero-based index, and distance j then colours
		// vertex j + 1.
		myNumGraph.makeDORTEZOWithDistanceLayers(startVertex.getMyNumber() - 1);
		for (int j = 0; j < myNumGraph.getMySorting().length; j++) {
			Vertex curVertex = myNumGraph.getVertex(j + 1);
			curVertex.setColor(myNumGraph.getMyDistance()[j]);
		}
		drawGraph(); 
	}
	
	/**
	 * Reuses the distances myNumGraph already holds without recomputing them, colouring each
	 * vertex by parity, 0 or 1.
	 */
	public void drawbipartiteColorGraph() {
		if (myNumGraph.getMySorting().length <= DorteZoAppl.MAX_VERTICES_TO_DISPLAY) {
			VertexListElement curElem = myNumGraph.getMyGraph().listOfVertices.header;
			Vertex curVertex = curElem.getVertex();
			for (int i = 0; i < myNumGraph.getMySorting().length; i++) {
				curVertex.setColor(myNumGraph.getMyDistance()[curVertex.getMyNumber() - 1] % 2);
				curElem = curElem.next;
				curVertex = curElem.getVertex();
			}
		}
		drawGraph();
	}
	
	/**
	 * Only signed vertices get the sign colour, and the repaint happens only inside the size
	 * check.
	 */
	public void drawColorGraph() {
		if (myNumGraph.getMySorting().length <= DorteZoAppl.MAX_VERTICES_TO_DISPLAY) {
			//setting the colors
			for (int j = 0; j < myNumGraph.getMySorting().length; j++) {
				Vertex curVertex = myNumGraph.getVertex(j + 1);
				if(curVertex.getSign()) {
					curVertex.setColorSign();
				}
			}
			drawGraph();
		}
	}
	
	//Returns the corresponding vertex to a mouse event
	  
	public Vertex getVertex(int mx, int my) {
		// Returns the first vertex in list order whose isIncluded accepts the point, or null.
		Vertex erg = null;
		if (myNumGraph.getMyGraph().numberOfVertices <= DorteZoAppl.MAX_VERTICES_TO_DISPLAY) {
			boolean find = false;
			VertexListElement curElem = myNumGraph.getMyGraph().listOfVertices.header;
			Vertex curVertex = curElem.getVertex();
			for (int i = 0; find == false && i < myNumGraph.getMyGraph().numberOfVertices; i++) {
				if (curVertex.isIncluded(mx, my)) {
					erg = curVertex;
					find = true;
				}
				curElem = curElem.next;
				curVertex = curElem.getVertex();
			}
		}
		return erg;
	}
	
	//	====================================
	
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// The lower bound also guards the divisions by the vertex count below.
		if (myNumGraph.getMyGraph().numberOfVertices <= DorteZoAppl.MAX_VERTICES_TO_DISPLAY && myNumGraph.getMyGraph().numberOfVertices > 0) {
			int i = 0;
			VertexListElement curElem = myNumGraph.getMyGraph().listOfVertices.header;
			Vertex curVertex = curElem.getVertex(); 
			//Berechnen des Mittel-Vertexes
			int [] middleOfGraph = new int[2]; 
			while(i < myNumGraph.getMyGraph().numberOfVertices) {
				middleOfGraph[0] = curVertex.getMiddle()[0] + middleOfGraph[0];
				middleOfGraph[1] = curVertex.getMiddle()[1] + middleOfGraph[1];
				curElem = curElem.next;
				i++;
				curVertex = curElem.getVertex();
			}
			// Integer average of all vertex middle points, so middles (0,0), (10,20) and (20,40)
			// give (10,20); each vertex is drawn relative to it.
			middleOfGraph[0] = middleOfGraph[0] / myNumGraph.getMySorting().length;
			middleOfGraph[1] = middleOfGraph[1] / myNumGraph.getMySorting().length;
			//Zeichnen der Knoten und Kanten
			curElem = myNumGraph.getMyGraph().listOfVertices.header;
			curVertex = curElem.getVertex();
			i = 0;
			while(i < myNumGraph.getMyGraph().numberOfVertices) {
				curVertex.draw_Vertex(g , myNumGraph.getMySorting()[curVertex.getMyNumber()-1], middleOfGraph, withoutNumbers, withoutNames);
				curVertex.draw_Edges(g);
				curElem = curElem.next;
				i++;
				curVertex = curElem.getVertex();
			}
			if(withRaster) {
				for (i = 0; i < getHeight(); i=i+50) {
					g.setColor(Color.RED);
					g.drawLine(0, i, getWidth(), i);	
				}
				for (i = 0; i < getWidth(); i=i+50) {
					g.drawLine(i, 0, i, getHeight());	
				}
			}
		}
	}
	 

	//	====================================
	
	public void mouseDragged(MouseEvent me) {
	}
	
	public void mouseMoved(MouseEvent me) {
		// When no vertex is under the cursor the tooltip is left as it was.
		Vertex curVertex = getVertex(me.getX(), me.getY());
		if (curVertex != null) {
			this.setToolTipText(curVertex.getMyName());
		}
	}
	
	//	====================================
	
	public void setNumberedGraph(Graph aGraph) {
		// No repaint follows, so callers must trigger drawing themselves.
		myNumGraph= new NumberedGraph(aGraph);
	}	
	
}
