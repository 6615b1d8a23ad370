package dortezo.graph;

/**
 * ListOfEdges represents a list of edges and contains the methods for the dynamic addition of edges to 
 * this list.
 *
 */
public class ListOfEdges {
	EdgeListElement header;
	int size;
	
	/*
	 * Constructor 
	 */
	public ListOfEdges() {
		this.header = new EdgeListElement(null, null, null);
		this.header.next = this.header;
		this.header.previous = this.header;
		size = 0;
	}

	/*
	 * return the last edge of a ListOfEdges
	 */
	public int[] getLast() {
		if (this.size == 0) {
			return null;
		} else {
			return this.header.previous.getEdge();
		}
	}
	
	
	/*
	 * return the first edge of a ListOfEdges
	 */
	public int[] getFirst() {
		if (this.size == 0) {
			return null;
		} else {
			return this.header.getEdge();
		}
	}

	public EdgeListElement getLastElement() {
		if (this.size == 0) {
			return null;
		} else {
			return this.header.previous;
		}
	}
	
	/*
	 * add edge to a list of edges
	 * @param curEdge
	 */	
	public void addLast(int[] curEdge) {
		// The first edge is stored in the existing header instead of a new element. Later edges
		// are linked in just before the header, which is the tail of the circle.
		if (this.size == 0) {
			this.header.setEdge(curEdge);
			size++;
		} else {
			EdgeListElement newElement = new EdgeListElement(curEdge, this.header, this.header.previous);
			this.header.previous.next = newElement;
			this.header.previous = newElement;
			size++;
		}
	}
	
	/*
	 * size, return number of edges in a list of edges
	 */	
	public int size() {
		int ret = this.size;
		return ret;
	}
}
