package app.connector;

import app.graph.GraphListener;

// While the mode edits, keeps its editor in step with the bends the graph gains and moves.
class BendCreatorListener implements GraphListener {
	private final OrthogonalEdgeEditMode mode;

	BendCreatorListener(OrthogonalEdgeEditMode mode) {
		this.mode = mode;
	}

	public void graphChanged(Graph graph) {
		if (mode.isEditing() && mode.isEditorEnabled())
			mode.getEditor().updateSelection();
	}
}
