package app.reflect;

public class Edge {
	private final Graph graph;
	private final Node source;
	private final Node target;

	protected Edge(Graph graph, Node source, Node target) {
		this.graph = graph;
		this.source = source;
		this.target = target;
	}

	public Graph getGraph() {
		return graph;
	}

	public Node source() {
		return source;
	}

	public Node target() {
		return target;
	}

	public boolean isSelfLoop() {
		return source == target;
	}
}
