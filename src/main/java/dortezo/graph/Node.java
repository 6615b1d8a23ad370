/*
 * Represents an operator node of a drawable tree whose children are vertices and further nodes,
 * and lays that tree out on a Graphics canvas. drawPartTree walks the tree depth first: it places
 * each node's vertex children in the next free columns of a shared array, recurses into child
 * nodes, then centres the node and calls drawNode, which draws the circle and the edges to its
 * children. The edge code recomputes vertex positions from the node's centre, so it depends on
 * myMiddle and the offsets set during that pass. makeAlternate flattens chains of equal operators,
 * and the remaining methods count vertices and depth.
 */
package dortezo.graph;

import java.awt.Color;
import java.awt.Graphics;

import dortezo.tools.Pointer;

public class Node {

	public ListOfNodes myNodeChildren;
	public ListOfVertices myVerticesChildren;

	private int myOperator;

	/**
	 * Centre of the drawn circle as {x, y}; set by drawPartTree and read by a parent to average
	 * child positions and to aim edges.
	 */
	public int[] myMiddle;

	/**
	 * Row spacing in pixels, also used as the left margin for columns; horizontalOffset is the
	 * column width, cut to 40 when the shared array has more than 30 slots.
	 */
	public int verticalOffset;
	public int horizontalOffset;
	private int myDiameter;

	public Node(int aOperation) {
		myNodeChildren  =	new ListOfNodes();
		myVerticesChildren = new ListOfVertices();
		myOperator = aOperation;
		myMiddle = new int[2];
		verticalOffset = 75;
		horizontalOffset = 50;
		myDiameter = 30;
	}

	/**
	 * Here myMiddle stays null and the offsets and diameter stay zero; only the child lists and
	 * operator 2 are set.
	 */
	public Node() {
		myNodeChildren  =	new ListOfNodes();
		myVerticesChildren = new ListOfVertices();
		myOperator = 2;
	}
	
	/**
	 * curRoot becomes the first child and aTreeRoot the second.
	 */
	public Node(int operator, Pointer curRoot, Pointer aTreeRoot) {
	    this(operator);
	    makeFather(curRoot);
	    makeFather(aTreeRoot);
	}
	
	/**
	 * A Vertex element joins the vertex children and a Node element joins the node children; a
	 * failed cast is printed rather than thrown, and a null element adds nothing.
	 */
	public void makeFather(Pointer aPointer) {
		if (aPointer.getElement() != null) {
			Object aObject = aPointer.getElement();

			
			try {
				myVerticesChildren.addLast((Vertex) aObject);
			} catch (ClassCastException cce) {
				System.out.print(cce.toString());
			}

			try {
				myNodeChildren.addLast((Node) aObject);
			} catch (ClassCastException cce) {
				System.out.print(cce.toString());
			}
		}
	}
	
	public int getMyOperator() {
		int ret = myOperator;

		return ret;
	}


	public void setMyOperator(int aOperation) {
		myOperator = aOperation;
	}


	/**
	 * arrayOfVertices is shared by the whole pass: each non-zero slot holds the number of a vertex
	 * already placed, and the first zero slot is the next free column. It needs one free slot per
	 * vertex child, or the write below throws ArrayIndexOutOfBoundsException.
	 */
	public void drawPartTree(Graphics g, int depth, int []arrayOfVertices) {
		int k = 0;
		boolean empty = false;
		if (arrayOfVertices.length > 30) {
		    horizontalOffset = 40;
		}

		
		VertexListElement curElem = myVerticesChildren.header;
		int j = 0;
		while (!empty && j < arrayOfVertices.length) {
			if (arrayOfVertices[j] == 0) {
				empty = true;
				
			} else {
				j++;
			}
		}
		k = 0;
		int firstVertex_X_Value = j;
		for (; k < myVerticesChildren.size(); k++) {
			arrayOfVertices[j] = curElem.getVertex().getMyNumber();
			int[] vertexMiddle = new int[2];
			// For example, column j=2 at depth 0 gives x = 75 + 2*50 = 175 and y = 50 + 1*75 =
			// 125.
			vertexMiddle[0] = verticalOffset + j*horizontalOffset;
			vertexMiddle[1] = 50 + (depth+1)*verticalOffset;
			Vertex curVertex = curElem.getVertex();
			int oldDiam = curVertex.getDiameter();
			// The vertex is drawn at size horizontalOffset/2, then its previous diameter is passed
			// back.
			curVertex.setPaintPart(horizontalOffset/2);
			curVertex.draw_Vertex(g, vertexMiddle);
			curVertex.setPaintPart(oldDiam);
			curElem = curElem.next;
			j++;
		}
		
		int lastVertex_X_Value = j;
		NodeListElement curNodeElem = myNodeChildren.header;
		// Child nodes are drawn first so that their myMiddle is set before it is averaged below.
		for (k = 0; k < myNodeChildren.size(); k++) {
			curNodeElem.getNode().drawPartTree(g, depth+1, arrayOfVertices);
			curNodeElem = curNodeElem.next;
		}
		
		int[] middle = new int[2];
		// Centres the node over its own vertex columns: first=2 and last=4 give 75 + 25*5 = 200,
		// midway between 175 and 225.
		middle[0] = verticalOffset + horizontalOffset/2*(lastVertex_X_Value+firstVertex_X_Value -1);
		middle[1] = 50 +verticalOffset*depth;
		// Without vertex children the x is the mean of the child nodes' x; with no children at all
		// i is 0 and the division throws ArithmeticException.
		if (myVerticesChildren.size() == 0) {
			int X_Middle = 0;
			int i = 0;
			curNodeElem = myNodeChildren.header;
			for (; i < myNodeChildren.size(); i++) {
				X_Middle = curNodeElem.getNode().myMiddle[0]+ X_Middle;
				curNodeElem = curNodeElem.next;
			}
			middle[0] = X_Middle / i--;
		}
		
		this.myMiddle = middle;
		drawNode(g, myDiameter);
	}
	
	public void drawNode(Graphics g, int length) {
		//draw circel
		Vertex curVertex = new Vertex(null, String.valueOf(this.myOperator) ,-this.myOperator, myDiameter, myMiddle[0], myMiddle[1]);
		curVertex.setColor(1);
		System.out.print("draw node" + myOperator + myMiddle[0] + myMiddle[1] + " ");
		int i = 0;
		VertexListElement curElem = myVerticesChildren.header;
		while (i < myVerticesChildren.size()) {
			i++; 
			curElem = curElem.next; 
		}
		
		curVertex.draw_Node(g);

		drawNodeEdges(g);
	}

	/**
	 * Counts this node plus every vertex below it: 2 vertices and one child node with 3 vertices
	 * give 3 + 4 = 7.
	 */
	public int totalNumberOfDescendents() {
		int ret = myVerticesChildren.size() + 1;
		NodeListElement curElem = myNodeChildren.header;
		for (int i = 0; i < myNodeChildren.size(); i++) {
			ret += curElem.getNode().totalNumberOfDescendents();

			curElem = curElem.next;

		}
		return ret;
	}

	public int numberOfDirectDescendents() {
		int ret = 0;
		ret = myNodeChildren.size() + myVerticesChildren.size();
		return ret;
	}

	public void makeAlternate() {
		//search in children for nodes with same operator and union.
		NodeListElement curElem = myNodeChildren.header;
		int i = 0;
		// A merged child is removed without advancing i, because size() drops by one. The
		// grandchildren taken over by concat count in size(), so they are checked here as well,
		// and nested children with the same operator are merged too.
		while (i < myNodeChildren.size()) {
			if (curElem.getNode().myOperator == this.myOperator) {
				myNodeChildren.concat(curElem.getNode().myNodeChildren);
				myVerticesChildren.concat(curElem.getNode().myVerticesChildren);
				NodeListElement nextElem  = curElem.next;
				myNodeChildren.remove(curElem);
				curElem = nextElem;
			} else {
				curElem = curElem.next;
				i++;
			}
		}

		//makeAlternate for all children
		i = 0;
		curElem = myNodeChildren.header;
		for (; i < myNodeChildren.size(); i++) {
			curElem.getNode().makeAlternate();
			curElem = curElem.next;

		}
																	
	}

	/**
	 * A node without node children has depth 1, and vertex children add nothing.
	 */
	public int calculateDepth() {
		int ret = 1;
		NodeListElement curElem = myNodeChildren.header;
		for (int i = 0; i < myNodeChildren.size(); i++) {
			int childDepth = curElem.getNode().calculateDepth();
			if ( ret <= childDepth ) {
				ret = childDepth + 1;
			}
			curElem = curElem.next;
		}
		return ret;
	}

	private void drawNodeEdges(Graphics g) {
		int i = 1;
		g.setColor(Color.BLACK);

		if (myVerticesChildren != null) {
			// The vertex index starts at 1 because VerticesMiddle expects a 1-based index.
			while (i <= myVerticesChildren.size()) {
				int[] interSecPoint = this.getIntersectionPoint(i);
				Vertex.drawThickLine(interSecPoint[0], interSecPoint[1], interSecPoint[2], interSecPoint[3], 2, g);
				i++;
			}
		}

		i = 0;
		NodeListElement curElem = myNodeChildren.header;
		while(i < myNodeChildren.size()) {
			int[] interSecPoint = this.getIntersectionPoint(curElem.getNode().myMiddle);
			Vertex.drawThickLine(interSecPoint[0], interSecPoint[1], interSecPoint[2], interSecPoint[3], 2, g);
			i++;
			curElem = curElem.next;
		}
	}



	/**
	 * Returns {x1, y1, x2, y2}, from this circle's edge (radius myDiameter/2) to about 12.5 units
	 * short of the vertex centre. For node (200,50) and vertex (175,125) the distance is 79, the
	 * start is (196,64) and the end is (178,114). Coinciding centres give a distance of 0 and
	 * throw ArithmeticException.
	 */
	private int[] getIntersectionPoint(int i) {

		int[] retPoint = new int[4];

		int [] vertexMiddle = VerticesMiddle(i);
		int diff_X = this.myMiddle[0] - vertexMiddle[0];
		int diff_Y = this.myMiddle[1] - vertexMiddle[1];
		int distance_Square =  diff_X * diff_X + diff_Y * diff_Y;
		int distance = (int) Math.sqrt(distance_Square);
		int diff_Boundary_X = diff_X * myDiameter/ (2*distance);
		int diff_Boundary_Y = diff_Y * myDiameter/ (2*distance);
		//point of origin slightly from draw before
		retPoint[0]= this.myMiddle[0] - diff_Boundary_X;
		retPoint[1]= this.myMiddle[1] - diff_Boundary_Y;


		//point of end slightly from draw after
		diff_Boundary_X = diff_X * 25/ (2*distance);
		diff_Boundary_Y = diff_Y * 25/ (2*distance);
		retPoint[2]= vertexMiddle[0] + diff_Boundary_X;
		retPoint[3]= vertexMiddle[1] + diff_Boundary_Y;
		return retPoint;
	}
	
	/**
	 * Both ends are trimmed by this node's radius, including the end at the child.
	 */
	private int[] getIntersectionPoint(int[] nodeMiddle) {
		int[] retPoint = new int[4];



		int diff_X = this.myMiddle[0] - nodeMiddle[0];
		int diff_Y = this.myMiddle[1] - nodeMiddle[1];
		int distance_Square =  diff_X * diff_X + diff_Y * diff_Y;
		int distance = (int) Math.sqrt(distance_Square);
		int diff_Boundary_X = diff_X * myDiameter/ (2*distance);
		int diff_Boundary_Y = diff_Y * myDiameter/ (2*distance);
		//point of origin slightly from draw before
		retPoint[0]= this.myMiddle[0] - diff_Boundary_X;
		retPoint[1]= this.myMiddle[1] - diff_Boundary_Y;


		//point of end slightly from draw after
		diff_Boundary_X = diff_X * myDiameter/ (2*distance);
		diff_Boundary_Y = diff_Y * myDiameter/ (2*distance);

		retPoint[2]= nodeMiddle[0] + diff_Boundary_X;
		retPoint[3]= nodeMiddle[1] + diff_Boundary_Y;
		return retPoint;
	}
	
	/**
	 * Recomputes the centre of the i-th vertex child (1-based) from this node's centre so that it
	 * matches drawPartTree's columns: with 2 vertices, width 50 and centre x 200 it gives 175 and
	 * 225, one row below.
	 */
	private int[] VerticesMiddle(int i) {
		int[] ret = new int[2];
		ret[1] = myMiddle[1] + verticalOffset;
		ret[0] = myMiddle[0] - (this.myVerticesChildren.size()+1)*this.horizontalOffset/2 + i*this.horizontalOffset;
		return ret;
	}
	
}
