package app.reflect;

import h.reflect.EdgeCursor;
import java.util.ArrayList;
import java.util.List;

public class Node {
	private final Graph graph;
	private final int index;
	private final List edges = new ArrayList();

	protected Node(Graph graph, int index) {
		this.graph = graph;
		this.index = index;
	}

	public Graph getGraph() {
		return graph;
	}

	// the node's number in its graph, from 0
	public int index() {
		return index;
	}

	void addEdge(Edge edge) {
		edges.add(edge);
	}

	// the edges at this node, in and out
	public EdgeCursor edges() {
		return new EdgeCursor(edges);
	}
}
