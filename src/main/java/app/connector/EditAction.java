package app.connector;

/**
 * A step the path editor performs when the drag ends, provided the pointer ended no farther
 * than range from the press point.
 */
public abstract class EditAction {
	protected final OrthogonalEdgeEditMode mode;
	private final double range;

	protected EditAction(OrthogonalEdgeEditMode mode, double range) {
		this.mode = mode;
		this.range = range;
	}

	boolean isInRange(double distance) {
		return distance <= range;
	}

	public abstract void perform();
}
