package dortezo.graph;

import java.util.regex.PatternSyntaxException;

import dortezo.tools.NoStringException;

public class LedaGraph {
	public int errorCode; //error code
	
	//index of begin of String segment
	private int index;
	
	//index of first occurrence of newLine
	private int indexNewLine;
	
	//length of String
	private int lengthOfString;
	
	//defining the line terminator
	private final String newLine = "\n";
	
	// Header Section -----------------------------------------------------
	private String myHeaderSection;
	private String myLEDASection;
	
	// Node/Edge Definition Section ---------------------------------------
	private String myNodeTypeSection;
	private String myEdgeTypeSection;
	private String myGraphTypeSection;
		
	// Nodes section	
	private String myNodesCommentSection;
	private String myNumberOfNodesSection;
	private String myNodesSection;
	/*
	 * myNodesSection:
	 * |{v_i1}| + "\n"
	 * |{v_i2}| + "\n"
	 * ...
	 * |{v_in}|
	 * 
	 * with n = myNumberOfNodes
	 */
		
	// Edges section -------------------------------------------------------
	private String myEdgesCommentSection;
	private String myNumberOfEdgesSection;
	private String myEdgeSection;
	/*
	 * myEdgeSection:
	 * v_j1 + " " + v_j2 + " " + 0 + " |{" + e_1 + "}|" + "\n"
	 * v_j3 + " " + v_j4 + " " + 0 + " |{" + e_2 + "}|" + "\n"
	 * ...
	 * v_j(2m-1) + " " + v_j(2m) + " " + 0 + " |{" + e_m + "}|"
	 * 
	 * with m = myNumberOfEdges
	 */
	
	private int myNumberOfEdges;
	public int myNumberOfNodes;
	
	public ListOfEdges listOfEdges;
	
	/**
	 * Parses ledaText and validates it. On a bad check, myNumberOfNodes becomes -1 and errorCode
	 * keeps the last failing check's code. A null text gives errorCode 101, a text that ends before
	 * the '#edges section' line and the count of edges below it gives errorCode 8.
	 */
	public LedaGraph(String ledaText) {
		try {
			readGraphFromString(ledaText); //generate fields from LedaText
			int error;
			error = isSyntactCorrect();
			if (error == 0) {
				// The semantic check runs only when every syntactic check passed, so
				// myNumberOfNodes and myNumberOfEdges are already parsed integers here.
				error = isSemantCorrect();
			}
			if (error != 0) {
				myNumberOfNodes = -1;
				errorCode = error;
			}
		} catch (NoStringException nse){
			System.out.println("Fatal ERROR: " + nse.toString());
			errorCode = 101;
		} catch (IndexOutOfBoundsException ioobe) {
			System.out.println(ioobe.toString());
			myNumberOfNodes = -1;
			errorCode = 8;
		}
	}//public LedaGraph(String ledaText)
	
	/**
	 * Builds the text sections from a numbered graph. Vertices are read by number
	 * 1..numberOfVertices, so getVertex must accept that range. With withNumbers, each node line
	 * also carries the vertex's entry from getMySorting(), read at index i-1.
	 */
	public LedaGraph(NumberedGraph aNumberedGraph, boolean withNumbers) {
		myHeaderSection = "#header section";
		myLEDASection = "LEDA.GRAPH";
		myNodeTypeSection = "string";
		myEdgeTypeSection = "int";
		myGraphTypeSection = "-1";
		myNodesCommentSection = "#nodes section";
		myEdgesCommentSection = "#edges section";
		
		myNumberOfNodes = aNumberedGraph.getMyGraph().numberOfVertices;
		Vertex curVertex;
		StringBuffer sb = new StringBuffer();
		int numberOfEdges = 0;
		if (!withNumbers) {
			for (int i = 1; i <= myNumberOfNodes; i++) {
				curVertex = aNumberedGraph.getVertex(i);
				numberOfEdges += curVertex.getMyAdjList().size();
				sb.append("|{" + curVertex.getMyName() + "}|");
				sb.append(this.newLine);
			}
		} else {
			for (int i = 1; i <= myNumberOfNodes; i++) {
				curVertex = aNumberedGraph.getVertex(i);
				numberOfEdges += curVertex.getMyAdjList().size();
				sb.append("|{" + curVertex.getMyName() + "}|");
				sb.append(" (" + aNumberedGraph.getMySorting()[i-1] + ")");
				sb.append(this.newLine);
			}
		}
		// Every undirected edge sits in both endpoints' adjacency lists, so the summed list sizes
		// count it twice. For example 3 edges give 6 entries, and 6/2 = 3.
		numberOfEdges/=2;
		myNodesSection = sb.toString();
		myNumberOfEdges = numberOfEdges;
		Vertex curAdjVer;
		VertexListElement curAdjElem;
		sb = new StringBuffer();
		for (int i = 1; i <= myNumberOfNodes; i++) {
			curVertex = aNumberedGraph.getVertex(i);
			// The list's header is taken as its first element, and the loop advances exactly
			// size() times, so a circular list is walked once without a sentinel check.
			curAdjElem = curVertex.getMyAdjList().header;
			for (int j = 0; j < curVertex.getMyAdjList().size(); j++) {
				curAdjVer = curAdjElem.getVertex();
				// Only the endpoint with the smaller number writes the edge, so each edge comes
				// out once even though both adjacency lists hold it.
				if (curVertex.getMyNumber() < curAdjVer.getMyNumber()) {
					sb.append(curVertex.getMyNumber() + " " + curAdjVer.getMyNumber() + " " + 0 + " " + "|{" + j + "}|");
					sb.append(this.newLine);
					System.out.println(sb.length());
				}
				curAdjElem = curAdjElem.next;
			}
		}
		myEdgeSection = sb.toString();
	}
	
	/**
	 * writeGraphToString writes all components of the LEDA.String in the layout that
	 * readGraphFromString reads, every line ended by newLine; the empty line before the
	 * edges section is the one readGraphFromString steps over.
	 * @return the LEDA text of the graph
	 */
	public StringBuffer writeGraphToString() {
		StringBuffer ret = new StringBuffer();
		ret.append(myHeaderSection + newLine + myLEDASection + newLine);
		ret.append(myNodeTypeSection + newLine + myEdgeTypeSection + newLine + myGraphTypeSection + newLine);
		ret.append(myNodesCommentSection + newLine + myNumberOfNodes + newLine + myNodesSection + newLine);
		ret.append(myEdgesCommentSection + newLine + myNumberOfEdges + newLine + myEdgeSection);
		return ret;
	}
	
	/**
	 * readGraphFromString generates all components of the LEDA.String from
	 * a String containing a valid (according to the LEDA.GRAPH Schema) graph representation.
	 * @param str
	 */
	private void readGraphFromString(String str) throws NoStringException{
		System.out.println("read graph from String: "+ System.currentTimeMillis());
				
		if (str == null) {
			throw new NoStringException();
		}
		
		//first index (starts counting at 0)
		index = 0;
		
		// length of the string
		lengthOfString = str.length();
		
		// first occurrence of newLine
		indexNewLine =  str.indexOf(newLine);
					
		// myEdge.. will be determined later (myNumberOfEdges)
		listOfEdges = new ListOfEdges();
		
		// HeaderSection -------------------------------------------
		myHeaderSection = str.substring(index, indexNewLine);
		
		index = indexNewLine + 1;
		indexNewLine = str.indexOf(newLine, index);
		myLEDASection = str.substring(index, indexNewLine);
		
		// Node/Edge Definition Section -----------------------------------
		index = indexNewLine + 1;
		indexNewLine = str.indexOf(newLine, index);
		myNodeTypeSection = str.substring(index, indexNewLine);
		
		index = indexNewLine + 1;
		indexNewLine = str.indexOf(newLine, index);
		myEdgeTypeSection = str.substring(index, indexNewLine);
		
		index = indexNewLine + 1;
		indexNewLine = str.indexOf(newLine, index);
		myGraphTypeSection = str.substring(index, indexNewLine);
		
		// Nodes section	
		index = indexNewLine + 1;
		indexNewLine = str.indexOf(newLine, index);
		myNodesCommentSection = str.substring(index, indexNewLine);
		
		index = indexNewLine + 1;
		indexNewLine = str.indexOf(newLine, index);
		myNumberOfNodesSection = str.substring(index, indexNewLine);
		
		index = indexNewLine + 1;
		// The node lines run until the first '#', which must be the one opening the edges comment.
		indexNewLine = str.indexOf('#', index);
		
		// Steps back over the newline before the '#' so the node section ends without it. Its last
		// character sits at '#' - 2, and substring's end index is exclusive, hence the +1.
		indexNewLine = indexNewLine - 2;
		myNodesSection = str.substring(index, indexNewLine + 1);
		
		// Edges section -------------------------------------------------------
		index = indexNewLine + 2; // Sonderfall: kein newLine bei letztem Eintrag
		
		indexNewLine = str.indexOf(newLine, index);
		myEdgesCommentSection = str.substring(index, indexNewLine);
		
		index = indexNewLine + 1;
		indexNewLine = str.indexOf(newLine, index);
		myNumberOfEdgesSection = str.substring(index, indexNewLine);
		
		// With nothing after the edge-count line, the edge section is empty. Otherwise it runs to
		// the end of the text minus its final character.
		if (indexNewLine + 2 > lengthOfString) {
			myEdgeSection = "";
		} else {
			myEdgeSection = str.substring(indexNewLine + 1, lengthOfString - 1);
		}
		
	}
	
	/**
	 * isSyntactCorrect checks if the current graph is a valid (according to the LEDA.GRAPH Schema)
	 * graph representation.
	 * @return
	 */
	public int isSyntactCorrect() {
		System.out.println("isSyntactCorr: "+ System.currentTimeMillis());
		
		int error = 0;
		
		//--------------Header Section--------------------------------------
		if (!myHeaderSection.matches("#header section")) {
			System.out.println("error2");
			error = 2;
		}
		if (!myLEDASection.matches("LEDA.GRAPH")) {
			System.out.println("error3");
			error = 3;
		}
		// Node/Edge Definition Section -----------------------------------
		if (!myNodeTypeSection.matches("string")) {
			System.out.println("error4");
			error = 4;
		}
		if (!myEdgeTypeSection.matches("int")) {
			System.out.println("error5");
			error = 5;
		}
		if (!myGraphTypeSection.matches("-1")) {
			System.out.println("error6");
			error = 6;
		}
		// Nodes section	
		if (!myNodesCommentSection.matches("#nodes section")) {
			System.out.println("error7");
			error = 7;
		}
		if (!myEdgesCommentSection.matches("#edges section")) {
			System.out.println("error8");
			error = 8;
		}
		
		// Numbers of nodes and edges
		try {
			myNumberOfNodes = Integer.parseInt(this.myNumberOfNodesSection);
		} catch (NumberFormatException e) {
			System.out.println(e.toString());
			error = 9;
		}
		try {
			this.myNumberOfEdges = Integer.parseInt(this.myNumberOfEdgesSection);
		} catch (NumberFormatException e) {
			System.out.println(e.toString());
			error = 10;
		}
		return error;
	}

	/**
	 * Node lines must read exactly |{v1}|, |{v2}|, ... in order, each followed by "\n". A line's
	 * width is 6 plus the digit count of i, for example 7 for v5 and 8 for v42. This gives one
	 * loop per digit length, up to 7 digits. A missing newline on the last node line, or fewer
	 * node lines than nodes, leaves the text too short: that is error 11.
	 */
	public int isSemantCorrect() {
		int error = 0;
		String testStr;
		int index = 0;
		
		System.out.println("isSemantCorrect: "+ System.currentTimeMillis());
		
		// Nodes section
		try { 
			for (int i = 1; i <= Math.min(9, this.myNumberOfNodes); i++) {
				testStr = "|{v" + i + "}|" + newLine;
				if (!this.myNodesSection.substring(index, index + 7).equals(testStr)) {
					error = 11;
				}
				index += 7;
			}
			for (int i = 10; i <= Math.min(99, this.myNumberOfNodes); i++) {
				testStr = "|{v" + i + "}|" + newLine;
				if (!this.myNodesSection.substring(index, index + 8).equals(testStr)) {
					error = 11;
				}
				index += 8;
			}
			for (int i = 100; i <= Math.min(999, this.myNumberOfNodes); i++) {
				testStr = "|{v" + i + "}|" + newLine;
				if (!this.myNodesSection.substring(index, index + 9).equals(testStr)) {
					error = 11;
				}
				index += 9;
			}
			for (int i = 1000; i <= Math.min(9999, this.myNumberOfNodes); i++) {
				testStr = "|{v" + i + "}|" + newLine;
				if (!this.myNodesSection.substring(index, index + 10).equals(testStr)) {
					error = 11;
				}
				index += 10;
			}
			for (int i = 10000; i <= Math.min(99999, this.myNumberOfNodes); i++) {
				testStr = "|{v" + i + "}|" + newLine;
				if (!this.myNodesSection.substring(index, index + 11).equals(testStr)) {
					error = 11;
				}
				index += 11;
			}
			for (int i = 100000; i <= Math.min(999999, this.myNumberOfNodes); i++) {
				testStr = "|{v" + i + "}|" + newLine;
				if (!this.myNodesSection.substring(index, index + 12).equals(testStr)) {
					error = 11;
				}
				index += 12;
			}
			for (int i = 1000000; i <= Math.min(9999999, this.myNumberOfNodes); i++) {
				testStr = "|{v" + i + "}|" + newLine;
				if (!this.myNodesSection.substring(index, index + 13).equals(testStr)) {
					error = 11;
				}
				index += 13;
			}
		} catch (PatternSyntaxException pse) {
			System.out.println("pse: " + pse.getMessage());
		} catch (IndexOutOfBoundsException ioobe) {
			System.out.println(ioobe.toString());
			error = 11;
		}
		// Edges section
		index = 0;
		int curVer1;
		int curVer2;
	    int newLineIndex;
	    int spaceIndex;
		if (error == 0) {
			int[] curEdge;
			// The loop also stops as soon as the errorCode field is non-zero. The local error does
			// not end it.
			for (int i = 1; (i <= myNumberOfEdges)&&(errorCode == 0); i++) {
				spaceIndex = myEdgeSection.indexOf(" ", index);
				// The last edge line has no trailing newline, so its end is the section length.
				if (i < this.myNumberOfEdges) {
					newLineIndex = myEdgeSection.indexOf(newLine, index);
				} else {
					newLineIndex = myEdgeSection.length();
				}
				try {
					curVer1 = Integer.parseInt(this.myEdgeSection.substring(index, spaceIndex));
					index = spaceIndex + 1;
					spaceIndex = myEdgeSection.indexOf(" ", index);
						
					curVer2 = Integer.parseInt(this.myEdgeSection.substring(index, spaceIndex));
						
					//Error if Node index is smaller than 1 or bigger than the amount of nodes
					//or if both nodes are the same
					if ((curVer1 < 1) || (curVer2 < 1) || (curVer1 > this.myNumberOfNodes) || (curVer2 > this.myNumberOfNodes) || (curVer1 == curVer2)) {
						error = 12;
					} else { //if node:index smaller than number of nodes
						curEdge = new int[2];
						curEdge[0] = curVer1;
						curEdge[1] = curVer2;
						listOfEdges.addLast(curEdge);
					}

					index = spaceIndex + 1;
					////////////////////////////////////////
					if(!myEdgeSection.substring(index, index+1).matches("0")) { System.out.println("a"); error = 12;} //Fehler in der Zahl zw. 2. Leerzeichen und erster Klammer -> {
					if(!myEdgeSection.substring(index+2, index+4).equals("|{")) { System.out.println("b"); error = 12;} // Fehler in |{empty string}|
					if(!myEdgeSection.substring(newLineIndex-2, newLineIndex).equals("}|")) { System.out.println("c"); error = 12;} //Fehler in }|empty string}|
					System.out.println(myEdgeSection.substring(index+4, newLineIndex-3));
					if (Integer.parseInt(myEdgeSection.substring(index+4, newLineIndex-2)) > this.myNumberOfEdges) { System.out.println("d"); error = 12;}//Fehler, wenn |{_INTEGER_}| größer als Anzahl Kanten
					///////////////
					index = newLineIndex + 1;
					
				} catch (NumberFormatException nfe) {
					System.out.println(nfe.toString());
					error = 12;
				} catch (IndexOutOfBoundsException ioobe) {
					System.out.println(ioobe.toString());
					error = 12;
				}
			}
				
		}
		return error;
	}
	
	
	
}
