package app.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * A graph: creates its nodes, numbered in creation order, and the edges between them.
 */
public class Graph {
	private final List nodes = new ArrayList();

	public Node createNode() {
		Node node = new Node(this, nodes.size());
		nodes.add(node);
		return node;
	}

	public Edge createEdge(Node source, Node target) {
		Edge edge = new Edge(this, source, target);
		source.addEdge(edge);
		if (target != source)
			target.addEdge(edge);
		return edge;
	}

	public NodeIterator nodes() {
		return new NodeIterator(nodes);
	}

	public int nodeCount() {
		return nodes.size();
	}
}
