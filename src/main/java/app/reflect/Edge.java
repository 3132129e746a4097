/*
 * A connection from a source node to a target node of one graph. Graph, source and target are
 * fixed at creation; the orthogonal and selected flags are plain mutable state.
 */
package app.reflect;

public class Edge {
	private final Graph graph;
	private final Node source;
	private final Node target;
	private boolean orthogonal;
	private boolean selected;

	/**
	 * Protected, so edges come from Graph.createEdge, which also registers the edge at its end
	 * nodes.
	 */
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

	// whether the edge is drawn with horizontal and vertical segments only
	public boolean isOrthogonal() {
		return orthogonal;
	}

	public void setOrthogonal(boolean orthogonal) {
		this.orthogonal = orthogonal;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * Compares nodes by identity, so an edge created with one node at both ends is a loop.
	 */
	public boolean isSelfLoop() {
		return source == target;
	}
}
