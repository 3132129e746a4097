package app.graph;

import app.reflect.Edge;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Walks a copy of a collection of edges, so the graph may change meanwhile.
 */
public class EdgeIterator {
	private final List edges;
	private int index;

	public EdgeIterator(Collection edges) {
		this.edges = new ArrayList(edges);
	}

	public boolean hasNext() {
		return index < edges.size();
	}

	public Edge getEdge() {
		return (Edge) edges.get(index);
	}

	public void advance() {
		index++;
	}
}
