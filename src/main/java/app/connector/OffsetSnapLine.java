/*
 * Both paint and getBounds look up the owner's current path on every call and translate it by (dx,
 * dy); the rectangle handed to the superclass plays no part in either.
 */
package app.connector;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/**
 * The path of an OffsetPathSource's owner, shifted by an offset.
 */
class OffsetSnapLine extends SnapLine {
	private final OffsetPathSource source;
	private final double dx, dy;

	OffsetSnapLine(OffsetPathSource source, double dx, double dy) {
		super(new Rectangle2D.Double());
		this.source = source;
		this.dx = dx;
		this.dy = dy;
	}

	public void paint(Graphics2D graphics) {
		graphics.draw(AffineTransform.getTranslateInstance(dx, dy).createTransformedShape(OffsetPathSource.getOwner(source).getPath()));
	}

	public Rectangle getBounds() {
		return AffineTransform.getTranslateInstance(dx, dy).createTransformedShape(OffsetPathSource.getOwner(source).getPath()).getBounds();
	}
}
