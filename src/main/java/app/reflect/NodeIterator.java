package app.reflect;

import h.reflect.Cursor;
import java.util.List;

/**
 * A cursor over a graph's nodes: node() is the current one while ok().
 */
public class NodeIterator extends Cursor {
	NodeIterator(List nodes) {
		super(nodes);
	}

	public Node node() {
		return (Node) current();
	}
}
