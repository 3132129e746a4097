package h.reflect;

import app.reflect.Edge;
import java.util.Collection;

/**
 * A cursor over edges: edge() is the current one while ok().
 */
public class EdgeCursor extends Cursor {
	public EdgeCursor(Collection edges) {
		super(edges);
	}

	public Edge edge() {
		return (Edge) current();
	}
}
