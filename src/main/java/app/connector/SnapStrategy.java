package app.connector;

import app.geom.Point;
import java.awt.geom.Point2D;

/**
 * A way to snap a dragged point: snap moves the point m and returns the snapped axes (SnapUtils'
 * flags); isClear tells whether p already sits where this strategy snaps to. The handle, an
 * ArrowPainter or a SnapHandle such as a SnapLine, is what the snap shows.
 */
abstract class SnapStrategy {
	final double magnetStrength;
	final Drawable handle;
	final Object userData;

	SnapStrategy(double magnetStrength) {
		this(magnetStrength, null, null);
	}

	SnapStrategy(double magnetStrength, Drawable handle) {
		this(magnetStrength, handle, null);
	}

	SnapStrategy(double magnetStrength, Drawable handle, Object userData) {
		this.magnetStrength = magnetStrength;
		this.handle = handle;
		this.userData = userData;
	}

	public abstract byte snap(Point p, Point2D.Double m, byte snapInput);

	public abstract boolean isClear(Point prev, Point p, byte snapInput);
}
