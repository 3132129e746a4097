package app.connector;

import app.reflect.Node;
import java.util.Iterator;

/**
 * A Walker over the children of a group node; a child group gets its own walker.
 */
final class GroupWalker implements Walker {
	private final Iterator children;
	private final HierarchyTraverser graph;

	GroupWalker(HierarchyTraverser graph, Node group) {
		this.graph = graph;
		children = graph.hierarchy.iterate(graph.hierarchy.getChildren(group));
	}

	public boolean moveNext() {
		while (children.hasNext() && graph.pending.isEmpty()) {
			Node node = (Node) children.next();
			graph.marked.set(node.index());
			graph.processNode(node);
			if (graph.hierarchy.isGroupNode(node))
				graph.groups.add(new GroupWalker(graph, node));
		}
		return !children.hasNext();
	}
}
