package app.connector;

// Tidies the edited path: drops its bends that lie on its ends and its pairs of coinciding bends,
// such as the two pairs that a press on a bendless edge inserts.
public class ResetBendsAction extends EditAction {
	public ResetBendsAction(OrthogonalEdgeEditMode mode, double range) {
		super(mode, range);
	}

	public void perform() {
		Connector path = OrthogonalEdgeEditMode.getCurrentPathOf(mode);
		if (path != null)
			mode.tidyPath(path);
	}
}
