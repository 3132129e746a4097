package app.connector;

import app.reflect.Node;

// A group element of one node; redundant unless the node is a group node.
class SingleGroup {
	private final GroupBuilder builder;
	final Node node;

	SingleGroup(GroupBuilder builder, Node node) {
		this.builder = builder;
		this.node = node;
	}

	boolean isRedundant() {
		return !builder.graph.isGroupNode(node);
	}
}
