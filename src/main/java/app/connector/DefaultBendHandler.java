package app.connector;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

// Keeps the bends in the edge's own list; a nonzero side inserts before the reference bend.
public class DefaultBendHandler implements BendStrategy {
	public BendPoint createBend(BendableEdge edge, RouteContext bends, double x, double y, BendPoint ref, int side) {
		BendPoint bend = new BendPoint(edge, x, y);
		insertBend(edge, bends, bend, ref, side);
		return bend;
	}

	public void insertBend(BendableEdge edge, RouteContext bends, BendPoint bend, BendPoint ref, int side) {
		if (side != 0)
			bends.insertBefore(bend, bends.indexOf(ref));
		else
			bends.insertAfter(bend, bends.indexOf(ref));
		edge.invalidateRoute();
	}

	public void moveBend(BendableEdge edge, RouteContext bends, BendPoint bend, double x, double y) {
		bend.x = x;
		bend.y = y;
		edge.invalidateRoute();
	}

	// inserts a bend into the first segment from source through the bends to target passing
	// closer than 5 to (x, y)
	public BendPoint findBendAt(BendableEdge edge, RouteContext bends, double x, double y) {
		Point2D from = edge.getSourcePoint();
		for (int i = 0; i <= bends.size(); i++) {
			BendPoint bend = (BendPoint) bends.get(i);
			Point2D to = bend == null ? edge.getTargetPoint() : new Point2D.Double(bend.getX(), bend.getY());
			if (Line2D.ptSegDist(from.getX(), from.getY(), to.getX(), to.getY(), x, y) < 5.0)
				return createBend(edge, bends, x, y, bend, 1);
			from = to;
		}
		return null;
	}

	public BendPoint removeBend(BendableEdge edge, RouteContext bends, BendPoint bend) {
		if (bends.indexOf(bend) < 0)
			return null;
		bends.remove(bend);
		edge.invalidateRoute();
		return bend;
	}

	public int getBendCount(BendableEdge edge) {
		return edge.size();
	}
}
