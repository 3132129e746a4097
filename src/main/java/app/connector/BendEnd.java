/*
 * A segment end tied to a bend: moving it moves the bend through setPosition, which marks the
 * owning connector's route dirty.
 */
package app.connector;

import app.geom.Point2;

// A segment end at a bend.
public class BendEnd extends SegmentEnd {
	private final BendPoint bend;

	public BendEnd(BendPoint bend, Point2 point, byte orientation) {
		super(point, orientation);
		this.bend = bend;
	}

	public BendPoint getBend() {
		return bend;
	}

	void move(double dx, double dy) {
		Point2 p = getPoint(dx, dy);
		bend.setPosition(p.x, p.y);
	}
}
