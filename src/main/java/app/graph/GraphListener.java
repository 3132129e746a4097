package app.graph;

import app.connector.Graph;

/**
 * Told when a graph has changed.
 */
public interface GraphListener {
	void graphChanged(Graph graph);
}
