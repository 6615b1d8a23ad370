package dortezo.tools;

import dortezo.graph.Node;
import dortezo.graph.SetListElement;
import dortezo.graph.Vertex;
import dortezo.graph.VertexListElement;

/**
 * Ein Zeiger auf die Elemente, zu denen ein Knoten gehört: seinen Knoten im Cotree
 * oder sich selbst als Blatt, seine Menge in einer ListOfSets und sein Element in
 * der Knotenliste dieser Menge.
 */
public class Pointer {

	/** innerer Knoten des Cotrees */
	private Node myNode;

	/** Knoten des Graphen */
	private Vertex myVertex;

	/** Menge, in der der Knoten liegt */
	private SetListElement mySet;

	/** Element des Knotens in der Knotenliste seiner Menge */
	private VertexListElement myVertexListElement;

	public Node getMyNode() {
		return myNode;
	}

	public void setMyNode(Node aNode) {
		myNode = aNode;
	}

	public Vertex getMyVertex() {
		return myVertex;
	}

	public void setMyVertex(Vertex aVertex) {
		myVertex = aVertex;
	}

	/**
	 * liefert den Cotree-Knoten, wo einer gesetzt ist, sonst den Knoten des Graphen
	 * @return Node oder Vertex
	 */
	public Object getElement() {
		Object ret = myVertex;
		if (myNode != null) {
			ret = myNode;
		}
		return ret;
	}

	public SetListElement getMySet() {
		return mySet;
	}

	public void setMySet(SetListElement aSet) {
		mySet = aSet;
	}

	public VertexListElement getMyVertexListElement() {
		return myVertexListElement;
	}

	public void setMyVertexListElement(VertexListElement aElement) {
		myVertexListElement = aElement;
	}
}
