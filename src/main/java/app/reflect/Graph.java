package app.reflect;

/**
 * A graph: creates its nodes and the edges between them.
 */
public class Graph {
	public Node createNode() {
		return new Node(this);
	}

	public Edge createEdge(Node source, Node target) {
		return new Edge(this, source, target);
	}
}
