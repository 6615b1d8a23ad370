package dortezo.graph;

/**
 * ListOfNodes represents a circular list of nodes and contains the methods for adding, removing
 * and concatenating nodes and lists of nodes.
 *
 */
public class ListOfNodes {
	public NodeListElement header;
	private int size;
	
	/*
	 * Constructor for an empty list of nodes
	 */
	public ListOfNodes() {
		this.header = new NodeListElement(null, null, null);
		this.header.next = this.header;
		this.header.previous = this.header;
		size = 0;
	}

	/*
	 * return last element of a ListOfNodes as a node
	 */
	public Node getLast() {
		if (this.size == 0) {
			return null;
		} else {
			return this.header.previous.getNode();
		}
	}
	
	/*
	 * return first element of a ListOfNodes as a node
	 */
	public Node getFirst() {
		if (this.size == 0) {
			return null;
		} else {
			return this.header.getNode();
		}
	}
	
	/*
	 * return last element of a ListOfNodes as a NodeListElement
	 */
	public NodeListElement getLastElement() {
		if (this.size == 0) {
			return null;
		} else {
			return this.header.previous;
		}
	}

	/*
	 * add a node to the end of a ListOfNodes
	 * @param curNode
	 */	
	public void addLast(Node curNode) {
		if (this.size == 0) {
			this.header.setNode(curNode);
			size++;
		} else {
			NodeListElement newElement = new NodeListElement(curNode, this.header, this.header.previous);
			this.header.previous.next = newElement;
			this.header.previous = newElement;
			size++;
		}
	}

	/*
	 * removal of the last element of a ListOfNodes
	 */
	public void removeLast() {
		if (this.size() > 1) {
			NodeListElement curElem = this.header.previous;
			// Unlinks the tail by joining its predecessor to the header. On a list of size 1 the
			// header becomes the empty placeholder of a new list.
			curElem.previous.next = this.header;
			this.header.previous = curElem.previous;
		}
		if (this.size() == 1) {
			this.header = new ListOfNodes().header;
		}
		size--;
	}
	
	/*
	 * removal of element aElement
	 * @param aElement
	 */
	
	public void remove(NodeListElement aElement) {
		if (this.size() == 1) {
			this.header = new ListOfNodes().header;
		} else {
			// Removing the header element moves the header to its successor so the list keeps its
			// first element.
			if (this.header == aElement) {
				this.header = aElement.next;
			}
			NodeListElement prevElem = aElement.previous;
			NodeListElement nextElem = aElement.next;
			prevElem.next = nextElem;
			nextElem.previous = prevElem;
		}
		size--;
	}
	
	public int size() {
		return this.size;
	}
	
	/**
	 * prints the size of the list and the operator of each node
	 */
	public void output() {
		System.out.println("Listsize: " + this.size());
		NodeListElement curElem = this.header;
		for (int i = 0; i < this.size(); i++) {
			System.out.println(curElem.getNode().getMyOperator());
			curElem = curElem.next;
		}
	}
	
	
	/**
	 * appends aList to the end of this list
	 * @param aList
	 */
	public void concat(ListOfNodes aList) {
		if (aList.size() != 0) {
			if (this.size == 0) {
				this.header = aList.header;
				this.size = aList.size();
			} else {
				NodeListElement lastListA = this.header.previous; //a
				NodeListElement lastListB = aList.header.previous; //b
				//verkettung aList und diese Liste:
				lastListA.next = aList.header; //a-b
				lastListB.next = this.header; //a-b-a; b-(b)
				this.header.previous = lastListB; //b-a-(b)
				aList.header.previous = lastListA; //a-(a)
				size = this.size() + aList.size();
			}
		}
	}
	
	
}
