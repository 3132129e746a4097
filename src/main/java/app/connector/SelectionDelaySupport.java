package app.connector;

/**
 * Hands a target the selection events of a graph once they settle: mode 1 takes node
 * selections, 2 edge selections, and only the last event within the delay (ms) goes on.
 */
class SelectionDelaySupport {
	private final DiagramGraph graph;
	private final int mode;
	private final int delay;
	private final SelectionEventListener target;

	SelectionDelaySupport(DiagramGraph graph, int mode, int delay, SelectionEventListener target) {
		this.graph = graph;
		this.mode = mode;
		this.delay = delay;
		this.target = target;
		graph.addSelectionListener(new DelayedSelectionListener(this));
	}

	DiagramGraph getGraph() {
		return graph;
	}

	int getMode() {
		return mode;
	}

	int getDelay() {
		return delay;
	}

	void selectionSettled(SelectionEvent e) {
		target.onGraph2DSelectionEvent(e);
	}
}
