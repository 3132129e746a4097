/*
 * Records which nodes a graph walk reaches and which edges it keeps. The walk always descends.
 * Nodes count as visited only from minDepth on, or at any level when minDepth is below 1. An edge
 * is kept from minDepth on, or when its target was already visited.
 */
package app.connector;

import app.reflect.Edge;
import app.reflect.Node;
import java.util.Collection;

class RecordingVisitor implements Visitor {
	private final Collection visited;
	private final Collection collected;
	private final int minDepth;

	RecordingVisitor(Collection visited, Collection collected, int minDepth) {
		this.visited = visited;
		this.collected = collected;
		this.minDepth = minDepth;
	}

	public void enterLevel(int level) {}

	public boolean shouldDescend(int level) {
		return true;
	}

	public void collectEdge(Node source, Edge edge, Node target, int level) {
		if ((minDepth < 1) || (level >= minDepth) || visited.contains(target))
			collected.add(edge);
	}

	public boolean visitEdge(Node source, Edge edge, Node target, int level) {
		if ((minDepth < 1) || (level >= minDepth))
			visited.add(target);
		// Returning true continues the walk past every edge.
		return true;
	}

	public void visitNode(Node root) {
		visited.add(root);
	}
}
