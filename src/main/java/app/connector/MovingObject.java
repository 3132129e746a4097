package app.connector;

import app.geom.Offset;

/**
 * A dragged object at an offset (dx, dy) from the pointer, aligned by putting its position on the
 * grid along the axes it snaps on.
 */
class MovingObject {
	private final double dx, dy;
	private final boolean snapsX, snapsY;

	MovingObject(double dx, double dy, boolean snapsX, boolean snapsY) {
		this.dx = dx;
		this.dy = dy;
		this.snapsX = snapsX;
		this.snapsY = snapsY;
	}

	boolean snapsX() {
		return snapsX;
	}

	boolean snapsY() {
		return snapsY;
	}

	// the pointer's move that puts the object on the grid; MAX_VALUE on an axis it does not snap on
	Offset offsetTo(double gridSize, double x, double y) {
		return new Offset(snapsX ? toGrid(gridSize, x + dx) : Double.MAX_VALUE, snapsY ? toGrid(gridSize, y + dy) : Double.MAX_VALUE);
	}

	// the length of that move over the axes it snaps on
	double distance(double gridSize, double x, double y) {
		Offset o = offsetTo(gridSize, x, y);
		if (!snapsX && !snapsY)
			return Double.MAX_VALUE;
		return Math.sqrt((snapsX ? o.getX() * o.getX() : 0) + (snapsY ? o.getY() * o.getY() : 0));
	}

	// the smaller of the moves on the axes it snaps on: 0 once it is aligned on one of them
	double residual(double gridSize, double x, double y) {
		Offset o = offsetTo(gridSize, x, y);
		return Math.min(Math.abs(o.getX()), Math.abs(o.getY()));
	}

	private static double toGrid(double gridSize, double v) {
		return Math.floor(v / gridSize + 0.5) * gridSize - v;
	}
}
