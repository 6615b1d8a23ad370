package dortezo.graph;

/**
 * 
 * SetListElement contains knowledge of the coherence of other set and saving
 * information for refining sets.
 * 
 */
public class SetListElement {
	
	private ListOfVertices myNeighbourhood;
	private int[] mySliceName;
	private int myFlag;
	private int mySetNumber;
	ListOfVertices element;
	SetListElement next;
	SetListElement previous;

	/**
	 * Constructor
	 * 
	 * @param curSet
	 * @param aNext
	 * @param aPrevious
	 */
	public SetListElement(ListOfVertices curSet, SetListElement aNext,
			SetListElement aPrevious) {
		element = curSet;
		next = aNext;
		previous = aPrevious;
		myNeighbourhood = new ListOfVertices();
		mySliceName = new int[2];
		myFlag = 0;
	}

	/**
	 * Constructor
	 * 
	 * @param curSet
	 * @param aNext
	 * @param aPrevious
	 */
	public SetListElement(ListOfVertices curSet, SetListElement aNext,
			SetListElement aPrevious, int aValue) {
		element = curSet;
		next = aNext;
		previous = aPrevious;
		myNeighbourhood = new ListOfVertices();
		mySliceName = new int[2];
		myFlag = aValue;
	}

	/**
	 * Constructor
	 */
	public SetListElement() {
		element = new ListOfVertices();
		next = this;
		previous = this;
		myNeighbourhood = new ListOfVertices();
		mySliceName = new int[2];
		myFlag = 0;
	}

	/**
	 * Constructor
	 * 
	 * @param curSet
	 */
	public SetListElement(ListOfVertices curSet, int aValue) {
		element = curSet;
		next = null;
		previous = null;
		myNeighbourhood = new ListOfVertices();
		mySliceName = new int[2];
		myFlag = aValue;
	}

	/**
	 * returns the flag
	 * 
	 * @return the flag
	 */
	public int getMyFlag() {
		return myFlag;
	}

	/**
	 * sets the flag
	 * 
	 * @param aValue
	 *            flag value
	 */
	public void setMyFlag(int aValue) {
		this.myFlag = aValue;
	}

	/**
	 * returns number of the SetListElement instance
	 * 
	 * @return number
	 */
	public int getMySetNumber() {
		return mySetNumber;
	}

	/**
	 * sets number number of the SetListElement instance
	 * 
	 * @param aValue
	 *            number
	 */
	public void setMySetNumber(int aValue) {
		mySetNumber = aValue;
	}

	/**
	 * 
	 *@pre aNuighbour != null 
	 * @param aNeighbourhood
	 */
	public void setMyNeighbourhood(ListOfVertices aNeighbourhood) {
		myNeighbourhood = aNeighbourhood;
	}

	/**
	 * sets the neighbourhood (Gamma(w))
	 * 
	 * @pre aNeighbour != null
	 * @param aVertex
	 */
	public void setMyNeighbourhood(Vertex aVertex) {
		myNeighbourhood = new ListOfVertices();
		myNeighbourhood.addLast(aVertex);
	}

	/**
	 * return neighbourhood (Gamma(w))
	 * 
	 * @return neighbourhood (Gamma(w))
	 */
	public ListOfVertices getMyNeighbourhood() {
		ListOfVertices ret = myNeighbourhood;
		return ret;
	}

	/**
	 * sets a new cut width the name and the number of the cutting vertex
	 * 
	 * @param aNumber
	 * @param adjazent
	 */
	public void setMySliceName(int aNumber, int adjazent) {
		// Index 0 holds the number and index 1 the adjacent value. Callers of getMySliceName get
		// this same array, so their writes change this element.
		this.mySliceName[0] = aNumber;
		this.mySliceName[1] = adjazent;
	}

	/**
	 * returns the area of the cut to two parts, name and number of the cutting
	 * vertex
	 * 
	 * @return the area of the cut
	 */
	public int[] getMySliceName() {
		int[] ret = this.mySliceName;
		return ret;
	}

	/**
	 * @return the element
	 */
	public ListOfVertices getMyElement() {
		ListOfVertices ret = element;
		return ret;
	}
}
