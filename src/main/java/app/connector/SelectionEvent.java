package app.connector;

import app.reflect.Edge;
import app.reflect.Node;

// A node or an edge of a graph was selected or deselected.
public class SelectionEvent {
	private final DiagramGraph graph;
	private final Object subject;

	public SelectionEvent(DiagramGraph graph, Object subject) {
		this.graph = graph;
		this.subject = subject;
	}

	public DiagramGraph getGraph() {
		return graph;
	}

	public Object getSubject() {
		return subject;
	}

	public boolean isNodeSelection() {
		return subject instanceof Node;
	}

	public boolean isEdgeSelection() {
		return subject instanceof Edge;
	}
}
