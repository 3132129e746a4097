package app.connector;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import app.geom.Handle;
import app.io.InvalidDataException;
import app.reflect.ListCursor;

/** A polyline connector. The route of the connector runs through a list
 * of points called "bendpoints".
 * <P>
 * A polyline connector maintains an <I>alternate</I> state, which selects
 * an alternate routing of the connector.
 */
public class PolyLink extends Connector {

/** Create a link with unspecified endpoints. */

   public PolyLink () {
      alternate = false;
   }

/** Copy constructor.
 * @param copy object to copy from.
 */

   public PolyLink (Connector copy) {
      super (copy);
      // Copying from any connector that is not a PolyLink resets the alternate state to false.
      if (copy instanceof PolyLink) alternate = ((PolyLink) copy).isAlternate ();
      else alternate = false;
   }

   public Connector createCopy (Connector copy) {
      return new PolyLink (copy);
   }

/** Set or reset the <I>alternate</I> state of this connection.
 * @param flag flag to set or reset.
 */

   public void setAlternate (boolean flag) {

      // Only a real change invalidates the route, so repeated calls with the same flag cost
      // nothing.
      if (flag != alternate) {
         alternate = flag;
         invalidateRoute ();
      }
   }

/** Return the <I>alternate</I> state of this connection.
 */

   public boolean isAlternate () {
      return alternate;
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

      if (side != 0) {
         // A nonzero side puts the new point before the given one. When that is the last bendpoint, the
         // tail cell is used directly and the list is not searched.
         if (bendList.size () > 0 && before == bendList.last ()) {
            bendList.insertBefore (bend, bendList.lastCell ());
            invalidateRoute ();
            return;
         }
         bendList.insertBefore (bend, bendList.findCell (before));
         invalidateRoute ();
         return;
      }

      // Side 0 puts the new point after the given one. The first bendpoint is taken from
      // the head cell without a search.
      if (bendList.size () > 0 && before == bendList.first ()) {
         bendList.insertAfter (bend, bendList.firstCell ());
      }
      else bendList.insertAfter (bend, bendList.findCell (before));
      invalidateRoute ();
   }

/** Insert a bendpoint on an existing segment of the connector
 * or add one at the tail if the specified coordinates are not
 * on an existing segment. The route is recomputed first if it
 * is out of date.
 * @param x X coordinate.
 * @param y Y coordinate.
 * @return The newly inserted bendpoint.
 * @see #segmentIndexAt
 * @see #removePoint
 */

   public BendPoint findOrInsertPoint (double x, double y) {
      int segment = segmentIndexAt (x, y);

      // The new point goes before bendpoint segment-1 (from 0), which ends the segment. A miss (0) and the final segment into the
      // target (bendCount+1) both append through addPoint. With 3 bendpoints, a hit on segment 4
      // appends.
      if (segment > 0 && segment <= bendList.size ())
         return (insertPoint (x, y, (BendPoint) (bendList.get (segment-1)), 1));
      else return (addPoint (x, y));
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
      // Self loops with fewer than two bends are routed by routeSelfLoop, not as straight
      // segments, so hit testing is left to the superclass.
      if (getEdge ().isSelfLoop () && bendCount () < 2) return super.segmentIndexAt (x, y);
      if (isRouteDirty ()) recomputeRoute ();

      // The tolerance is compared as a squared distance (25) to avoid a square root. A point
      // exactly 5 away counts as a miss.
      double frayWidth = 5.0;
      Point2D start = getSourcePoint ();
      double xl = start.getX (), yl = start.getY ();
      double xr;
      double yr;
      // Segments are numbered from 1, source to first bend, up to bendCount+1, last bend to
      // target.
      int iSegment = 1;
      ListCursor points = bendList.firstCell ();

      while (points != null) {
         BendPoint r = ((BendPoint) points.value ());
         xr = r.getX ();
         yr = r.getY ();
         double d2 = Line2D.ptSegDistSq (xl, yl, xr, yr, x, y);
         if (d2 < frayWidth*frayWidth) return (iSegment);
         xl = xr;
         yl = yr;
         points = points.next ();
         iSegment++;
      }

      // This is the closing segment into the target, numbered bendCount+1.
      Point2D r = getTargetPoint ();
      double d2 = Line2D.ptSegDistSq (xl, yl, r.getX (), r.getY (), x, y);

      if (d2 < frayWidth*frayWidth) return iSegment;
      else return 0;
   }

   Rectangle2D.Float computeBounds (Rectangle2D.Float rFill) {

      double x, y;

      // This mirrors the self-loop case in computeRoute: the superclass bounds, grown by the
      // single bend when there is one.
      if (getEdge ().isSelfLoop () && bendCount () < 2) {
         Rectangle2D.Float rBounds;
         rBounds = super.computeBounds (rFill);

         if (bendCount () == 1) {
            BendPoint bend = bendList.firstBend ();
            rBounds.add (bend.getX (), bend.getY ());
         }

         return (rBounds);
      }

      Point2D r = getTargetPoint ();

      // A given rFill is reused rather than reallocated. It starts as a 1x1 box at the target so
      // that add() grows it from there.
      if (rFill != null) {
         rFill.setFrame (r.getX (), r.getY (), 1, 1);
      }
      else rFill = new Rectangle2D.Float ((float) r.getX (), (float) r.getY (), 1, 1);

      ListCursor bends = bendList.firstCell ();

      while (bends != null) {

         BendPoint bend = ((BendPoint) bends.value ());
         rFill.add (bend.getX (), bend.getY ());
         bends = bends.next ();
      }

      PortLocator p1 = getSourcePort ();
      PortLocator p2 = getTargetPort ();

      // The ports add extent that depends on their endpoints, beyond the bare route points.
      p1.addBounds (rFill, getSourceEndpoint ());
      p2.addBounds (rFill, getTargetEndpoint ());

      x = rFill.getX ();
      double wr = x + rFill.getWidth ();
      y = rFill.getY ();
      double hr = y + rFill.getHeight ();

      // Include the boxes of visible labels that show text or an icon
      for (int i = labelCount ()-1; i >= 0; i--) {
         LinkLabel label = getLabel (i);

         // && binds tighter than ||. A label is skipped when it is hidden, or when it has empty
         // text and no icon.
         if (! label.isVisible ()
         || label.getText ().length () == 0 && label.getIcon () == null)
            continue;

         Handle h = label.getBox ();
         wr = Math.max (h.x+h.width, wr);
         x = Math.min (h.x, x);
         hr = Math.max (h.y+h.height, hr);
         y = Math.min (h.y, y);
      }

      rFill.setFrame (x, y, wr-x, hr-y);
      return (rFill);
   }

   public boolean intersects (Rectangle2D rBounds, boolean findLabel) {

      Handle h;

      // The cached bounds allow a quick reject only while the route is up to date.
      if ((! isRouteDirty ()) && boundsCache != null && (! boundsCache.intersects (rBounds))) return (false);
      // Cheap point tests run first: bendpoints, then the endpoints, then labels. Segment
      // intersection runs last.
      if (bendList.size () > 0) {
         ListCursor bends = bendList.firstCell ();
         while (bends != null) {
            BendPoint p = ((BendPoint) bends.value ());
            if (rBounds.contains (p.getX (), p.getY ()))
            return (true);
            bends = bends.next ();
         }
      }

      Point2D target = getTargetPoint ();
      if (rBounds.contains (target)) return (true);
      Point2D r = getSourcePoint ();
      if (rBounds.contains (r)) return (true);
      if (findLabel) for (int i = labelCount ()-1; i >= 0; i--) {
         LinkLabel label = getLabel (i);

         if (! label.isVisible ()
         ||  label.getText ().length () == 0 && label.getIcon () == null)
            continue;

         h = label.getBox ();
         if (rBounds.intersects (h.x, h.y, h.width, h.height))
         return (true);
      }

      // This walks the segments from the source through each bendpoint. The final segment to the
      // target is tested on return.
      double xl = r.getX ();
      double yl = r.getY ();
      if (bendList.size () > 0) {
         ListCursor points = bendList.firstCell ();
         while (points != null) {
            BendPoint bend = ((BendPoint) points.value ());
            if (rBounds.intersectsLine (xl, yl, bend.getX (), bend.getY ())) return (true);
            xl = bend.getX ();
            yl = bend.getY ();
            points = points.next ();
         }
      }

      return (rBounds.intersectsLine (xl, yl, target.getX (), target.getY ()));
   }

   protected byte computeRoute (Point2D p1, Point2D p2) {
      boolean selfConnect = false;

      // A bendless self loop gets a bend placed 10 units plus the endpoint height above the source
      // port. Routing therefore changes the bend list here.
      if (getEdge ().isSelfLoop ()) {
         if (bendCount () == 0) {
            // Self loop without bends: add one above the source port
            Endpoint tail = getSourceEndpoint ();
            addPoint (getSourcePort ().getX (tail),
               getSourcePort ().getY (tail) - 10 - tail.getHeight ());
            selfConnect = true;
         }
         else if (bendCount () == 1) {
            selfConnect = true;
         }
      }

      // Priority is self loop, then alternate, then direct.
      if (selfConnect) return (HitTester.routeSelfLoop (this, path, p1, p2));
      else if (alternate) return (HitTester.routeAlternate (this, path, p1, p2));
      else return (HitTester.routeDirect (this, path, p1, p2));
   }

   public void applyPath (PathSink path) {

      path.append ((getPath ()).getPathIterator (null));
   }

   /** Write state to an object stream.
    * @param stream destination stream.
    * @exception IOException if an I/O error occurred.
    * @see #readState
    */

   public void writeState (ObjectOutputStream stream) throws IOException {

      // Version byte 1 adds the alternate flag. readState also accepts 0, which has no flag.
      stream.writeByte (1);

      super.writeState (stream);
      stream.writeBoolean (alternate);
   }

   /** Read state from an object stream.
    * @param stream source stream
    * @exception IOException if an I/O error occurred.
    * @exception ClassNotFoundException if an object could not be loaded.
    * @see #writeState
    */

   public void readState (ObjectInputStream stream) throws IOException, ClassNotFoundException {

      // Version 0 streams carry no alternate flag and read as false. Any other version is
      // rejected.
      switch (stream.readByte ()) {
      case 0: {
         super.readState (stream);
         alternate = false;
         break;
         }
      case 1: {
         super.readState (stream);
         alternate = stream.readBoolean ();
         break;
         }
      default:
         throw new InvalidDataException ();
      }
   }

   private boolean alternate;
}
