/*
 * Keeps an ordered sequence of Vertex objects in a circular, doubly linked ring of
 * VertexListElement nodes, where header is the first node and header.previous the last. Loops are
 * bounded by size, because the ring has no end of its own. Ordered walks over two lists (isSubset,
 * isSuperset, merge, differ, getLastCommonEntry) assume both lists are sorted the same way, either
 * by vertex number or by the aSorting array. aSorting is always indexed by vertex number minus
 * one. Several methods build new lists through addLast, while concat relinks nodes in place.
 */
package dortezo.graph;

import dortezo.tools.Pointer;

/**
 * In a non-empty list header holds the first vertex and is not a sentinel; an empty list holds
 * either a node with a null vertex (constructor, remove(int)) or, after removeLast, null.
 */
public class ListOfVertices {
	
	//==================================================
	
	VertexListElement header;
	
	/**
	 * Element count, adjusted by every add and remove, and the bound for every traversal, since
	 * following next never ends.
	 */
	int size;
	
	//==================================================
	
	public ListOfVertices() {
		// Self-linked placeholder node, so that header.previous and header.next are never null on
		// a new empty list.
		header = new VertexListElement(null, null, null);
		header.next = header;
		header.previous = header;
		size = 0;
	}
	
	//==================================================
	 
	public Vertex getLast() {
		// The size test is needed because an empty list's header still exists and its previous
		// link points to itself.
		if (size == 0) return null;
		return(header.previous.getVertex());
	}
	 
	public Vertex getFirst() {
		if (size == 0) return null;
		return(header.getVertex());
	}
	
	public VertexListElement getLastElement() {
		if (size == 0) return null;
		return (header.previous);
	}
	
	//Vertex with position pos
	public Vertex getVertex(int pos) {
		// Walks pos next links from header, so positions are zero-based; null is returned only
		// when pos exceeds size.
		VertexListElement curElem = header;
		if (size < pos) return null;
		for(int i = 0; i < pos; i++) {
			curElem = curElem.next;
		}
		return curElem.getVertex();
	}
	
	//==================================================
	
	public void addLast(Vertex curVer) {
		// An empty list discards its placeholder header and starts a one-node ring linked to
		// itself; otherwise the new node goes between the last node and header.
		if (size == 0) {
			VertexListElement newElement = new VertexListElement(curVer, null, null);
			header = newElement;
			header.previous = newElement;
			header.next = newElement;
			size = 1;
		}else {
			VertexListElement newElement = new VertexListElement(curVer, header, header.previous);
			header.previous.next = newElement;			
			header.previous = newElement;
			size++;
		}
	}
	
	/**
	 * Links the new node in as the new last node, exactly as addLast does, then moves header onto
	 * it so it becomes first.
	 */
	public void addFirst(Vertex curVer) {
		if (size() > 0) {
			VertexListElement newElement = new VertexListElement(curVer, header, header.previous);
			header.previous.next = newElement;			
			header.previous = newElement;
			header = newElement;
			size++;
		}else{
			VertexListElement newElement = new VertexListElement(curVer, null, null);
			header = newElement;
			header.previous = newElement;
			header.next = newElement;
			size = 1;
		}
	}
	
	/**
	 * Splices aList's ring in after this list's last node in constant time, so the nodes are
	 * shared rather than copied and aList's own size is left unchanged.
	 */
	public void concat(ListOfVertices aList) {
		System.out.println("concat");
		if (aList.size() != 0) {
			if (size == 0) {
				header = aList.header;
				size = aList.size();
			} else {
				VertexListElement lastListA = header.previous;
				VertexListElement lastListB = aList.header.previous;
				
				lastListA.next = aList.header;
				lastListB.next = header;
				
				header.previous = lastListB;
				aList.header.previous = lastListA;
				
				size = size() + aList.size();
			}
		}
	}
	
	/**
	 * Unlike concat, adds each of aList's vertices through addLast, so aList's ring stays
	 * unchanged.
	 */
	public void concat2(ListOfVertices aList) {
		System.out.println("concat2");
		VertexListElement curElem = aList.header;
		if (aList.size() != 0) {
			for (int i = 0; i < aList.size(); i++) {
				addLast(curElem.getVertex());
				curElem = curElem.next;
			}
		}
	}
	
	//==================================================
	
	public void remove(int pos) {
		// Position 0 unlinks header and moves header to its successor; for a one-node list that
		// successor is the same node, hence the fresh placeholder once size reaches 0.
		VertexListElement curElem = header;
		if (pos < size) {
			if (pos != 0) {
				for(int i=0; i<pos; i++) {
					curElem = curElem.next;
				}
				curElem.previous.next = curElem.next;
				curElem.next.previous = curElem.previous;
			} else {
				header.previous.next = header.next;
				header.next.previous = header.previous;
				header = header.next;
			}
			size--;
		}
		if (size == 0) {
			header = new VertexListElement(null, null, null);
		}
	}
	
	/**
	 * The pointer's element must belong to this ring; when it is header, header advances so the
	 * list keeps a valid first node.
	 */
	public void remove(Pointer aPointer){
		if (aPointer.getMyVertexListElement() != null) {
			if (aPointer.getMyVertexListElement() == header) {
				header.previous.next = header.next;
				header.next.previous = header.previous;
				header = header.next;
			} else {
				VertexListElement curElem = aPointer.getMyVertexListElement();
				curElem.previous.next = curElem.next;	
				curElem.next.previous = curElem.previous;
			}
			size--;
		}
	}
	
	/**
	 * The size == 1 test runs before size is decremented, so a list of two is shortened to one
	 * here without being cleared.
	 */
	public void removeLast() {
		if (size() > 1) {
			VertexListElement curElem = header.previous;
			curElem.previous.next = header;
			header.previous = curElem.previous;
		}
		if (size() == 1) {
			header = null;
		}
		size--;
	}
	
	//==================================================
	
	public int size() {
		return size;
	}
	
	/**
	 * Counts nodes by following next until it comes back to header, with ret <= 0 letting the
	 * first step leave the anchor; a fresh empty list yields 1 because its placeholder is counted.
	 * Prints each running count.
	 */
	public int sizeCount() {
		int ret = 0;
		VertexListElement curElem = header;
		VertexListElement anchor = header;
		while (curElem != anchor || ret <= 0) {
			ret++;
			curElem = curElem.next;
			//inc-Test
			System.out.print(ret);
		}
		return ret;
	}
	
	/**
	 * Matches by reference (==) and returns the first zero-based position, or -1.
	 */
	public int indexOf(Vertex curVer) {
		int ind = -1;
		boolean notFound = true; 
		VertexListElement curElem = header;
		for(int i=0; i<size && notFound; i++) {
			if (curElem.getVertex() == curVer) {
				ind = i;
				notFound = false;
			}
			curElem = curElem.next;
		}
		return ind;
	}
	
	//==================================================
	
	public boolean isConsecutive(int aNumber, int[] aSorting) {
		// Skips the leading vertices whose aSorting value is below aNumber, then requires the rest
		// to read aNumber+1, aNumber+2, and so on; values 2,5,6,7 with aNumber 4 give true, while
		// 2,4,5 give false because 4 is not skipped and differs from 5.
		boolean ret = true;
		int i;
		int controlNumber;
		VertexListElement curElem;
		
		i = 0;
		
		curElem = header;
		
		while (i < size() && aSorting[curElem.getVertex().getMyNumber()-1] < aNumber) {
			curElem = curElem.next;
			i++;
		}
		
		controlNumber = aNumber + 1;
		
		while (i < size() && ret == true) {
			ret = aSorting[curElem.getVertex().getMyNumber()-1] == controlNumber;
			
			curElem = curElem.next;
			
			i++;
			controlNumber++;
		}
		
		return ret;
	}
	
	/**
	 * Looks for the first vertex whose aSorting value is not one more than its predecessor's,
	 * wrapping past the end, and excuses a predecessor with value vertexNumber-1; values 1,2,4,5
	 * with vertexNumber 6 return the vertex valued 4.
	 */
	public Vertex findHole(int[] aSorting, int vertexNumber) {
		Vertex ret = null;
		VertexListElement curElem = header;
		int curNumber = aSorting[curElem.getVertex().getMyNumber() - 1];
		
		for (int i = 0; i <= size() && ret == null; i++) {
			if (curNumber != aSorting[curElem.next.getVertex().getMyNumber() - 1] - 1 && curNumber != vertexNumber - 1) {
				ret = curElem.next.getVertex();
			}
			curElem = curElem.next;
			curNumber = aSorting[curElem.getVertex().getMyNumber() - 1];
		}
		return ret;
	}
	
	//==================================================
	
	public ListOfVertices partList(int aNumber, int[] aSorting) {
		// Copies everything from the first vertex whose aSorting value is at least aNumber to the
		// end, whatever the later values are.
		ListOfVertices ret;
		VertexListElement curElem;
		int i;
		
		ret = new ListOfVertices();
		curElem = header;
		
		i = 0;
		while (i < size() && aSorting[curElem.getVertex().getMyNumber()-1] < aNumber) {
			curElem = curElem.next;
			i++;
		}
		while (i < size()) {
			ret.addLast(curElem.getVertex());
			curElem = curElem.next;
			i++;
		}
		
		return ret;
	}
	
	/**
	 * Copies only the leading run of vertices valued below aNumber and stops at the first one that
	 * is not.
	 */
	public ListOfVertices partListLow(int aNumber, int[] aSorting) {
		ListOfVertices ret;
		VertexListElement curElem;
		int i;
		
		ret = new ListOfVertices();
		curElem = header;
		
		i = 0;
		while (i < size() && aSorting[curElem.getVertex().getMyNumber()-1] < aNumber) {
			ret.addLast(curElem.getVertex());
			
			curElem = curElem.next;
			i++;
		}
		return ret;
	}
	
	/**
	 * Filters the whole list instead of cutting it, keeping every vertex valued strictly above
	 * aNumber, so a vertex equal to aNumber is dropped here but kept by partList.
	 */
	public ListOfVertices partListHigh(int aNumber, int[] aSorting) {
		ListOfVertices ret;
		VertexListElement curElem;
		
		ret = new ListOfVertices();
		curElem = header;
		
		for (int i = 0; i < size(); i++) {
			if (aSorting[curElem.getVertex().getMyNumber()-1] > aNumber) {
				ret.addLast(curElem.getVertex());
			}
			curElem = curElem.next;
		}
		return ret;
	}

	//==================================================
	
	public int isSubsequent(int direction, ListOfVertices[] arrayOfNeighbourhoods, int[] aSorting, ListOfVertices sortedList) {
		// Checks each adjacent pair in list order: with direction 2 the first vertex's
		// neighbourhood must be a strict ordered subset of the second's, otherwise a strict
		// superset. Returns the index of the first failing pair, or -1. aSorting and sortedList
		// are used only in the debug output.
		VertexListElement curElem = header;
		Vertex curVertex;
		Vertex curVertex2;
		ListOfVertices localNeighbourhood1;
		ListOfVertices localNeighbourhood2;
		int ret = -1;
		for(int i = 0; i < size() - 1 && ret == -1; i++) {
			curVertex = curElem.getVertex();
			curVertex2 = curElem.next.getVertex();
			
			localNeighbourhood1 = arrayOfNeighbourhoods[curVertex.getMyNumber() - 1];
			localNeighbourhood2 = arrayOfNeighbourhoods[curVertex2.getMyNumber() - 1];
			
			
			if (direction == 2) {
				System.out.println("partListTest:");
				sortedList.output();
				System.out.println("from: " + (aSorting[curVertex.getMyNumber() - 1] - 1) + "to: " + (aSorting[curVertex2.getMyNumber() - 1] - 1));
				if (localNeighbourhood1.isSubset(localNeighbourhood2) == false) {
					return i;
				}
			} else {
				if (localNeighbourhood1.isSuperset(localNeighbourhood2) == false) {
					return i;
				}				
			}
			curElem = curElem.next;
		}
		return ret;
	}
	
	public int isSubsequent(ListOfVertices[] arrayOfNeighbourhoods, int[] aSorting) {
		VertexListElement curElem = header;
		Vertex curVertex;
		Vertex curVertex2;
		ListOfVertices localNeighbourhood1;
		ListOfVertices localNeighbourhood2;
		int ret = 0;
		// For each vertex, ret grows by the number of following vertices passed over before
		// reaching one whose neighbourhood it strictly contains; the i < size() - j test stops the
		// scan at the list's end.
		for(int i = 0; i < size()-1; i++) {
			// Infos zum aktuellen Knoten
			int j = 1;
			
			curVertex = curElem.getVertex();
			curVertex2 = curElem.next.getVertex();
			
			localNeighbourhood1 = arrayOfNeighbourhoods[curVertex.getMyNumber() - 1];
			localNeighbourhood2 = arrayOfNeighbourhoods[curVertex2.getMyNumber() - 1];
			
			VertexListElement curElem2 = curElem.next;
			
			while (localNeighbourhood1.isSuperset(localNeighbourhood2) == false && i < size() - j) {
				ret++;
				
				curElem2 = curElem2.next;
				curVertex2 = curElem2.getVertex();
				
				localNeighbourhood2 = arrayOfNeighbourhoods[curVertex2.getMyNumber() - 1];
				
				j++;
			}
			
			curElem = curElem.next;
		}
		return ret;
	}
	
	/**
	 * True only when this list is strictly shorter and its vertices occur in list2 in the same
	 * order, compared by reference; [a,c] against [a,b,c] is true, [c,a] is false, and an empty
	 * list against a non-empty one is true.
	 */
	public boolean isSubset(ListOfVertices list2) {
		boolean ret = true;
		if (size() >= list2.size()) {
			ret = false;
		} else {
			int i = 0;
			int j = 0;
			VertexListElement curElem = header;
			VertexListElement curElem2 = list2.header;
			while (i < size() && j < list2.size()) {
				if(curElem.getVertex() != curElem2.getVertex()) {
					curElem2 = curElem2.next;
					j++;
				} else {
					curElem = curElem.next;
					curElem2 = curElem2.next;
					i++;
					j++;
				}
			}
			if (i < size()) {
				ret = false;
			}
		}
		return ret;
	}

	/**
	 * Mirror of isSubset: list2 must be strictly shorter, and its vertices must appear in this
	 * list in the same order.
	 */
	public boolean isSuperset(ListOfVertices list2) {
		boolean ret = true;
		if (size() <= list2.size()) {
			ret = false;
		} else {
			int i = 0;
			int j = 0;
			VertexListElement curElem = header;
			VertexListElement curElem2 = list2.header;
			while (i < size() && j < list2.size()) {
				if(curElem.getVertex() != curElem2.getVertex()) {
					curElem = curElem.next;
					i++;
				} else {
					curElem = curElem.next;
					curElem2 = curElem2.next;
					i++;
					j++;
				}
			}
			if (j < list2.size()) {
				ret = false;
			}
		}
		return ret;
	}
	
	// difference of two ListOfVertices
	public int[] differ(ListOfVertices listB, int[] aSorting) {
		// Walks both lists backwards from their last nodes, stepping past shared vertices. At a
		// mismatch it records the side with the larger aSorting value, then rewinds that side to
		// locate the other side's extra vertex. Slots hold vertex number minus one, or -1. With
		// values 1,2,5 and 1,2,4 it returns the vertices valued 5 and 4.
		int[] ret = new int[2];
		ret[0] = -1;
		ret[1] = -1;
		int i = 0;
		int j = 0;
		VertexListElement curElem = header.previous;
		VertexListElement curElem2 = listB.header.previous;
		while ((i < size() || j < listB.size()) && (ret[0] == -1 || ret[1] == -1))  {
			Vertex curVertex = curElem.getVertex();
			Vertex curVertex2 = curElem2.getVertex();
			
			if (curVertex != curVertex2) {
				// Reaching either list's first node leaves nothing to rewind, so any unset slot
				// takes the current vertex and the method returns immediately.
				if (i == size() - 1 || j == listB.size() - 1) {
					if (ret[0] == -1) ret[0] = curVertex.getMyNumber() - 1;
					if (ret[1] == -1) ret[1] = curVertex2.getMyNumber() - 1;
					return ret;
				}
				if (aSorting[curVertex.getMyNumber() - 1] > aSorting[curVertex2.getMyNumber() - 1]) {
					ret[0] = curVertex.getMyNumber() - 1;
				} else {
					ret[1] = curVertex2.getMyNumber() - 1;
				}
				
				if (ret[0] != -1) {
					while (aSorting[curVertex.getMyNumber() - 1] > aSorting[curVertex2.getMyNumber() - 1] && i < size()) {
						curElem = curElem.previous;
						curVertex = curElem.getVertex();
						i++;
					}
					if (aSorting[curVertex.getMyNumber() - 1] != aSorting[curVertex2.getMyNumber() - 1]) {
						ret[1] = curVertex2.getMyNumber() - 1;
					}
				} else {
					while (aSorting[curVertex.getMyNumber() - 1] < aSorting[curVertex2.getMyNumber() - 1] && j < listB.size()) {
						curElem2 = curElem2.previous;
						curVertex2 = curElem2.getVertex();
						j++;
					}
					if (aSorting[curVertex.getMyNumber() - 1] != aSorting[curVertex2.getMyNumber() - 1]) {
						ret[0] = curVertex.getMyNumber() - 1;
					}				
				}
			} else {
				curElem = curElem.previous;
				curElem2 = curElem2.previous;
				i++;
				j++;
			}
		}
		return ret;
	}
	
	/**
	 * returns number(!) of first common vertex
	 * 
	 * @param aList
	 * @param aSorting
	 * @param direction - 0 begin from A, 1 begin from B
	 */
	public int getLastCommonEntry(ListOfVertices aList, int[] aSorting, int direction) {
		// Walks backwards from both ends like a reverse merge: with direction 0 the side holding
		// the larger aSorting value steps back, and with direction 1 the smaller. A with values
		// 1,3,6 and B with 2,3,5 under direction 0 step A, then B, then stop at the number of A's
		// vertex valued 3.
		int ret = -1;
		int i = 0, j = 0;
		VertexListElement curListAElem = header.previous;
		VertexListElement curListBElem = aList.header.previous;
		while(i < this.size() && j < aList.size() && ret == -1) {
			Vertex curAVertex = curListAElem.getVertex();
			Vertex curBVertex = curListBElem.getVertex();
			
			if(aSorting[curAVertex.getMyNumber() - 1] > aSorting[curBVertex.getMyNumber() - 1]) {
				if (direction == 0) {
					curListAElem = curListAElem.previous;
					i++;
				} else {
					curListBElem = curListBElem.previous;
					j++;
				}
			}else if(aSorting[curAVertex.getMyNumber() - 1] < aSorting[curBVertex.getMyNumber() - 1]) {
				if (direction == 0) {
					curListBElem = curListBElem.previous;
					j++;
				} else {
					curListAElem = curListAElem.previous;
					i++;
				}
			} else {
				ret = curAVertex.getMyNumber();
			}
		}
		return ret;
	}
	
	/**
	 * Copies the zero-based positions from beginNumber up to but excluding endNumber.
	 */
	public ListOfVertices getPartList(int beginNumber, int endNumber) {
		int i = 0;
		ListOfVertices retList = new ListOfVertices();
		VertexListElement curElem = header;
		while (i < endNumber) {
			if (i >= beginNumber) {
				retList.addLast(curElem.getVertex());
			}
			i++;
			curElem = curElem.next;
		}
		return retList;
	}
	
	//==================================================
	
	public void output(){
	 System.out.println("Listsize: " + size());
	 VertexListElement curElem = header;
	 for (int i=0; i<size(); i++) {
	 	System.out.println(curElem.getVertex().getMyName());
	 	curElem = curElem.next;
	 	}
	}
	
	/**
	 * Starts with header.previous before moving back, so names print from last to first.
	 */
	public void outputReverse(){
		 System.out.println("Reverse Listsize: " + size());
		 VertexListElement curElem = header;
		 for (int i=0; i<size(); i++) {
		 	System.out.println(curElem.previous.getVertex().getMyName());
		 	curElem = curElem.previous;
		 	}
		}
	
	//==================================================
	 
	public ListOfVertices merge(ListOfVertices aList, Vertex myVertex) {
		// Merges two lists sorted by ascending vertex number, keeping this list's vertex when
		// numbers are equal and leaving out any aList vertex numbered like myVertex; [1,3] merged
		// with [2,3,5] and myVertex 5 gives [1,2,3]. An empty aList returns this list itself.
		ListOfVertices ret = new ListOfVertices();
		VertexListElement listAElem = header;
		VertexListElement listBElem = aList.header;
		int i = 0;
		int j = 0;
		if (aList.size() != 0) {
			while (i < size && j < aList.size()) {
				if (listAElem.getVertex().getMyNumber() < listBElem.getVertex().getMyNumber()) {
					ret.addLast(listAElem.getVertex());
					i++;
					listAElem = listAElem.next;
				} else if (listAElem.getVertex().getMyNumber() == listBElem.getVertex().getMyNumber()) {
					ret.addLast(listAElem.getVertex());
					i++;
					listAElem = listAElem.next;
					j++;
					listBElem = listBElem.next;
				} else {
					if (listBElem.getVertex().getMyNumber() != myVertex.getMyNumber()) {
						ret.addLast(listBElem.getVertex());
					}
					j++;
					listBElem = listBElem.next;
				}
			}
			if (i < size) {
				while (i < size()) {
					ret.addLast(listAElem.getVertex());
					listAElem = listAElem.next;
					i++;
				}
			}
			if (j < aList.size) {
				while(j < aList.size()) {
					if (listBElem.getVertex().getMyNumber() != myVertex.getMyNumber()) {
						ret.addLast(listBElem.getVertex());
					}
					j++;
					listBElem = listBElem.next;
				}
			}
		} else {
			ret = this;
		}
		return ret;
	}
	
	
	public ListOfVertices copy() {
		// A new ring that holds the same Vertex objects in the same order.
		ListOfVertices ret = new ListOfVertices();
		VertexListElement curElem = header;
		for (int i = 0; i < size(); i++) {
			Vertex curVertex = curElem.getVertex();
			ret.addLast(curVertex);
			curElem = curElem.next;
		}
		return ret;
	}
	
	public void clean2(Vertex curVertex, int numOfVer) {
		// Marks each vertex number as it is seen, with curVertex premarked, so each occurrence of
		// curVertex and each later duplicate is removed; [2,5,2,3] with curVertex 3 becomes [2,5].
		// numOfVer must cover the highest vertex number.
		int[] test = new int[numOfVer];
		for (int i=0; i<numOfVer; i++) {
			test[i] = 0;
		}
		test[curVertex.getMyNumber()-1] = 1;
		VertexListElement curElem = header;
		// Saved because size shrinks during the loop; stepping through curElem.next still works
		// after an unlink, since only the neighbours' links are changed.
		int oldSize = size();
		for (int i=0; i<oldSize; i++) {
			Vertex curListVertex = curElem.getVertex();
			if (test[curListVertex.getMyNumber()-1] == 1) {
				if (curElem == header) {
					header.previous.next = header.next;
					header.next.previous = header.previous;
					header = header.next;
				} else {
					curElem.previous.next = curElem.next;
					curElem.next.previous = curElem.previous;
				}
				size--;
			} else {
				test[curListVertex.getMyNumber()-1] = 1;
			}
			curElem = curElem.next;
		}
	}
}
