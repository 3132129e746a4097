package app.connector;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a connector's route into its path: from the start point through the bends to the end
 * point, as a polyline clipped where it leaves the source node's box and enters the target's.
 * Every form returns the same flags: CLIPPED_SOURCE and CLIPPED_TARGET tell which ends were cut at
 * a border; 0 means neither (an end outside its box, or a route that lies wholly inside them).
 */
public class HitTester {
	public static final byte CLIPPED_SOURCE = 1;
	public static final byte CLIPPED_TARGET = 2;

	private static final double FLATNESS = 0.25;

	// as a context component: whether (x, y) is on the route
	public boolean contains(Connector c, RouteContext bends, GeneralPath path, double x, double y) {
		return hitCode(c, bends, path, x, y) > 0;
	}

	// as a context component: the segment of c's current route at (x, y), see segmentAt
	public int hitCode(Connector c, RouteContext bends, GeneralPath path, double x, double y) {
		return segmentAt(c.getPath(), x, y);
	}

	/**
	 * Returns the 1-based index of the first segment of path passing closer than 5 to (x, y), or 0.
	 */
	static int segmentAt(GeneralPath path, double x, double y) {
		float[] c = Scratch.get().coords;
		int index = 0;
		float lastX = 0, lastY = 0;
		for (PathIterator it = path.getPathIterator(null); !it.isDone(); it.next()) {
			if (it.currentSegment(c) != PathIterator.SEG_MOVETO) {
				index++;
				if (Line2D.ptSegDist(lastX, lastY, c[0], c[1], x, y) < 5.0)
					return index;
			}
			lastX = c[0];
			lastY = c[1];
		}
		return 0;
	}

	public static byte hitTest(Connector c, GeneralPath path, Point2D start, Point2D end) {
		return hitTest(c, path, start, end, 0);
	}

	/**
	 * Clips at the borders of the end nodes drawn with rounded corners: the arcs take
	 * cornerFactor of the node's width and height (0: square corners).
	 */
	public static byte hitTest(Connector c, GeneralPath path, Point2D start, Point2D end, double cornerFactor) {
		List points = routePoints(c, start, end);
		GeneralPath raw = new GeneralPath();
		raw.moveTo((float) start.getX(), (float) start.getY());
		for (int i = 1; i < points.size(); i++) {
			Point2D p = (Point2D) points.get(i);
			raw.lineTo((float) p.getX(), (float) p.getY());
		}
		return clip(c, raw, path, cornerFactor);
	}

	// a route that is already drawn, clipped into path
	public static byte hitTest(Connector c, GeneralPath finished, GeneralPath path, Point2D start, Point2D end) {
		return routeSampled(c, finished, path, start, end);
	}

	public static byte routeDirect(Connector c, GeneralPath path, Point2D start, Point2D end) {
		return hitTest(c, path, start, end, 0);
	}

	// each leg runs horizontally first, then vertically
	public static byte routeAlternate(Connector c, GeneralPath path, Point2D start, Point2D end) {
		List points = routePoints(c, start, end);
		GeneralPath raw = new GeneralPath();
		raw.moveTo((float) start.getX(), (float) start.getY());
		for (int i = 1; i < points.size(); i++) {
			Point2D p = (Point2D) points.get(i - 1), q = (Point2D) points.get(i);
			raw.lineTo((float) q.getX(), (float) p.getY());
			raw.lineTo((float) q.getX(), (float) q.getY());
		}
		return clip(c, raw, path, 0);
	}

	/**
	 * A loop from the start through the first bend (at its middle) to the end: a cubic whose
	 * control points lie on either side of the line from the ends' midpoint to the bend, so that
	 * it encloses an area even where start and end are the same point.
	 */
	public static byte routeSelfLoop(Connector c, GeneralPath path, Point2D start, Point2D end) {
		BendPoint bend = (BendPoint) c.bends.first();
		if (bend == null)
			return routeDirect(c, path, start, end);
		double midX = (start.getX() + end.getX()) / 2, midY = (start.getY() + end.getY()) / 2;
		// (cx, cy): the control points' centre, which puts the curve's middle on the bend;
		// (nx, ny): the offset of each control point, across the line at its length
		double cx = (4 * bend.getX() - midX) / 3, cy = (4 * bend.getY() - midY) / 3;
		double nx = midY - bend.getY(), ny = bend.getX() - midX;
		GeneralPath raw = new GeneralPath();
		raw.moveTo((float) start.getX(), (float) start.getY());
		raw.curveTo((float) (cx + nx), (float) (cy + ny), (float) (cx - nx), (float) (cy - ny), (float) end.getX(), (float) end.getY());
		return clip(c, raw, path, 0);
	}

	public static byte routeSampled(Connector c, GeneralPath sampled, GeneralPath path, Point2D start, Point2D end) {
		return clip(c, sampled, path, 0);
	}

	private static List routePoints(Connector c, Point2D start, Point2D end) {
		List points = new ArrayList();
		points.add(start);
		for (int i = 0; i < c.bends.size(); i++) {
			BendPoint bend = (BendPoint) c.bends.get(i);
			points.add(new Point2D.Double(bend.getX(), bend.getY()));
		}
		points.add(end);
		return points;
	}

	private static byte clip(Connector c, Shape raw, GeneralPath path, double cornerFactor) {
		List points = new ArrayList();
		float[] coords = Scratch.get().coords;
		for (PathIterator it = raw.getPathIterator(null, FLATNESS); !it.isDone(); it.next()) {
			it.currentSegment(coords);
			points.add(new Point2D.Double(coords[0], coords[1]));
		}
		path.reset();
		if (points.isEmpty())
			return 0;
		int n = points.size() - 1;
		Shape source = border(c.getSourceEndpoint(), cornerFactor);
		Shape target = border(c.getTargetEndpoint(), cornerFactor);
		// first: the last point of the run inside the source box that the route starts with (-1:
		// none); last: the first point of the run inside the target box that it ends with (n + 1:
		// none)
		int first = -1;
		while (first < n && source.contains((Point2D) points.get(first + 1)))
			first++;
		int last = n + 1;
		while (last > 0 && target.contains((Point2D) points.get(last - 1)))
			last--;
		// a route wholly inside one box, or inside both where they overlap, is not clipped
		if (first >= last || first == n || last == 0) {
			first = -1;
			last = n + 1;
		}
		byte flags = 0;
		Point2D from = (Point2D) points.get(0);
		if (first >= 0) {
			from = exit((Point2D) points.get(first), (Point2D) points.get(first + 1), source);
			flags |= CLIPPED_SOURCE;
		}
		path.moveTo((float) from.getX(), (float) from.getY());
		for (int i = first < 0 ? 1 : first + 1; i < Math.min(last, n); i++) {
			Point2D p = (Point2D) points.get(i);
			path.lineTo((float) p.getX(), (float) p.getY());
		}
		if (n > 0) {
			Point2D to = (Point2D) points.get(n);
			if (last <= n) {
				to = exit((Point2D) points.get(last), (Point2D) points.get(last - 1), target);
				flags |= CLIPPED_TARGET;
			}
			path.lineTo((float) to.getX(), (float) to.getY());
		}
		return flags;
	}

	private static Shape border(Endpoint node, double cornerFactor) {
		Rectangle2D box = new NodeBounds(node);
		if (cornerFactor <= 0)
			return box;
		return new RoundRectangle2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight(),
				box.getWidth() * cornerFactor, box.getHeight() * cornerFactor);
	}

	// where the segment from inside (in the shape) towards outside crosses the shape's border
	private static Point2D exit(Point2D inside, Point2D outside, Shape shape) {
		double in = 0, out = 1;
		for (int i = 0; i < 40; i++) {
			double t = (in + out) / 2;
			if (shape.contains(inside.getX() + t * (outside.getX() - inside.getX()), inside.getY() + t * (outside.getY() - inside.getY())))
				in = t;
			else
				out = t;
		}
		return new Point2D.Double(inside.getX() + out * (outside.getX() - inside.getX()), inside.getY() + out * (outside.getY() - inside.getY()));
	}
}
