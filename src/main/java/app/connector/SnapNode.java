package app.connector;

import app.geom.Point;

// A node being moved, at its current location.
class SnapNode {
	private final Point location;

	SnapNode(Point location) {
		this.location = location;
	}

	Point getLocation() {
		return location;
	}
}
