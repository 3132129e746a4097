/*
 * Extends the reflect graph with a list of graph listeners; fireGraphChanged calls graphChanged on
 * each one with this graph, in the order they were added. unregister does the same as
 * removeListener.
 */
package app.connector;

import app.graph.GraphListener;
import java.util.ArrayList;
import java.util.List;

/**
 * A graph that tells its listeners when it changed.
 */
public class Graph extends app.reflect.Graph {
	private final List listeners = new ArrayList();

	public void addListener(GraphListener listener) {
		listeners.add(listener);
	}

	public void removeListener(GraphListener listener) {
		listeners.remove(listener);
	}

	public void unregister(GraphListener listener) {
		removeListener(listener);
	}

	protected void fireGraphChanged() {
		for (int i = 0; i < listeners.size(); i++)
			((GraphListener) listeners.get(i)).graphChanged(this);
	}
}
