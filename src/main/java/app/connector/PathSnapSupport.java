package app.connector;

import java.awt.Shape;

// The owner of an OffsetPathSource: the path its snap lines repeat.
class PathSnapSupport {
	private final Shape path;

	PathSnapSupport(Shape path) {
		this.path = path;
	}

	Shape getPath() {
		return path;
	}
}
