package app.connector;

import java.util.List;

// A group element of the nodes between group nodes; redundant with fewer than two.
class MultiGroup {
	private final GroupBuilder builder;
	final List nodes;

	MultiGroup(GroupBuilder builder, List nodes) {
		this.builder = builder;
		this.nodes = nodes;
	}

	boolean isRedundant() {
		return nodes.size() < 2;
	}
}
