/*
 * Link cell of a doubly linked list of Node values; next and previous are package-private so list
 * code can relink cells directly.
 */
package dortezo.graph;

public class NodeListElement {
	
	private Node element;
	NodeListElement next;
	NodeListElement previous;
	
	public NodeListElement(Node curNode, NodeListElement aNext, NodeListElement aPrevious) {
		this.element = curNode;
		this.next = aNext;
		this.previous = aPrevious;
	}
	
	public Node getNode() {
		return element;
	}
	
	public void setNode(Node aNode) {
		element = aNode;
	}
}
