package h.reflect;

import app.reflect.Edge;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Walks a copy of a collection of edges: edge() is the current one while ok().
 */
public class EdgeCursor {
	private final List edges;
	private int index;

	public EdgeCursor(Collection edges) {
		this.edges = new ArrayList(edges);
	}

	public boolean ok() {
		return index < edges.size();
	}

	public Edge edge() {
		return (Edge) edges.get(index);
	}

	public void next() {
		index++;
	}
}
