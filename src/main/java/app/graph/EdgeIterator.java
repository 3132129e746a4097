package app.graph;

import app.reflect.Edge;
import h.reflect.EdgeCursor;
import java.util.Collection;

/**
 * An edge cursor under the names hasNext, getEdge and advance.
 */
public class EdgeIterator extends EdgeCursor {
	public EdgeIterator(Collection edges) {
		super(edges);
	}

	public boolean hasNext() {
		return ok();
	}

	public Edge getEdge() {
		return edge();
	}

	public void advance() {
		next();
	}
}
