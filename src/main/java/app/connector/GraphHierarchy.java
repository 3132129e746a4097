package app.connector;

import app.reflect.Graph;
import app.reflect.Node;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Groups of a graph's nodes: a node with children is a group node; the children of null are the
 * nodes in no group.
 */
class GraphHierarchy {
	private final Graph graph;
	private final Map parents = new HashMap();

	GraphHierarchy(Graph graph) {
		this.graph = graph;
	}

	void setParent(Node child, Node group) {
		parents.put(child, group);
	}

	// the children of group in node order, or the top-level nodes for null
	Collection getChildren(Node group) {
		List children = new ArrayList();
		for (app.reflect.NodeIterator it = graph.nodes(); it.ok(); it.next())
			if (parents.get(it.node()) == group)
				children.add(it.node());
		return children;
	}

	boolean isGroupNode(Node node) {
		return parents.containsValue(node);
	}

	Iterator iterate(Collection nodes) {
		return nodes.iterator();
	}

	// the top-level nodes of g, which must be this hierarchy's graph
	Iterator nodeIterator(Graph g) {
		return iterate(getChildren(null));
	}
}
