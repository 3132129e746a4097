package app.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks a copy of a graph's nodes: node() is the current one while ok().
 */
public class NodeIterator {
	private final List nodes;
	private int index;

	NodeIterator(List nodes) {
		this.nodes = new ArrayList(nodes);
	}

	public boolean ok() {
		return index < nodes.size();
	}

	public Node node() {
		return (Node) nodes.get(index);
	}

	public void next() {
		index++;
	}
}
