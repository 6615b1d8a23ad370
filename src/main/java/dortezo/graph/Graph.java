/*
 * Stores an undirected graph as a list of vertices, each carrying its own list of adjacent
 * vertices, built from a LedaGraph edge list, a vertex count, a named generator or a 0/1 adjacency
 * matrix. Every edge sits in both endpoints' lists, which is why getNumberOEdges halves the degree
 * sum and makeEdgeList keeps only pairs whose first number is smaller. Vertex numbers start at 1
 * and serve, minus one, as array indices. Small graphs are laid out on a circle that the setters
 * and move later adjust, and many traversals walk numberOfVertices elements, so that count must
 * match the list.
 */
package dortezo.graph;

import java.util.Random;

import dortezo.DorteZoAppl;
import dortezo.tools.Pointer;

/**
 * Diese Klasse beinhaltet einen Graphen in einer Adjazenzlistendarstellung
 */
 
public class Graph {

	public Graph() {
		listOfVertices = new ListOfVertices();
		vertexNumber = 0;
		numberOfVertices = 0;
	}
	
	/**
	 * Ruft den Konstruktor auf und fügt die Daten entsprechend
	 */
	public Graph (LedaGraph aLedaGraph) {
	
		this ();
		
		// Only a successful parse is copied; otherwise no vertices are added and the error code is
		// stored negated in numberOfVertices.
		if (aLedaGraph.errorCode == DorteZoAppl.SUCCESS) {
			
			// Maps LEDA node number k to its vertex at index k-1, so edges are resolved without
			// walking the list.
			Pointer[] arrayOfPointers = new Pointer[aLedaGraph.myNumberOfNodes];	
			
			// den Ursprungsgraph übertragen	
			if (aLedaGraph.myNumberOfNodes > DorteZoAppl.MAX_VERTICES_TO_DISPLAY) {
								
				numberOfVertices = aLedaGraph.myNumberOfNodes;
				
				for (int j=0; j<aLedaGraph.myNumberOfNodes; j++) 			
				{
					Vertex curVertex = new Vertex(new ListOfVertices(),j+1);
					addVertex(curVertex);
					
					arrayOfPointers[j] = new Pointer();
					arrayOfPointers[j].setMyVertex(curVertex);
				}
			}
			else 
			{
				// addVertices replaces the list and places the vertices on the circle; they are
				// then fetched by position to fill the pointer array.
				addVertices(aLedaGraph.myNumberOfNodes);
				
				for (int j=0; j<aLedaGraph.myNumberOfNodes; j++) 			
				{					
					Vertex curVertex = listOfVertices.getVertex(j);
								
					arrayOfPointers[j] = new Pointer();
					arrayOfPointers[j].setMyVertex(curVertex);
				}
			}
	
			int[] curEdge = new int[2];
			EdgeListElement curEdgeElem = aLedaGraph.listOfEdges.header;
			curEdge = curEdgeElem.getEdge();

			// Each edge holds two 1-based node numbers; a number outside 1..myNumberOfNodes would
			// index past the pointer array.
			int edgeListSize = aLedaGraph.listOfEdges.size();
			for (int i=0; i<edgeListSize; i++)
			{
				
				Vertex curVertex1 = arrayOfPointers[curEdge[0]-1].getMyVertex();
				Vertex curVertex2 = arrayOfPointers[curEdge[1]-1].getMyVertex();
				
				curVertex1.makeAdjazent(curVertex2);
				
				curEdgeElem = curEdgeElem.next;
				curEdge = curEdgeElem.getEdge();
			}
		}
		else {
			this.numberOfVertices = (-1) * aLedaGraph.errorCode;
		}
	}
	
	/**
	 * Konstruktor in dem nur die Anzahl der Knoten passieren kann.
	 * Und somit ein bestimmter Typ von Knoten erzeugt wird.
	 * @param n
	 */
	public Graph(int n)
	{
		// setzen der entsprechenden Daten
		numberOfVertices = n;
		listOfVertices = new ListOfVertices();
		vertexNumber = 0;
		
		if (n>0 && n<= DorteZoAppl.MAX_VERTICES_TO_DISPLAY) {
			myMiddle = new int[2];
			myMiddle [0] = 266;
			myMiddle [1] = 200;
			
			Vertex actualVertex;
			
			double arch;
			// 360 / n is integer division before widening to double: n=5 gives 72, n=7 gives 51,
			// so seven vertices span 51 to 357 degrees. For n=5 the diameter is (int)(80/2.236)=35
			// and the radius min(800,600)/4=150.
			arch = 360 / n;
			myVertexDiameter = (int) (80 / Math.sqrt(n));
			myRadius = Math.min(DorteZoAppl.STARTUP_SIZE.width, DorteZoAppl.STARTUP_SIZE.height)/4;
			
			for ( int i=1; i<=n; i++)
			{
				// Vertex i sits at angle arch*i degrees around the middle; with n=5, vertex 1
				// lands at about (312,342).
				int px = (int) (myMiddle[0] + Math.cos((arch * i) / 180 * Math.PI) * myRadius);
				int py = (int) (myMiddle[1] + Math.sin((arch * i) / 180 * Math.PI) * myRadius);
				
				// Passing vertexNumber+1 before addVertex increments it numbers the vertices 1..n
				// in list order.
				actualVertex = new Vertex (new ListOfVertices(), vertexNumber+1,myVertexDiameter,px,py);
				addVertex(actualVertex);
			}
		}
		else {
			Vertex actualVertex;
			
			for ( int i=1; i<=n; i++)
			{
				actualVertex = new Vertex (new ListOfVertices(), vertexNumber+1);
				addVertex(actualVertex);
			}	
		}
	}
	
	/**
	 * Konstruktor in dem nur die Anzahl der Knoten passieren kann.
	 * Und somit ein bestimmter Typ von Knoten erzeugt wird.
	 * Keine Designaspekte
	 * @param n
	 */
	public Graph(int n, boolean withGui)
	{
		// setzen der entsprechenden Daten
		numberOfVertices = n;
		listOfVertices = new ListOfVertices();
		vertexNumber = 0;
								
		Vertex actualVertex;
			
		// Vertices get numbers 1..n but no position or diameter, whatever n is.
		for ( int i=1; i<=n; i++)
		{
			actualVertex = new Vertex (new ListOfVertices(), vertexNumber+1);
			addVertex(actualVertex);
		}	
		
	}
	/**
	 * Konstruktor in dem es verschiednene, zufällige Graphen erzeugt
	 * @param numOfVer
	 * @param graphType
	 * @param prob
	 * @param numOfParts
	 */
	public Graph( int numOfVer,String graphType,double prob,int numOfParts)
	{
		// this(numOfVer) already creates the vertices and positions them when n is small;
		// graphType then selects the edges by exact string match, and any other string leaves the
		// graph without edges.
		this(numOfVer);
		
		if(graphType.equals("complete"))
		{
		   	VertexListElement curElem = listOfVertices.header;
			Vertex curVertex = curElem.getVertex();
			// erzeugen des Ursprungsgraphen;
			for (int i=0; i<numOfVer; i++)
			{
				int j=0;
				VertexListElement curAdjElem = listOfVertices.header;
				Vertex curAdjVer = curAdjElem.getVertex();
				// Pairs vertex i only with the i vertices before it, so each unordered pair is
				// appended once to both lists, giving n(n-1)/2 edges.
				while (j<i)
				{
					if (curAdjVer != curVertex)
					{
						curAdjVer.getMyAdjList().addLast(curVertex);
						curVertex.getMyAdjList().addLast(curAdjVer);
					}
					j++;
					curAdjElem = curAdjElem.next;
					curAdjVer = curAdjElem.getVertex();
				}
				curElem = curElem.next;
				curVertex = curElem.getVertex();
			}
		}
		if (graphType.equals("random")) 
		{
			int j=0;
			Random rand = new Random();
			VertexListElement curElem = listOfVertices.header;
			VertexListElement curAdjElem = curElem.next;
			double randDouble;
			Vertex curVer = curElem.getVertex();
			
			for (int i=0; i<numOfVer; i++){
				j=i+1;
				curAdjElem = curElem.next;
			
				while(j<numberOfVertices) {				
					Vertex curAdjVer = curAdjElem.getVertex();
					// nextDouble lies in [0,1), so each pair i<j is joined independently with
					// probability prob, and prob 1.0 joins every pair.
					randDouble = rand.nextDouble();
					if (randDouble<=prob) {
						curVer.makeAdjazent(curAdjVer);
					}
					
					curAdjElem = curAdjElem.next;
					j++;
				}
				curElem = curElem.next;
				curVer = curElem.getVertex();
			}
		}
		if (graphType.equals("turan")) 
		{
			int j=0;
			VertexListElement curElem = listOfVertices.header;
			VertexListElement curAdjElem = curElem.next;
			Vertex curVer = curElem.getVertex();
			
			for (int i=0; i<numOfVer; i++){
				j=i+1;
				curAdjElem = curElem.next;
			
				while(j<numberOfVertices) {				
					Vertex curAdjVer = curAdjElem.getVertex();
					// Vertices whose positions differ by a multiple of numOfParts stay unjoined
					// and form independent parts: with numOfParts=4 and 8 vertices, 1 and 5 are
					// not adjacent but 1 and 2 are. numOfParts must be nonzero or the remainder
					// throws ArithmeticException.
					if (((j-i) %numOfParts) != 0)						
					{
						curVer.getMyAdjList().addLast(curAdjVer);
						curAdjVer.getMyAdjList().addLast(curVer);
					}
					curAdjElem = curAdjElem.next;
					j++;
				}
				curElem = curElem.next;
				curVer = curElem.getVertex();
			}
		}
	}
	
	/**
	 * Konstruktor erzeugt einen neuen Graph aus einer Matrix
	 * @param adjMatrix
	 */
	public Graph (AdjazenzMatrix adjMatrix) {
		this();
		
		int rowNumber = adjMatrix.myNumberOfVertices;
		addVertices(rowNumber);
		
		VertexListElement curElem = listOfVertices.header;
		VertexListElement curElem2;
		
		for (int i=0; i<rowNumber;i++)
		{
			  curElem2 = listOfVertices.header;
			  for (int j=0; j<numberOfVertices; j++) 
			  {
			  	// Only entries exactly equal to 1 become edges; entry (i,j) joins the i-th and
			  	// j-th list vertices, so a symmetric matrix presents each edge from both sides.
			  	if ( adjMatrix.myMatrix[i][j] == 1)
			  	{
			  	   curElem.getVertex().makeAdjazent(curElem2.getVertex());
			  	   
			  	}
			  	curElem2 = curElem2.next;
			  }
			  curElem = curElem.next;
		}
	}
	
	/**
	 * Erzeugt einen String, welcher die Adjazenzliste enthält
	 * @return Adjazenzlistes-String
	 */
	public String printAdjazenz() {
		
		StringBuffer sb = new StringBuffer();
		
	    sb.append("Adjazenzliste: \n");
		
		int j=0;
		int i=0;
		
		VertexListElement curElem = listOfVertices.header;
		VertexListElement curAdjElem;
		Vertex curAdjVer;
		Vertex curVertex = curElem.getVertex();
		
		while (i<numberOfVertices)
		{
			// One line per vertex: its name, the fixed label, then its neighbours' names separated
			// by spaces.
			sb.append(curVertex.getMyName()+" ist adjazent mit:");
			curAdjElem = curVertex.getMyAdjList().header;
			curAdjVer = curAdjElem.getVertex();
			
			j=0;
			while (j<curVertex.getMyAdjList().size())
			{
				sb.append(curAdjVer.getMyName()+" ");
				curAdjElem = curAdjElem.next;
				curAdjVer = curAdjElem.getVertex();
				j++;
			}
			i++;
			curElem = curElem.next;
			curVertex = curElem.getVertex();
			sb.append("\n");
		}
		
		String ret = sb.toString();
		return ret;
	}
	
	/**
	 * Hängt den gegebenen Knoten der Liste hinten an
	 * @param curVertex
	 */
	private void addVertex(Vertex curVertex)
	{
		// Appends only; numberOfVertices is left to the caller, and vertexNumber, read as
		// vertexNumber+1, numbers the next vertex.
		listOfVertices.addLast(curVertex);
		vertexNumber++;
	}
	
	/**
	 * Erstellt eine neue Knotenliste mit n Knoten
	 * @param n Anzahl der Knoten
	 */
	private void addVertices(int n)
	{
		// Discards any existing vertices and restarts numbering at 1, then rebuilds the list with
		// the same layout rule as Graph(int).
		numberOfVertices = n;
		listOfVertices = new ListOfVertices();
		vertexNumber = 0;
		
		if (n>0 && n<= DorteZoAppl.MAX_VERTICES_TO_DISPLAY)
		{
			// setzen des Mittels
			myMiddle = new int[2];
			myMiddle [0] = 266;
			myMiddle [1] = 200;
			
			Vertex actualVertex;
			
			double arch;
			arch = 360 / n;
			myVertexDiameter = (int) (80 / Math.sqrt(n));
			myRadius = Math.min(DorteZoAppl.STARTUP_SIZE.width, DorteZoAppl.STARTUP_SIZE.height)/4;
			  
			for ( int i=1; i<=n; i++)
			{
				// berechnen des Verhältnises als Bogenmaß
				int px = (int) (myMiddle[0] + Math.cos((arch * i) / 180 * Math.PI) * myRadius);
				int py = (int) (myMiddle[1] + Math.sin((arch * i) / 180 * Math.PI) * myRadius);
				
				actualVertex = new Vertex (new ListOfVertices(), vertexNumber+1,myVertexDiameter,px,py);
				addVertex(actualVertex);
			}
		}
		else {
			Vertex actualVertex;
			
			for ( int i=1; i<=n; i++)
			{
				actualVertex = new Vertex (new ListOfVertices(), vertexNumber+1);
				addVertex(actualVertex);
			}	
		}
	}
	
	/**
	 * Setzt den Radius des Kreises, auf dem die Knoten liegen, neu
	 * @param newRad, ein Integer, der den neuen Radius angibt
	 */
	public void setRadius(int newRad) {
		double arch;
		// numberOfVertices must be nonzero, and myMiddle must already exist, which only the circle
		// layout of small graphs provides. List index i goes to angle arch*i, so the first vertex
		// moves to angle 0.
		arch = 360 / numberOfVertices;
		myRadius = newRad;
		
		for (int i=0; i<listOfVertices.size(); i++) {
			Vertex curVertex = listOfVertices.getVertex(i);
			
			int px = (int) (myMiddle[0] + Math.cos((arch * i) / 180 * Math.PI) * myRadius);
			int py = (int) (myMiddle[1] + Math.sin((arch * i) / 180 * Math.PI) * myRadius);
			
			curVertex.setPaintPart(px,py);
		}
	}
	
	/**
	 * Setzt den Mittelpunkt des Kreises, auf dem die Knoten liegen, neu
	 * @param newMiddle_X, der neue X-Wert des Mittelpunktes
	 * @param newMiddle_Y, der neue Y-Wert des Mittelpunktes
	 */
	public void setMiddle(int newMiddle_X, int newMiddle_Y) {
		double arch;
		// Same placement as setRadius, around the new centre with the stored radius; the array is
		// changed in place, so holders of getMyMiddle's result see the new values.
		arch = 360 / numberOfVertices;
		myMiddle[0] = newMiddle_X;
		myMiddle[1] = newMiddle_Y;
		
		for (int i=0; i<listOfVertices.size(); i++) {
			Vertex curVertex = listOfVertices.getVertex(i);
			
			int px = (int) (myMiddle[0] + Math.cos((arch * i) / 180 * Math.PI) * myRadius);
			int py = (int) (myMiddle[1] + Math.sin((arch * i) / 180 * Math.PI) * myRadius);
			
			curVertex.setPaintPart(px,py);
		}
	}
	
	public void setVertexDiameter(int newVerDiam)
	{
		myVertexDiameter = newVerDiam;
		// Resizes every vertex but leaves their positions unchanged.
		for (int i=0; i<listOfVertices.size(); i++) {
			Vertex curVertex = listOfVertices.getVertex(i);
			curVertex.setPaintPart(newVerDiam);
		}
	}

	public ListOfEdges makeEdgeList()
	{
		System.out.println("Edges-List");
		ListOfEdges retEdgeList = new ListOfEdges();
		
		VertexListElement curElem = listOfVertices.header;
		VertexListElement curAdjElem;
		
		for (int i=0; i<numberOfVertices; i++) {
			Vertex curVer = curElem.getVertex();
			
			System.out.println(retEdgeList.size());
			
			curAdjElem = curVer.getMyAdjList().header; 
			for (int j=0; j<curVer.getMyAdjList().size(); j++) {
				Vertex curAdjVer = curAdjElem.getVertex();
				
				// Keeps a neighbour only when its number is larger, so each edge stored in both
				// lists is emitted once as [smaller, larger]: vertex 2 adjacent to 1 and 3
				// contributes only [2,3]. The println calls write progress to standard output.
				if(curVer.getMyNumber() < curAdjVer.getMyNumber()) {
					int[] Edge = new int[2];
					Edge [0] = curVer.getMyNumber();
					Edge [1] = curAdjVer.getMyNumber();
					
					retEdgeList.addLast(Edge);
				}
				curAdjElem = curAdjElem.next;
			}
			curElem = curElem.next;
		}
		System.out.println("EdgeListSize: "+retEdgeList.size());
		return retEdgeList;
	}
	
	public int getNumberOEdges() {
		
		int ret = 0;
		
		VertexListElement curElem = listOfVertices.header;
		
		for (int i=0; i<numberOfVertices; i++) {
			Vertex curVertex = curElem.getVertex();
			ret += curVertex.getMyAdjList().size();
			
			curElem = curElem.next;
		}	
		// Each edge is counted once in each endpoint's list, so the degree sum is halved.
		ret /= 2;
		return ret;
	}
	
	public int [] getMyMiddle() {
		// Returns the graph's own array, not a copy, so writes through it move the centre used by
		// setRadius and setMiddle.
		int[] ret = myMiddle;
		return ret;
	}
	public int[] getWidth()
	{	
		int[] ret = new int [2]; 
		int max = Integer.MIN_VALUE;
		int min = Integer.MAX_VALUE;
		VertexListElement curElem = listOfVertices.header;
		// Reads the first vertex before the loop, so the graph needs at least one vertex, and only
		// that vertex's diameter pads both ends. For the n=5 layout the centres span x 144 to 416,
		// giving [109, 451].
		int diam = curElem.getVertex().getDiameter();
		
		for (int i=0; i<listOfVertices.size(); i++){
			
			if (curElem.getVertex().getMiddle() [0] < min) {
				min = curElem.getVertex().getMiddle()[0];
			}
			if (curElem.getVertex().getMiddle() [0] > max) {
				max = curElem.getVertex().getMiddle()[0];
			}
			curElem = curElem.next;
		}
		
		ret[0] = min -diam;
		ret[1] = max +diam;
		
		return ret;	
	}
	
	public int[] getHeight()
	{	
		int[] ret = new int [2]; 
		int max = Integer.MIN_VALUE;
		int min = Integer.MAX_VALUE;
		// Same as getWidth on the y coordinate; the n=5 layout spans y 57 to 342 and gives [22,
		// 377].
		VertexListElement curElem = listOfVertices.header;
		int diam = curElem.getVertex().getDiameter();
		
		for (int i=0; i<listOfVertices.size(); i++){
			
			if (curElem.getVertex().getMiddle() [1] < min) {
				min = curElem.getVertex().getMiddle()[1];
			}
			if (curElem.getVertex().getMiddle() [1] > max) {
				max = curElem.getVertex().getMiddle()[1];
			}
			curElem = curElem.next;
		}
		
		ret[0] = min - diam;
		ret[1] = max + diam;
		
		return ret;	
	}

	public void move(int x_Moving,int y_Moving)
	{
		// Subtracts the offsets, so positive values move every vertex towards smaller x and y;
		// myMiddle is not updated, so a later setRadius or setMiddle places vertices around the
		// old centre.
		int old_Middle_X;
		int old_Middle_Y;
		VertexListElement curElem = listOfVertices.header;
		
		for (int i=0; i<listOfVertices.size(); i++) {
			old_Middle_X = curElem.getVertex().getMiddle() [0];
			old_Middle_Y = curElem.getVertex().getMiddle() [1];
			
			curElem.getVertex().setPaintPart(old_Middle_X-x_Moving,old_Middle_Y-y_Moving);
			curElem = curElem.next;
		}
	}
	
	
	public Graph subGraph(int first, int last, Pointer aPointer) {
		// Sets the count to last - first - 1 (first=2, last=6 gives 3), then replaces the freshly
		// built list with getPartList(first,last), dropping the vertices the constructor made.
		Graph ret = new Graph(last - first - 1,false);
		ret.listOfVertices = listOfVertices.getPartList(first,last);
		
		
   		return ret;	
	}
	
	
	public void powerMe(int exp)
	{
		int k=1;
		ListOfVertices[] ArrayOfExtraLists;
		ArrayOfExtraLists = new ListOfVertices[numberOfVertices];
		
		// Copies of the original adjacency lists, indexed by vertex number minus one, so each
		// round adds neighbours from the original graph rather than from the growing one.
		ListOfVertices[] ArrayOfFirstLists = new ListOfVertices[numberOfVertices];
		
		VertexListElement curFirstElem = listOfVertices.header;
		for (int i=0; i<numberOfVertices;i++)
		{
			ArrayOfExtraLists[i] = new ListOfVertices();	
			ArrayOfFirstLists[curFirstElem.getVertex().getMyNumber()-1] = curFirstElem.getVertex().getMyAdjList().copy();
			curFirstElem = curFirstElem.next;
		}
		
		// An exp of 1 or less runs no round and leaves the graph unchanged. Each round gathers,
		// for every vertex, the original lists of all its current neighbours: on the path 1-2-3
		// with exp=2, vertex 1's extra list receives vertex 2's list {1,3}.
		while (k<exp)
		{	
			
			VertexListElement curElem = listOfVertices.header;
			VertexListElement curAdjElem;
			
			Vertex curVertex = curElem.getVertex();
			Vertex curAdjVer;
			int i=0;
			while (i<numberOfVertices)
			{
				curAdjElem = curVertex.getMyAdjList().header;
				curAdjVer = curAdjElem.getVertex();
				
				for (int j=0; j<curVertex.getMyAdjList().size(); j++)
				{
						// Collects the first neighbours of all vertices reached so far, from copies
						// of the first adjacency lists, so the round extends reach by exactly one step.
						ArrayOfExtraLists[curVertex.getMyNumber()-1].concat2(ArrayOfFirstLists[curAdjVer.getMyNumber()-1]);
						curAdjElem = curAdjElem.next;
						curAdjVer = curAdjElem.getVertex();
				}
				curElem = curElem.next;
				i++;
				curVertex = curElem.getVertex();
			}
			VertexListElement curElem2 = listOfVertices.header;
			Vertex curVertex2 = curElem2.getVertex();
			for (int l=0; l<numberOfVertices;l++)
			{
					curVertex2 = curElem2.getVertex();
					
			   	// Merging happens only after every vertex has been scanned, so this round's
			   	// additions do not affect other vertices' scans in the same round; clean2 is then
			   	// applied with the vertex and the vertex count.
			   	curVertex2.getMyAdjList().concat2(ArrayOfExtraLists[curVertex2.getMyNumber()-1]);			   	
			    curVertex2.getMyAdjList().clean2(curVertex2,numberOfVertices);
					
				curElem2 = curElem2.next;
				curVertex2 = curElem2.getVertex();
			}
			k++;
		}
	}
	
	
	/**
	 * Die Anzahl der Knoten des Graphen
	 */
	public int numberOfVertices;
	
	/**
	 * Jedes angehängte Element erhällt fortlaufend diese Nummer
	 */
	public int vertexNumber;
	
	/**
	 * liste der Knoten am Liste Anfang
	 */
	public ListOfVertices listOfVertices;
	
	/**
	 * Radius des Kreises, auf dem die Knoten beim Erzeugen des Graphen liegen
	 */
	public int myRadius;
	
	/**
	 * Mittelpunkt des Kreises, auf dem die Knoten beim Erzeugen des Graphen liegen
	 */
	private int[] myMiddle;
	
	/**
	 * Durchmesser der Knoten
	 */
	public int myVertexDiameter;
	
}
