package app.connector;

import app.reflect.Node;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the group elements of a group node's children (root null: the top-level nodes).
 */
class GroupBuilder {
	final GraphHierarchy graph;
	final Node root;
	// work that must be done before the iterator goes on
	final List items = new ArrayList();
	final List elements = new ArrayList();

	GroupBuilder(GraphHierarchy graph, Node root) {
		this.graph = graph;
		this.root = root;
	}

	List build() {
		ElementIterator it = new GroupIterator(this);
		while (!it.hasNext())
			items.clear();
		return elements;
	}
}
