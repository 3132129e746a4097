package app.connector;

// Drops the bends of the edited path that repeat their predecessor.
public class ResetBendsAction extends EditAction {
	public ResetBendsAction(OrthogonalEdgeEditMode mode, double range) {
		super(mode, range);
	}

	public void perform() {
		Connector path = OrthogonalEdgeEditMode.getCurrentPathOf(mode);
		if (path != null)
			OrthogonalEdgeEditMode.simplifyPath(path, path.getBendCount() + 2);
	}
}
