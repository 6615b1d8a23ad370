package dortezo.graph;

import dortezo.tools.Pointer;

/**
 * Ein Graph mit der Nummerierung seiner Knoten. Der DORTEZO Algorithmus berechnet
 * die Sortiernummern (lexikographische Breitensuche durch Verfeinerung von
 * Partitionen), die Distanzschichten vom Startknoten aus und den Beweis, ob der
 * Graph ein Cograph ist: seinen Cotree oder einen induzierten P4.
 */
public class NumberedGraph {

	/** Ergebnis des Algorithmus und sein Beweis in Worten, leer solange er nicht lief */
	public StringBuffer myCertificateStringBuffer;

	/** der nummerierte Graph */
	private Graph myGraph;

	/** die Knoten nach ihrer Nummer, Index = Nummer - 1 */
	private Vertex[] myVertices;

	/** Sortiernummer je Knoten, Index = Nummer - 1, 0 solange der Algorithmus nicht lief */
	private int[] mySorting;

	/** Distanzschicht je Knoten vom Startknoten, -1 wenn er nicht erreichbar ist */
	private int[] myDistance;

	/** Zeiger auf die Wurzel des Cotrees, null wenn der Graph kein Cograph ist */
	private Pointer myCoTree;

	/** die zuletzt gefundene Menge, die zusammenhängend ist und deren Komplement es auch ist */
	private ListOfVertices myPrimeSet;

	/** Markierungen der Knoten einer Menge bzw. einer Nachbarschaft, Index = Nummer - 1 */
	private int[] mySetMark;
	private int[] myNeighbourMark;

	/** zuletzt vergebene Markierung */
	private int myMarkCount;

	public NumberedGraph(Graph aGraph) {
		myGraph = aGraph;
		int curSize = aGraph.listOfVertices.size();
		myVertices = new Vertex[curSize];
		mySorting = new int[curSize];
		myDistance = new int[curSize];
		mySetMark = new int[curSize];
		myNeighbourMark = new int[curSize];
		myMarkCount = 0;
		myCertificateStringBuffer = new StringBuffer();
		VertexListElement curElem = aGraph.listOfVertices.header;
		for (int i = 0; i < curSize; i++) {
			myVertices[curElem.getVertex().getMyNumber() - 1] = curElem.getVertex();
			curElem = curElem.next;
		}
	}

	public NumberedGraph(int numOfVertices) {
		this(new Graph(numOfVertices));
	}

	public Graph getMyGraph() {
		return myGraph;
	}

	/**
	 * liefert den Knoten mit der Nummer number, 1..n
	 */
	public Vertex getVertex(int number) {
		Vertex ret = myVertices[number - 1];
		return ret;
	}

	public int[] getMySorting() {
		return mySorting;
	}

	public int[] getMyDistance() {
		return myDistance;
	}

	/**
	 * liefert den Zeiger auf die Wurzel des Cotrees, null wenn der Graph kein Cograph ist
	 */
	public Pointer getMyCoTree() {
		return myCoTree;
	}

	/**
	 * Der DORTEZO Algorithmus vom Startknoten mit dem Index startIndex (0 = v1) aus:
	 * Sortiernummern, Distanzschichten und der Beweis, ob der Graph ein Cograph ist.
	 */
	public void makeDORTEZOWithDistanceLayers(int startIndex) {
		int n = mySorting.length;
		// Sortiernummern und Distanzschichten durch lexikographische Breitensuche: die Mengen
		// werden vom Knoten mit der aktuellen Nummer in seine Nachbarn (vorne) und den Rest
		// (hinten) geteilt
		Pointer[] curPointers = new Pointer[n];
		ListOfSets curSets = new ListOfSets();
		curSets.addLast(new ListOfVertices());
		for (int i = 0; i < n; i++) {
			mySorting[i] = 0;
			myDistance[i] = -1;
			curPointers[i] = new Pointer();
			curPointers[i].setMyVertex(myVertices[i]);
		}
		putInSet(curPointers[startIndex], curSets.header);
		for (int i = 0; i < n; i++) {
			if (i != startIndex) {
				putInSet(curPointers[i], curSets.header);
			}
		}
		myDistance[startIndex] = 0;
		for (int curNumber = 1; curNumber <= n; curNumber++) {
			Vertex curVertex = curSets.header.element.getFirst();
			takeFromSet(curPointers[curVertex.getMyNumber() - 1], curSets);
			mySorting[curVertex.getMyNumber() - 1] = curNumber;
			int curDistance = myDistance[curVertex.getMyNumber() - 1];
			VertexListElement curAdjElem = curVertex.getMyAdjList().header;
			for (int j = 0; j < curVertex.getMyAdjList().size(); j++) {
				int curIndex = curAdjElem.getVertex().getMyNumber() - 1;
				if (mySorting[curIndex] == 0) {
					// eine Breitensuche: die Schicht ergibt sich, wenn der Knoten zuerst erreicht wird
					if (curDistance >= 0 && myDistance[curIndex] == -1) {
						myDistance[curIndex] = curDistance + 1;
					}
					// eine schon von curNumber geteilte Menge heißt (curNumber, 0), ihre
					// Nachbarmenge (curNumber, 1) steht direkt vor ihr
					SetListElement curOldSet = curPointers[curIndex].getMySet();
					SetListElement curNewSet = curOldSet.previous;
					if (curOldSet.getMySliceName()[0] != curNumber || curOldSet.getMySliceName()[1] != 0) {
						curNewSet = new SetListElement(new ListOfVertices(), null, null);
						curNewSet.setMySliceName(curNumber, 1);
						curSets.add(curOldSet.previous, curNewSet);
						if (curOldSet == curSets.header) {
							curSets.header = curNewSet;
						}
						curOldSet.setMySliceName(curNumber, 0);
					}
					takeFromSet(curPointers[curIndex], curSets);
					putInSet(curPointers[curIndex], curNewSet);
				}
				curAdjElem = curAdjElem.next;
			}
		}

		// Cograph-Test mit Beweis, die Knoten in der Reihenfolge der Sortierung
		ListOfVertices curAll = new ListOfVertices();
		Vertex[] curOrder = new Vertex[n];
		for (int i = 0; i < n; i++) {
			curOrder[mySorting[i] - 1] = myVertices[i];
		}
		for (int i = 0; i < n; i++) {
			curAll.addLast(curOrder[i]);
		}
		myCertificateStringBuffer = new StringBuffer();
		myCoTree = makeCoTree(curAll);
		if (myCoTree != null) {
			myCertificateStringBuffer.append("Der Graph ist ein Cograph.\nCotree: ");
			appendCoTree(myCoTree, myCertificateStringBuffer);
		} else {
			Vertex[] curP4 = findP4(myPrimeSet);
			myCertificateStringBuffer.append("Der Graph ist kein Cograph.\nInduzierter P4: "
					+ curP4[0].getMyName() + " - " + curP4[1].getMyName() + " - "
					+ curP4[2].getMyName() + " - " + curP4[3].getMyName());
		}
		myCertificateStringBuffer.append("\n");
	}

	/**
	 * der LEDA Text des Graphen, mit withNumbers tragen die Knotenzeilen die Sortiernummern
	 */
	public StringBuffer export(boolean withNumbers) {
		LedaGraph curLedaGraph = new LedaGraph(this, withNumbers);
		StringBuffer ret = curLedaGraph.writeGraphToString();
		return ret;
	}

	/**
	 * hängt den Knoten hinten an die Menge aSet an und merkt sich Menge und Listenelement
	 */
	private void putInSet(Pointer aPointer, SetListElement aSet) {
		aSet.element.addLast(aPointer.getMyVertex());
		aPointer.setMyVertexListElement(aSet.element.getLastElement());
		aPointer.setMySet(aSet);
	}

	/**
	 * nimmt den Knoten aus seiner Menge, eine leere Menge aus der Liste der Mengen
	 */
	private void takeFromSet(Pointer aPointer, ListOfSets aSets) {
		aPointer.getMySet().element.remove(aPointer);
		if (aPointer.getMySet().element.size() == 0) {
			aSets.remove(aPointer);
		}
	}

	/**
	 * markiert die Knoten der Liste mit einer neuen Markierung und liefert diese
	 */
	private int markVertices(ListOfVertices aList, int[] aMarks) {
		myMarkCount++;
		VertexListElement curElem = aList.header;
		for (int i = 0; i < aList.size(); i++) {
			aMarks[curElem.getVertex().getMyNumber() - 1] = myMarkCount;
			curElem = curElem.next;
		}
		return myMarkCount;
	}

	/**
	 * Zerlegt die Menge aSet: ein Knoten ist ein Blatt, eine unzusammenhängende Menge ein
	 * 0-Knoten über ihren Komponenten, eine Menge mit unzusammenhängendem Komplement ein
	 * 1-Knoten über dessen Komponenten. Ist sie beides nicht, wird sie myPrimeSet und das
	 * Ergebnis ist null.
	 */
	private Pointer makeCoTree(ListOfVertices aSet) {
		Pointer ret = new Pointer();
		if (aSet.size() == 1) {
			ret.setMyVertex(aSet.getFirst());
		} else {
			int curOperator = 0;
			ListOfSets curParts = makeComponents(aSet, false);
			if (curParts.size() == 1) {
				curOperator = 1;
				curParts = makeComponents(aSet, true);
			}
			if (curParts.size() == 1) {
				myPrimeSet = aSet;
				ret = null;
			}
			Pointer[] curChildren = new Pointer[curParts.size()];
			SetListElement curPart = curParts.header;
			for (int i = 0; i < curChildren.length && ret != null; i++) {
				curChildren[i] = makeCoTree(curPart.element);
				if (curChildren[i] == null) {
					ret = null;
				}
				curPart = curPart.next;
			}
			if (ret != null) {
				Node curNode = new Node(curOperator, curChildren[0], curChildren[1]);
				for (int i = 2; i < curChildren.length; i++) {
					curNode.makeFather(curChildren[i]);
				}
				ret.setMyNode(curNode);
			}
		}
		return ret;
	}

	/**
	 * Die Komponenten der Menge aSet im Graphen oder, mit inComplement, im Komplement.
	 */
	private ListOfSets makeComponents(ListOfVertices aSet, boolean inComplement) {
		ListOfSets ret = new ListOfSets();
		// noch nicht erreichte Knoten der Menge tragen curSetMark
		int curSetMark = markVertices(aSet, mySetMark);
		ListOfVertices curUnvisited = aSet;
		VertexListElement curStartElem = aSet.header;
		for (int i = 0; i < aSet.size(); i++) {
			Vertex curStart = curStartElem.getVertex();
			if (mySetMark[curStart.getMyNumber() - 1] == curSetMark) {
				mySetMark[curStart.getMyNumber() - 1] = 0;
				ListOfVertices curComponent = new ListOfVertices();
				curComponent.addLast(curStart);
				// die Komponente ist zugleich die Warteschlange der Suche
				VertexListElement curElem = curComponent.header;
				for (int j = 0; j < curComponent.size(); j++) {
					Vertex curVertex = curElem.getVertex();
					ListOfVertices curCandidates = curVertex.getMyAdjList();
					int curNeighbourMark = 0;
					if (inComplement) {
						curCandidates = curUnvisited;
						curNeighbourMark = markVertices(curVertex.getMyAdjList(), myNeighbourMark);
					}
					ListOfVertices curRest = new ListOfVertices();
					VertexListElement curCandElem = curCandidates.header;
					for (int k = 0; k < curCandidates.size(); k++) {
						int curIndex = curCandElem.getVertex().getMyNumber() - 1;
						if (mySetMark[curIndex] == curSetMark) {
							if (!inComplement || myNeighbourMark[curIndex] != curNeighbourMark) {
								mySetMark[curIndex] = 0;
								curComponent.addLast(curCandElem.getVertex());
							} else {
								curRest.addLast(curCandElem.getVertex());
							}
						}
						curCandElem = curCandElem.next;
					}
					if (inComplement) {
						curUnvisited = curRest;
					}
					curElem = curElem.next;
				}
				ret.addLast(curComponent);
			}
			curStartElem = curStartElem.next;
		}
		return ret;
	}

	/**
	 * Sucht einen induzierten P4 in aPrimeSet, die zusammenhängend ist und deren Komplement
	 * es auch ist. Im kleinsten Anfangsstück, das kein Cograph ist, liegt eine solche Menge Q
	 * mit dessen letztem Knoten x, und Q - x ist ein Cograph, also in Graph oder Komplement
	 * (hier: rel) unzusammenhängend. x hat in jeder rel-Komponente einen rel-Nachbarn w und
	 * in einer von ihnen eine rel-Kante u - y mit u rel-Nachbar von x, y nicht: y - u - x - w
	 * ist ein induzierter P4 in rel.
	 */
	private Vertex[] findP4(ListOfVertices aPrimeSet) {
		int curLow = 1;
		int curHigh = aPrimeSet.size();
		while (curLow < curHigh) {
			int curMiddle = (curLow + curHigh) / 2;
			if (makeCoTree(aPrimeSet.getPartList(0, curMiddle)) == null) {
				curHigh = curMiddle;
			} else {
				curLow = curMiddle + 1;
			}
		}
		ListOfVertices curPart = aPrimeSet.getPartList(0, curHigh);
		makeCoTree(curPart);
		Vertex x = curPart.getLast();
		ListOfVertices curRest = myPrimeSet.copy();
		curRest.remove(curRest.indexOf(x));
		boolean inComplement = false;
		ListOfSets curParts = makeComponents(curRest, false);
		if (curParts.size() == 1) {
			inComplement = true;
			curParts = makeComponents(curRest, true);
		}
		int curXMark = markVertices(x.getMyAdjList(), mySetMark);
		Vertex[] ret = null;
		SetListElement curSet = curParts.header;
		for (int i = 0; i < curParts.size() && ret == null; i++) {
			VertexListElement curUElem = curSet.element.header;
			for (int j = 0; j < curSet.element.size() && ret == null; j++) {
				Vertex u = curUElem.getVertex();
				if ((mySetMark[u.getMyNumber() - 1] == curXMark) != inComplement) {
					int curUMark = markVertices(u.getMyAdjList(), myNeighbourMark);
					VertexListElement curYElem = curSet.element.header;
					for (int k = 0; k < curSet.element.size() && ret == null; k++) {
						Vertex y = curYElem.getVertex();
						if ((myNeighbourMark[y.getMyNumber() - 1] == curUMark) != inComplement
								&& (mySetMark[y.getMyNumber() - 1] == curXMark) == inComplement) {
							Vertex w = curSet.next.element.getFirst();
							VertexListElement curWElem = curSet.next.element.header;
							while ((mySetMark[w.getMyNumber() - 1] == curXMark) == inComplement) {
								curWElem = curWElem.next;
								w = curWElem.getVertex();
							}
							ret = new Vertex[] {y, u, x, w};
							if (inComplement) {
								ret = new Vertex[] {x, y, w, u};
							}
						}
						curYElem = curYElem.next;
					}
				}
				curUElem = curUElem.next;
			}
			curSet = curSet.next;
		}
		return ret;
	}

	/**
	 * hängt den Cotree unter aPointer in geschachtelter Form an: Operator(Kinder), Blätter
	 * mit dem Knotennamen
	 */
	private void appendCoTree(Pointer aPointer, StringBuffer aBuffer) {
		if (aPointer.getMyNode() == null) {
			aBuffer.append(aPointer.getMyVertex().getMyName());
		} else {
			Node curNode = aPointer.getMyNode();
			aBuffer.append(curNode.getMyOperator() + "(");
			VertexListElement curElem = curNode.myVerticesChildren.header;
			for (int i = 0; i < curNode.myVerticesChildren.size(); i++) {
				aBuffer.append(curElem.getVertex().getMyName() + ", ");
				curElem = curElem.next;
			}
			NodeListElement curNodeElem = curNode.myNodeChildren.header;
			for (int i = 0; i < curNode.myNodeChildren.size(); i++) {
				Pointer curChild = new Pointer();
				curChild.setMyNode(curNodeElem.getNode());
				appendCoTree(curChild, aBuffer);
				aBuffer.append(", ");
				curNodeElem = curNodeElem.next;
			}
			aBuffer.setLength(aBuffer.length() - 2);
			aBuffer.append(")");
		}
	}
}
