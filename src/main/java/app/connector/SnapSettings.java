package app.connector;

/**
 * The grid that points snap to.
 */
public class SnapSettings {
	private double gridSize = 10;
	private boolean gridEnabled;

	public double getGridSize() {
		return gridSize;
	}

	public void setGridSize(double gridSize) {
		this.gridSize = gridSize;
	}

	public boolean isGridEnabled() {
		return gridEnabled;
	}

	public void setGridEnabled(boolean gridEnabled) {
		this.gridEnabled = gridEnabled;
	}
}
