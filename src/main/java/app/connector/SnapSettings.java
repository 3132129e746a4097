package app.connector;

/**
 * The grid that points snap to, and the zoom they are seen at.
 */
public class SnapSettings {
	private double gridSize = 10;
	private boolean gridEnabled;
	private double zoom = 1;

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

	public double getZoom() {
		return zoom;
	}

	public void setZoom(double zoom) {
		this.zoom = zoom;
	}
}
