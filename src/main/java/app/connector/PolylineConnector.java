/*
 * Draws a connector as a straight chain from the start endpoint, through each bend point in list
 * order, to the end endpoint, and lets bends be added, inserted and removed freely. segmentAt
 * finds the chain segment near a point; findBendAt splits that segment with a new bend, and isNear
 * uses it for proximity. Bounds and intersection tests take in the bends and the endpoints. The
 * persisted state is the superclass state behind a version byte.
 */
package app.connector;

import app.io.InvalidDataException;
import app.reflect.ListCursor;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A connector supporting multiple bend points.
 */
public class PolylineConnector extends Connector {
	// factor handed to the hit test when the connector has bends
	private static final double CORNER_FACTOR = 0.75;

	public PolylineConnector() {}

	public PolylineConnector(Connector source) {
		super(source);
	}

	public Connector createCopy(Connector c) {
		return new PolylineConnector(c);
	}

	public BendPoint addBend(double x, double y, BendPoint bp, int offset) {
		// Placement is delegated to insertBend, which also sends the change notification.
		BendPoint point = new BendPoint(this, x, y);
		insertBend(point, bp, offset);
		return point;
	}

	public void insertBend(BendPoint point, BendPoint bp, int offset) {
		// Offset 0 puts the new bend after the reference bend; any other offset puts it before.
		if (offset != 0) {
			bends.insertBefore(point, bends.indexOf(bp));
		} else
			bends.insertAfter(point, bends.indexOf(bp));

		notifyChanged();
	}

	public BendPoint findBendAt(double x, double y) {
		int index = segmentAt(x, y);
		// Segment i runs into bend i, so inserting before that bend (offset 1) splits the segment
		// at (x, y).
		if (index >= 0)
			return addBend(x, y, (BendPoint) bends.get(index), 1);
		else
			return null;
	}

	public boolean isNear(double x, double y) {
		// Without endpoints the superclass decides; with them, a point is near when it lies within
		// 5.0 of some segment.
		if (!usesEndpoints())
			return super.isNear(x, y);
		else
			return segmentAt(x, y) >= 0;
	}

	public BendPoint removeBend(BendPoint point) {
		// The point passed in is returned as is, not looked up in the list.
		bends.remove(point);
		notifyChanged();
		return point;
	}

	// index of the first segment passing closer than 5.0 to (x, y), or -1
	private int segmentAt(double x, double y) {
		double startX = getStartLocator().getX(getStartEndpoint());
		double startY = getStartLocator().getY(getStartEndpoint());
		// Segment k ends at bend k, and the segment after the last bend gets an index equal to the
		// bend count; with start (0,0), bend (100,0) and end (100,100), the point (50,3) gives 0
		// and (102,50) gives 1.
		int segmentIndex = 0;
		for (ListCursor cursor = bends.head(); cursor != null; cursor = cursor.next(), segmentIndex++) {
			BendPoint point = (BendPoint) cursor.current();
			double endX = point.getX();
			double endY = point.getY();

			double distance = Line2D.ptSegDist(startX, startY, endX, endY, x, y);
			if (distance < 5.0) {
				return segmentIndex;
			}
			startX = endX;
			startY = endY;
		}
		// The final segment runs from the last bend, or from the start if there are no bends, to
		// the end endpoint.
		double distance = Line2D.ptSegDist(startX, startY,
		                                   getEndLocator().getX(getEndEndpoint()), getEndLocator().getY(getEndEndpoint()), x, y);
		if (distance < 5.0) {
			return segmentIndex;
		}
		return -1;
	}

	protected byte hitTest(Point2D start, Point2D end) {
		// The corner factor is passed only when the chain has bends.
		if (getBendCount() == 0)
			return HitTester.hitTest(this, path, start, end);
		else
			return HitTester.hitTest(this, path, start, end, CORNER_FACTOR);
	}

	public void extendBounds(Rectangle2D rect) {
		super.extendBounds(rect);
		// With endpoints, every bend and both endpoint positions count; otherwise only the defined
		// bends do.
		if (usesEndpoints()) {
			for (ListCursor cursor = bends.head(); cursor != null; cursor = cursor.next()) {
				BendPoint bp = (BendPoint)cursor.current();
				rect.add(bp.getX(), bp.getY());
			}
			Endpoint start = getStartEndpoint();
			PortLocator ps = getStartLocator();
			rect.add(ps.getX(start), ps.getY(start));

			Endpoint end = getEndEndpoint();
			PortLocator pe = getEndLocator();
			rect.add(pe.getX(end), pe.getY(end));
		} else {
			for (ListCursor cursor = bends.head(); cursor != null; cursor = cursor.next()) {
				BendPoint point = (BendPoint)cursor.current();
				if (point.isDefined())
					rect.add(point.getX(), point.getY());
			}
		}
	}

	public boolean intersects(Rectangle2D rect) {
		if (super.intersects(rect))
			return true;

		// Only containment of points is checked here, so a segment that merely crosses the
		// rectangle counts only if the superclass test caught it.
		if (usesEndpoints()) {
			for (ListCursor cursor = bends.head(); cursor != null; cursor = cursor.next()) {
				BendPoint point = (BendPoint)cursor.current();
				if (rect.contains(point.getX(), point.getY()))
					return true;
			}
			Endpoint start = getStartEndpoint();
			PortLocator ps = getStartLocator();
			if (rect.contains(ps.getX(start), ps.getY(start)))
				return true;

			Endpoint end = getEndEndpoint();
			PortLocator pe = getEndLocator();
			if (rect.contains(pe.getX(end), pe.getY(end)))
				return true;

		} else {
			for (ListCursor cursor = bends.head(); cursor != null; cursor = cursor.next()) {
				BendPoint point = (BendPoint)cursor.current();
				if (point.isDefined() && rect.contains(point.getX(), point.getY()))
					return true;
			}
		}
		return false;
	}

	// ----------

	protected void paintHighlightedBends(Graphics2D g) {
		// The connector is painted first so the highlighted bends are drawn over it.
		super.paintConnector(g);
		super.paintHighlightedBends(g);
	}

	// ----------

	public void writeState(ObjectOutputStream out) throws IOException {
		// version id
		out.writeByte(0x00);

		// Version 0x00 carries only the superclass state.
		super.writeState(out);
	}

	public void readState(ObjectInputStream in) throws IOException, ClassNotFoundException {
		int version = in.readByte();
		switch (version) {
			case 0x00 :
				super.readState(in);
				break;
			default :
				// Any other version byte is rejected.
				throw new InvalidDataException();
		}
	}
}
