package app.connector;

import app.reflect.Graph;
import app.reflect.Node;
import java.util.ArrayList;
import java.util.List;

/**
 * Walks a graph through its hierarchy, depth first: each node reached queues a walker over its
 * edges, and each group node a walker over its children.
 */
class HierarchyTraverser extends GraphTraverser {
	final GraphHierarchy hierarchy;
	final List groups = new ArrayList();
	private final Graph graph;

	HierarchyTraverser(Graph graph, GraphHierarchy hierarchy) {
		this.graph = graph;
		this.hierarchy = hierarchy;
	}

	static Graph graphOf(HierarchyTraverser traverser) {
		return traverser.graph;
	}

	void processNode(Node node) {
		processed.add(node);
		pending.add(new EdgeWalker(this, node));
	}

	// runs the pending walkers first, then the latest group, then the top level
	void traverse() {
		Walker top = new NodeWalker(this);
		boolean topDone = false;
		while (!topDone || !pending.isEmpty() || !groups.isEmpty()) {
			if (!pending.isEmpty()) {
				// the walker leaves pending while it runs, so it does not wait for itself
				int last = pending.size() - 1;
				Walker walker = (Walker) pending.remove(last);
				if (!walker.moveNext())
					pending.add(last, walker);
			} else if (!groups.isEmpty()) {
				Walker group = (Walker) groups.get(groups.size() - 1);
				if (group.moveNext())
					groups.remove(group);
			} else
				topDone = top.moveNext();
		}
	}
}
