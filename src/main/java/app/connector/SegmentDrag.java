package app.connector;

import app.geom.Point2;

/**
 * A drag from the press point to the pointer, on each axis narrowed to the shift that the port
 * ends of the moved segments allow; two different shifts on one axis make the drag invalid.
 */
public class SegmentDrag {
	// one axis of the drag
	public class Axis {
		private final double origin;
		private double value;
		private boolean adjusted;

		Axis(double origin, double value) {
			this.origin = origin;
			this.value = value;
		}

		public void adjust(double shift) {
			if (adjusted && Math.abs(origin + shift - value) > 0.1)
				valid = false;
			value = origin + shift;
			adjusted = true;
		}

		public double value() {
			return value;
		}
	}

	public final Axis horizontal, vertical;
	private boolean valid = true;

	public SegmentDrag(Point2 press, double x, double y) {
		horizontal = new Axis(press.x, x);
		vertical = new Axis(press.y, y);
	}

	// a segment moved along direction 0 (horizontal) shifts in y, along 1 (vertical) in x
	public void adjust(double dx, double dy, byte direction) {
		if (direction != 1)
			vertical.adjust(dy);
		if (direction != 0)
			horizontal.adjust(dx);
	}

	public void invalidate() {
		valid = false;
	}

	public boolean isValid() {
		return valid;
	}
}
