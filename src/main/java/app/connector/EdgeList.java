/*
 * Holds edges, starting with the one given; edges() wraps them in a ReadOnlyIterator, while
 * edgesOf hands package code the backing list itself.
 */
package app.connector;

import app.reflect.Edge;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A list of edges, handed on read-only.
 */
public class EdgeList {
	private final List edges = new ArrayList();

	public EdgeList(Edge edge) {
		edges.add(edge);
	}

	public Iterator edges() {
		return new ReadOnlyIterator(this);
	}

	static List edgesOf(EdgeList list) {
		return list.edges;
	}
}
