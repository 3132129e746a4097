package app.connector;

import java.awt.geom.Rectangle2D;

// Makes a snap line along the given bounds.
class RectangleSnapLineTemplate implements SnapLineTemplate {
	public SnapLine createLine(Rectangle2D bounds) {
		return new SnapLine(bounds);
	}
}
