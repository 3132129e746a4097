package app.connector;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * A guide line shown while a snap holds: the diagonal of its bounds, which have zero height for a
 * horizontal line and zero width for a vertical one.
 */
class SnapLine implements SnapHandle {
	private final Rectangle2D bounds;

	SnapLine(Rectangle2D bounds) {
		this.bounds = bounds;
	}

	public void paint(Graphics2D graphics) {
		graphics.draw(new Line2D.Double(bounds.getMinX(), bounds.getMinY(), bounds.getMaxX(), bounds.getMaxY()));
	}

	public Rectangle getBounds() {
		return bounds.getBounds();
	}
}
