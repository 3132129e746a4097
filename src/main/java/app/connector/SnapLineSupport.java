package app.connector;

import app.geom.Point;

/**
 * The owner of snap line handlers: the two points a snap line spans.
 */
class SnapLineSupport {
	private final Point first, second;

	SnapLineSupport(Point first, Point second) {
		this.first = first;
		this.second = second;
	}

	static Point getFirstBounds(SnapLineSupport owner) {
		return owner.first;
	}

	static Point getSecondBounds(SnapLineSupport owner) {
		return owner.second;
	}
}
