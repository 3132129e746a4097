package app.connector;

import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import app.io.InvalidDataException;

/** A smooth connector. The line through the bendpoints is a cubic
 * spline, sampled into straight segments.
 */
public class SplineLink extends Connector {

   public SplineLink () {
   }

   public SplineLink (Connector copy) {
      super (copy);
   }

   public Connector createCopy (Connector copy) {
      return new SplineLink (copy);
   }

/** Insert a bendpoint.
 * @param x X coordinate of the bendpoint.
 * @param y Y coordinate of the bendpoint.
 * @param before bendpoint to insert before.
 * @param side side on which to insert.
 */

	public BendPoint insertPoint (double x, double y, BendPoint before, int side) {

		BendPoint bend = new BendPoint (this, x, y);
		insertPointBefore (bend, before, side);
		return (bend);
	}

/** Insert a bendpoint.
 * @param bend bendpoint.
 * @param before bendpoint to insert before.
 * @param side side on which to insert.
 */

	public void insertPointBefore (BendPoint bend, BendPoint before, int side) {

		// Unlike PolyLink, there is no special case for the first or last point; both sides search
		// the list with findCell.
		if (side != 0) {
			bendList.insertBefore (bend, bendList.findCell (before));
		}
		else {
			bendList.insertAfter (bend, bendList.findCell (before));
		}

		invalidateRoute ();
	}

/** Insert a bendpoint on an existing segment of the connector.
 * The route is recomputed first if it is out of date.
 * @param x X coordinate.
 * @param y Y coordinate.
 * @return The newly inserted bendpoint, or null if the coordinates
 * are not on a segment.
 * @see #segmentIndexAt
 * @see #removePoint
 */

	public BendPoint findOrInsertPoint (double x, double y) {
		int segment = segmentIndexAt (x, y);

		// The new point goes before bendpoint segment-1 (from 0), which ends the segment; on the last
		// segment that bendpoint is missing and the point is appended. A miss returns null instead of appending
		// as PolyLink does.
		if (segment > 0)
		return (insertPoint (x, y, (BendPoint) (bendList.get (segment-1)), 1));
		else return (null);
	}

/** Remove a bendpoint.
 * @param bendpoint to remove.
 * @return The bendpoint removed.
 */

	public BendPoint removePoint (BendPoint bendpoint) {
		bendList.remove (bendpoint);
		invalidateRoute ();
		return (bendpoint);
	}

	protected byte computeRoute (Point2D p1, Point2D p2) {
		// With no bends the connector is a straight line and no spline is built.
		if (bendCount () == 0) {
			return (HitTester.routeDirect (this, path, p1, p2));
		}

		// The arrays hold bendCount+2 knots (source, each bend, target), giving bendCount+1 cubic
		// pieces. Coordinates are truncated to int.
		int knotCount = 2+bendCount ();
		int [] x = new int [knotCount];
		int [] y = new int [knotCount];

		int i = 0;
		Endpoint source = getSourceEndpoint ();
		Endpoint target = getTargetEndpoint ();
		PortLocator sourcePort = getSourcePort ();
		PortLocator targetPort = getTargetPort ();

		x [i] = (int) sourcePort.getX (source);
		y [i] = (int) sourcePort.getY (source);
		i++;

		for (BendIterator bend = bendIterator (); bend.valid (); bend.advance ()) {
			BendPoint r = bend.current ();

			x [i] = (int) (r.getX ());
			y [i] = (int) (r.getY ());
			i++;
		}

		x [i] = (int) targetPort.getX (target);
		y [i] = (int) targetPort.getY (target);

		// X and y are splined separately over the same parameter, one cubic per piece.
		Cubic [] xSpline = computeControlPoints (knotCount-1, x);
		Cubic [] ySpline = computeControlPoints (knotCount-1, y);

		path.reset ();
		path.moveTo (xSpline [0].valueAt (0), ySpline [0].valueAt (0));

		// Each piece is sampled at t = 1/12 ... 12/12 after the moveTo at the source knot. With 2
		// bends, 3 pieces give 36 lineTo calls.
		for (i = 0; i < xSpline.length; i++) {
			for (int j = 1; j <= SUBDIVISIONS; j++) {
				float t = (float) j / SUBDIVISIONS;

				path.lineTo (xSpline [i].valueAt (t), ySpline [i].valueAt (t));
			}
		}

		// Arguments evaluate left to right, so routeSampled receives the sampled path first. The
		// field is then replaced by a fresh path with capacity bendCount+4.
		return (HitTester.routeSampled (this, path, path = new GeneralPath (GeneralPath.WIND_NON_ZERO, bendCount ()+4), p1, p2));
	}

/** Return the index of the segment at the specified coordinates.
 * Allow for some latitude (frayWidth). The first segment has index one.
 * The route is recomputed first if it is out of date.
 * @see #findOrInsertPoint
 * @see #removePoint
 * @param x X coordinate.
 * @param y Y coordinate.
 * @return the segment index or zero if not found.
 */

	public int segmentIndexAt (double x, double y) {
		// Without bends the route is straight, and the superclass test applies.
		if (bendCount () == 0) return super.segmentIndexAt (x, y);

		double frayWidth = 5.0;
		int iSegment = 1;

		if (isRouteDirty ()) recomputeRoute ();
		BendIterator bend = bendIterator ();
		double xr = bend.current ().getX ();
		double yr = bend.current ().getY ();

		PathIterator segments = path.getPathIterator (null);
		// An empty path hits nothing.
		if (segments.isDone ()) return (0);

		// This is a shared scratch buffer that each currentSegment call overwrites. c[0] and c[1]
		// hold the segment end point.
		float [] c = Scratch.getInstance ().coords;
		segments.currentSegment (c);
		segments.next ();
		float xl = c [0];
		float yl = c [1];

		// Walk the sampled path; advance the segment index each time the path passes the next bendpoint
		while (! segments.isDone ()) {
			segments.currentSegment (c);
			// Here plain distance is compared to 5, not the squared value. Exactly 5 is a miss.
			if (Line2D.ptSegDist (xl, yl, c [0], c [1], x, y) < frayWidth) return (iSegment);

			// Passing within 5 units of the next bendpoint moves to the next segment index, so
			// numbering matches PolyLink: one index per stretch between bends.
			if (Line2D.ptSegDist (xl, yl, c [0], c [1], xr, yr) < 5
			&& bend.valid ()) {
				iSegment++;
				bend.advance ();
				if (bend.valid ()) {
					xr = bend.current ().getX ();
					yr = bend.current ().getY ();
				}
			}
			segments.next ();
			xl = c [0];
			yl = c [1];
		}

		return (0);
	}

   private static final int SUBDIVISIONS = 12;

	/* Natural cubic spline through the given coordinates: solves the
	 * tridiagonal system for the derivatives, then builds one cubic
	 * per segment. */
	private Cubic [] computeControlPoints (int count, int [] x) {

		// Tridiagonal solve for the slope D at each knot, with 2D0+D1 = 3(x1-x0), Di-1+4Di+Di+1 =
		// 3(xi+1-xi-1) and Dn-1+2Dn = 3(xn-xn-1). controls holds the eliminated diagonal terms,
		// res is the forward sweep and colu the back substitution. count must be at least 1.
		float [] controls = new float [count+1];
		float [] res = new float [count+1];
		float [] colu = new float [count+1];

		controls [0] = 0.5f;
		for (int i = 1; i < count; i++) {
			controls [i] = 1/(4f - controls [i-1]);
		}
		controls [count] = 1/(2f - controls [count-1]);
		res [0] = 3*(x [1]-x [0])*controls [0];
		for (int i = 1; i < count; i++) {
			res [i] = (3*(x [i+1]-x [i-1]) - res [i-1])*controls [i];
		}
		res [count] = (3*(x [count]-x [count-1]) - res [count-1])*controls [count];
		colu [count] = res [count];
		for (int i = count-1; i >= 0; i--) {
			colu [i] = res [i] - controls [i]*colu [i+1];
		}

		Cubic [] cubics = new Cubic [count];

		for (int i = 0; i < count; i++) {
			// The coefficients of a+bt+ct²+dt³ sum to x[i+1], so each piece starts on knot i at
			// t=0 and ends on knot i+1 at t=1.
			cubics [i] = new Cubic (x [i],
				colu [i],
				3*(x [i+1]-x [i]) - 2*colu [i] - colu [i+1],
				2*(x [i]-x [i+1]) + colu [i] + colu [i+1]);
		}

		return cubics;
	}

   public void writeState (ObjectOutputStream stream) throws IOException {

      // Version byte 0; readState accepts only this value.
      stream.writeByte (0);
      super.writeState (stream);
   }

   public void readState (ObjectInputStream stream) throws IOException, ClassNotFoundException {

      switch (stream.readByte ()) {
      case 0:
         super.readState (stream);
         break;
      default:
         throw new InvalidDataException ();
      }
   }
}
