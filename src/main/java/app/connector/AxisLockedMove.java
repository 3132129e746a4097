package app.connector;

import app.geom.Point;

// A move that keeps to the x of its location.
class AxisLockedMove {
	private final Point location;

	AxisLockedMove(Point location) {
		this.location = location;
	}

	Point getLocation() {
		return location;
	}
}
