/*
 * Checks NumberedGraph.makeDORTEZOWithDistanceLayers on small hand-built graphs and on 400 seeded
 * random ones. graph numbers vertices from 1, while the start index and the arrays from
 * getMyDistance and getMySorting count from 0. The first line of myCertificateStringBuffer decides
 * the case: a non-cograph must name an induced P4, which isInducedP4 rechecks, and a cograph must
 * have a cotree whose operators checkedLeaves compares with the real adjacency.
 */
package dortezo.graph;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import dortezo.tools.Pointer;

public class NumberedGraphTest {

	/** ein Graph mit n Knoten und den Kanten {a, b} aus aEdges */
	static NumberedGraph graph(int n, int... aEdges) {
		// aEdges is read in pairs, so graph(4, 1, 2, 2, 3, 3, 4) gives the path v1 - v2 - v3 - v4.
		NumberedGraph ret = new NumberedGraph(n);
		for (int i = 0; i < aEdges.length; i += 2) {
			ret.getVertex(aEdges[i]).makeAdjazent(ret.getVertex(aEdges[i + 1]));
		}
		return ret;
	}

	static boolean adjacent(NumberedGraph aGraph, int a, int b) {
		return aGraph.getVertex(a).isAdjazent(aGraph.getVertex(b));
	}

	static boolean isInducedP4(NumberedGraph aGraph, int a, int b, int c, int d) {
		// The edges a-b, b-c, c-d plus the missing chords a-c, a-d, b-d make the path induced; a
		// reversed path passes too, so a search over ordered quadruples finds each P4 twice, which
		// is harmless for a yes/no flag.
		return a != c && a != d && b != d && adjacent(aGraph, a, b) && adjacent(aGraph, b, c) && adjacent(aGraph, c, d)
				&& !adjacent(aGraph, a, c) && !adjacent(aGraph, a, d) && !adjacent(aGraph, b, d);
	}

	static int[] sortedCopy(int[] aArray) {
		// Sorts a clone, so the array from getMySorting is compared as a set of numbers without
		// being reordered.
		int[] ret = aArray.clone();
		Arrays.sort(ret);
		return ret;
	}

	@Test
	public void pathFromV2GivesLayersSortingAndTheP4AsProof() {
		NumberedGraph curGraph = graph(4, 1, 2, 2, 3, 3, 4);
		// Start index 1 is v2, so v1 and v3 land in layer 1 and v4 in layer 2; the start gets
		// sorting number 1, and the P4 may be reported from either end.
		curGraph.makeDORTEZOWithDistanceLayers(1);

		assertArrayEquals(new int[] {1, 0, 1, 2}, curGraph.getMyDistance());
		assertArrayEquals(new int[] {1, 2, 3, 4}, sortedCopy(curGraph.getMySorting()));
		assertEquals(1, curGraph.getMySorting()[1]);
		String[] curLines = curGraph.myCertificateStringBuffer.toString().split("\n");
		assertEquals("Der Graph ist kein Cograph.", curLines[0]);
		assertTrue(curLines[1], curLines[1].equals("Induzierter P4: v1 - v2 - v3 - v4")
				|| curLines[1].equals("Induzierter P4: v4 - v3 - v2 - v1"));
		assertEquals(null, curGraph.getMyCoTree());
	}

	@Test
	public void unreachableVerticesHaveNoLayerAndAreNumberedAfterTheStartsComponent() {
		NumberedGraph curGraph = graph(5, 1, 2, 4, 5);
		// Start index 3 is v4: v1 to v3 are unreachable, stay at -1 and take numbers 3 to 5 after
		// v4 and v5; two separate edges form a cograph whose cotree root has operator 0.
		curGraph.makeDORTEZOWithDistanceLayers(3);

		assertArrayEquals(new int[] {-1, -1, -1, 0, 1}, curGraph.getMyDistance());
		assertEquals(1, curGraph.getMySorting()[3]);
		assertEquals(2, curGraph.getMySorting()[4]);
		assertArrayEquals(new int[] {1, 2, 3, 4, 5}, sortedCopy(curGraph.getMySorting()));
		assertTrue(curGraph.myCertificateStringBuffer.toString().startsWith("Der Graph ist ein Cograph."));
		assertEquals(0, curGraph.getMyCoTree().getMyNode().getMyOperator());
	}

	@Test
	public void sortingIsALexicographicBreadthFirstSearch() {
		// v1 mit v2, v3; v2 mit v4; v3 mit v4, v5: nach v1, v2, v3 kommt v4 (Nachbar von v2 und
		// v3) vor v5 (nur Nachbar von v3)
		NumberedGraph curGraph = graph(5, 1, 3, 1, 2, 2, 4, 3, 5, 3, 4);
		curGraph.makeDORTEZOWithDistanceLayers(0);

		int[] curSorting = curGraph.getMySorting();
		assertTrue(curSorting[3] < curSorting[4]);
		assertArrayEquals(new int[] {0, 1, 1, 2, 2}, curGraph.getMyDistance());
	}

	/**
	 * sammelt die Blätter unter aPointer und prüft, dass Blätter verschiedener Kinder eines
	 * 1-Knotens benachbart sind und die eines 0-Knotens nicht
	 */
	static List<Vertex> checkedLeaves(Pointer aPointer) {
		List<Vertex> ret = new ArrayList<Vertex>();
		Node curNode = aPointer.getMyNode();
		if (curNode == null) {
			ret.add(aPointer.getMyVertex());
			return ret;
		}
		List<List<Vertex>> curChildren = new ArrayList<List<Vertex>>();
		for (int i = 0; i < curNode.myVerticesChildren.size(); i++) {
			Pointer curLeaf = new Pointer();
			curLeaf.setMyVertex(curNode.myVerticesChildren.getVertex(i));
			curChildren.add(checkedLeaves(curLeaf));
		}
		NodeListElement curElem = curNode.myNodeChildren.header;
		for (int i = 0; i < curNode.myNodeChildren.size(); i++) {
			Pointer curChild = new Pointer();
			curChild.setMyNode(curElem.getNode());
			curChildren.add(checkedLeaves(curChild));
			curElem = curElem.next;
		}
		assertTrue(curChildren.size() >= 2);
		for (List<Vertex> curA : curChildren) {
			for (List<Vertex> curB : curChildren) {
				for (Vertex a : curA) {
					for (Vertex b : curB) {
						if (curA != curB) {
							assertEquals(curNode.getMyOperator() == 1, a.isAdjazent(b));
						}
					}
				}
			}
			// Leaves join the result only after their pairs with all other children are checked,
			// so the caller's size check counts each leaf once.
			ret.addAll(curA);
		}
		return ret;
	}

	@Test
	public void emptiedAndEmptyListsStayUsable() {
		ListOfNodes curNodes = new ListOfNodes();
		curNodes.addLast(new Node(0));
		// Adding after removeLast and after removing the header checks that an emptied list starts
		// over with the new element first.
		curNodes.removeLast();
		curNodes.addLast(new Node(1));
		curNodes.remove(curNodes.header);
		Node curNode = new Node(0);
		curNodes.addLast(curNode);
		assertSame(curNode, curNodes.getFirst());

		assertEquals(0, new ListOfVertices().partList(1, new int[0]).size());
		SetListElement curSet = new SetListElement(new ListOfVertices(), 1);
		curSet.setMySliceName(2, 0);
		assertEquals(0, curSet.getMyNeighbourhood().size());
	}

	@Test
	public void isSubsequentCountsEachSteppedOverVertexOnce() {
		// v2 hat dieselbe Nachbarschaft wie v1 und wird übersprungen, v3 hat eine echte Teilmenge
		NumberedGraph curGraph = new NumberedGraph(5);
		ListOfVertices curList = new ListOfVertices();
		// curNeighbourhoods[i] belongs to v(i+1): v1 and v2 get {v4, v5}, v3 gets {v4}.
		ListOfVertices[] curNeighbourhoods = new ListOfVertices[3];
		for (int i = 0; i < 3; i++) {
			curList.addLast(curGraph.getVertex(i + 1));
			curNeighbourhoods[i] = new ListOfVertices();
			curNeighbourhoods[i].addLast(curGraph.getVertex(4));
			if (i < 2) {
				curNeighbourhoods[i].addLast(curGraph.getVertex(5));
			}
		}
		assertEquals(1, curList.isSubsequent(curNeighbourhoods, new int[5]));
	}

	@Test
	public void proofAgreesWithASearchOfAllInducedP4() {
		// Seed 7 makes the 400 graphs repeatable; n runs from 2 to 9 and each graph draws its own
		// edge probability, so sparse and dense graphs both occur.
		Random curRandom = new Random(7);
		for (int t = 0; t < 400; t++) {
			int n = 2 + curRandom.nextInt(8);
			double p = curRandom.nextDouble();
			NumberedGraph curGraph = new NumberedGraph(n);
			for (int a = 1; a <= n; a++) {
				for (int b = a + 1; b <= n; b++) {
					if (curRandom.nextDouble() < p) {
						curGraph.getVertex(a).makeAdjazent(curGraph.getVertex(b));
					}
				}
			}
			boolean curHasP4 = false;
			for (int a = 1; a <= n; a++) {
				for (int b = 1; b <= n; b++) {
					for (int c = 1; c <= n; c++) {
						for (int d = 1; d <= n; d++) {
							curHasP4 = curHasP4 || isInducedP4(curGraph, a, b, c, d);
						}
					}
				}
			}
			curGraph.makeDORTEZOWithDistanceLayers(curRandom.nextInt(n));
			String[] curLines = curGraph.myCertificateStringBuffer.toString().split("\n");
			if (curHasP4) {
				assertEquals("Der Graph ist kein Cograph.", curLines[0]);
				// Drops the prefix, splits at " - " and strips the leading v, so "v1 - v2 - v3 -
				// v4" yields 1, 2, 3, 4.
				String[] curP4 = curLines[1].substring("Induzierter P4: ".length()).split(" - ");
				assertTrue(curLines[1], isInducedP4(curGraph, Integer.parseInt(curP4[0].substring(1)),
						Integer.parseInt(curP4[1].substring(1)), Integer.parseInt(curP4[2].substring(1)),
						Integer.parseInt(curP4[3].substring(1))));
			} else {
				assertEquals("Der Graph ist ein Cograph.", curLines[0]);
				// Without an induced P4 the graph is a cograph, and its cotree must hold all n
				// vertices as leaves.
				assertEquals(n, checkedLeaves(curGraph.getMyCoTree()).size());
			}
		}
	}
}
