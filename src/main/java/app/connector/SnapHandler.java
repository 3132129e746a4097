/*
 * Adapts SnapStrategy for subclasses that implement snapTo and matches. snap and isClear pass
 * their arguments on unchanged, and either constructor's tolerance becomes the strategy's magnet
 * strength.
 */
package app.connector;

import app.geom.Point;
import java.awt.geom.Point2D;

/**
 * A snap strategy that names its steps snapTo and matches.
 */
abstract class SnapHandler extends SnapStrategy {
	SnapHandler(double tolerance) {
		super(tolerance);
	}

	/**
	 * The snap line becomes the strategy's handle, the drawable shown while the snap holds.
	 */
	SnapHandler(double tolerance, SnapLine line) {
		super(tolerance, line);
	}

	public byte snap(Point p, Point2D.Double m, byte snapInput) {
		return snapTo(p, m, snapInput);
	}

	public boolean isClear(Point prev, Point p, byte snapInput) {
		return matches(prev, p, snapInput);
	}

	public abstract byte snapTo(Point from, Point2D.Double p, byte type);

	public abstract boolean matches(Point from, Point to, byte type);
}
