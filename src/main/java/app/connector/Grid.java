package app.connector;

// The grid of snap settings, as a snap target.
class Grid {
	private final SnapSettings settings;

	Grid(SnapSettings settings) {
		this.settings = settings;
	}

	boolean isActive() {
		return settings.isGridEnabled();
	}

	double snapX(double x) {
		return SnapUtils.snapToGridValue(settings, x);
	}

	double snapY(double y) {
		return SnapUtils.snapToGridCoord(settings, y);
	}
}
