package app.connector;

import app.reflect.Edge;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * Walks a graph with walkers: marked holds the indices of the nodes reached, pending the walkers
 * that must run before the others go on, processed the nodes and edges in the order they were
 * reached.
 */
class GraphTraverser {
	final BitSet marked = new BitSet();
	final List pending = new ArrayList();
	final List processed = new ArrayList();

	void processEdge(Edge edge) {
		processed.add(edge);
	}
}
