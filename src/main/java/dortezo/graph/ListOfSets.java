package dortezo.graph;

import dortezo.tools.Pointer;

/**
 * ListOfSets represents a circular list of sets of vertices and contains the methods for adding,
 * removing and concatenating sets and lists of sets.
 *
 */
public class ListOfSets {
	SetListElement header;
	int size;
	
	/*
	 * Constructor for an empty list of sets
	 */
	public ListOfSets() {
		this.header = new SetListElement(null, null, null);
		this.header.next = this.header;
		this.header.previous = this.header;
		size = 0;
	}

	/*
	 * return last element of a ListOfSets as a set
	 */
	public ListOfVertices getLast() {
		if (this.size == 0) {
			return null;
		} else {
			return this.header.previous.element;
		}
	}
	
	/*
	 * return first element of a ListOfSets as a set
	 */
	public ListOfVertices getFirst() {
		if (this.size == 0) {
			return null;
		} else {
			return this.header.element;
		}
	}
	
	/*
	 * add a set to the front of a ListOfSets
	 * @param curSet
	 */	
	public void addFirst(ListOfVertices curSet) {
		this.addLast(curSet);
		this.header = this.header.previous;
	}

	
	/*
	 * add a set to the end of a ListOfSets
	 * @param curSet
	 */	
	public void addLast(ListOfVertices curSet) {
		// The first set reuses the header element and gives it an empty neighbourhood list and
		// slice name (0, -1). Later elements get whatever SetListElement's constructor sets.
		if (this.size == 0) {
			this.header.element = curSet;
			this.header.next = this.header;
			this.header.previous = this.header;
			this.header.setMyNeighbourhood(new ListOfVertices());
			this.header.setMySliceName(0, -1);
			size = 1;
		} else {
			SetListElement newElement = new SetListElement(curSet, this.header, this.header.previous);
			this.header.previous.next = newElement;
			this.header.previous = newElement;
			size++;
		}
	}
	
	/*
	 * insert newElement into the list directly behind aElement
	 * @param aElement: element behind which newElement is inserted
	 * @param newElement: element that is to be inserted
	 */
	public void add(SetListElement aElement, SetListElement newElement) {
		SetListElement helpElement = aElement.next;
		aElement.next = newElement;
		helpElement.previous = newElement;
		newElement.previous = aElement;
		newElement.next = helpElement;
		size++;
	}
	
	
	/*
	 * removal of the set aPointer points to
	 */
	public void remove(Pointer aPointer) {
	if (aPointer.getMySet() != null) {
			if (aPointer.getMySet() == this.header) {
				this.header.previous.next = this.header.next;
				this.header.next.previous = this.header.previous;
				this.header = this.header.next;
			} else {
				SetListElement curElem = aPointer.getMySet();
				curElem.previous.next = curElem.next;
				curElem.next.previous = curElem.previous;
			}
			size = this.size()-1;
		}
	}
	
	
	/*
	 * removal of the last element of a ListOfSets
	 */
	public void removeLast() {
		// Assumes size >= 1. On a single-element list, the header's links point to itself and only
		// size changes.
		SetListElement curLast = this.header.previous;
		curLast.previous.next = this.header;
		this.header.previous = this.header.previous.previous;
		size = this.size()-1;
	}
	
	/*
	 * removal of element curElem
	 * @param curElem
	 */
	public void remove(SetListElement curElem) {

		if (this.header == curElem) {
			this.header = curElem.next;
		}
		curElem.previous.next = curElem.next;
		curElem.next.previous = curElem.previous;
		size = this.size()-1;
	}
	
	/*
	 * return current size of a ListOfSets
	 */
	public int size() {
		return this.size;
	}
	
	/**
	 * appends addedList to the end of this list
	 * @param addedList
	 */
	public void concat(ListOfSets addedList) {
		if (addedList.size() != 0) {
			if (this.size == 0) {
				this.header = addedList.header;
				this.size = addedList.size();
			} else {
				SetListElement lastListA = this.header.previous; //a
				SetListElement lastListB = addedList.header.previous; //b
				//verkettung aList und diese Liste:
				lastListA.next = addedList.header; //a-b
				lastListB.next = this.header; //a-b-a; b-(b)
				this.header.previous = lastListB; //b-a-(b)
				addedList.header.previous = lastListA; //a-(a)
				size = this.size() + addedList.size();
			}
		}
	}
	
	/**
	 * numbers the sets consecutively, starting with startIndex + 1
	 * @param startIndex
	 */
	public void increaseSetNumbers(int startIndex) {
		SetListElement curElem = this.header;
		for (int i = 0; i < this.size(); i++) {
			curElem.setMySetNumber(startIndex + i + 1);
			curElem = curElem.next;
		}
	}
	
	public void output() {
		SetListElement curSetElem = this.header;
		for (int i = 0; i < this.size(); i++) {
			System.out.println(i + ". Set:");
			System.out.println("size: " + curSetElem.element.size());
			curSetElem.element.output();
			System.out.println();
			curSetElem = curSetElem.next;
		}
	}
}
