/*
 * Paints a circle 6 pixels wide centred on the snap point; its bounds are an 8-pixel square around
 * the point, floored to whole pixels, one pixel wider on each side.
 */
package app.connector;

import app.geom.Point;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;

// Marks the point a MagnetSnap pulls to.
class MagnetHandle implements SnapHandle {
	private final MagnetSnap snap;
	private final Point point;

	MagnetHandle(MagnetSnap snap, Point point) {
		this.snap = snap;
		this.point = point;
	}

	public void paint(Graphics2D graphics) {
		graphics.draw(new Ellipse2D.Double(point.x - 3, point.y - 3, 6, 6));
	}

	public Rectangle getBounds() {
		return new Rectangle((int) Math.floor(point.x - 4), (int) Math.floor(point.y - 4), 8, 8);
	}
}
