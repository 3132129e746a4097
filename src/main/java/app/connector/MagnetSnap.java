package app.connector;

import app.geom.Offset;
import app.geom.Point;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Snaps the mouse toward the moving object with the smallest alignment distance. Each axis is
 * snapped on its own when its offset is within a zoom-scaled tolerance.
 */
class MagnetSnap extends SnapStrategy {

   private SnapSettings settings;
   private double tolerance;
   private Point origin;
   private List movingObjects;
   private List candidates;

   public MagnetSnap(double magnetStrength, SnapSettings settings, double tolerance, Point origin, List movingObjects) {
      super(magnetStrength);
      // At least one moving object is required because findNearest walks this list.
      if (movingObjects.isEmpty())
         throw new IllegalArgumentException("movingObjects is empty.");
      this.settings = settings;
      this.tolerance = tolerance;
      this.origin = origin;
      this.movingObjects = movingObjects;
      candidates = new ArrayList();
   }

   public byte snap(Point p, Point2D.Double m, byte snapInput) {

      // Coordinates are made relative to origin before distances to the moving objects are
      // measured.
      Offset offset = findNearest(m.x - origin.x, m.y - origin.y);
      double ox = Math.abs(offset.getX());
      double oy = Math.abs(offset.getY());
      // Tolerance is in screen units and dividing by zoom turns it into model units. For example,
      // tolerance 8 at zoom 2 gives a range of 4.
      double range = tolerance / settings.getZoom();

      // An appropriate snap direction has been found, so snap the mouse.
      if (Math.max(ox, oy) < range) {
            m.x += offset.getX();
            m.y += offset.getY();
         return SnapUtils.BOTH;
      } else if (ox < range) {
            m.x += offset.getX();
         return SnapUtils.HORIZONTAL;
      } else if (oy < range) {
            m.y += offset.getY();
         return SnapUtils.VERTICAL;
      } else {
         return SnapUtils.NONE;
      }
   }

   /**
    * Returns the offset to the closest moving object, taking the runner-up's (overlap) on an axis
    * the closest does not snap on. When no object is closer than Double.MAX_VALUE it returns
    * (MAX_VALUE, MAX_VALUE), which snap treats as out of range on both axes.
    */
   private Offset findNearest(double x, double y) {

      MovingObject closest = null;
      MovingObject overlap = null;
      double oldMin0 = Double.MAX_VALUE;
      double oldMin1 = Double.MAX_VALUE;
      double factor = settings.getGridSize();

      for (int i = 0; i < movingObjects.size(); i++) {

         // Determine how much the object must be displaced to achieve
         // alignment.
         MovingObject movingObject = (MovingObject) movingObjects.get(i);
         double min = movingObject.distance(factor, x, y);

         // Determine whether this moving object is closer than the best so far.
         if (min < oldMin0) {
            // The previous best shifts down to second place.
            oldMin1 = oldMin0;
            oldMin0 = min;
            overlap = closest;
            closest = movingObject;
         } else if (min < oldMin1) {
            oldMin1 = min;
            overlap = movingObject;
         }
      }

      // No moving object has a distance below Double.MAX_VALUE.
      if (closest == null)
         return new Offset(Double.MAX_VALUE, Double.MAX_VALUE);

      // Otherwise, calculate the offset needed to snap the mouse to the object.
      Offset nearest = closest.offsetTo(factor, x, y);

      // If there is no second candidate, then return the offset.
      if (overlap == null)
         return nearest;

      double offsetX = nearest.getX();
      double offsetY = nearest.getY();

      Offset refined = overlap.offsetTo(factor, x, y);
      if (refined.getX() < Double.MAX_VALUE && !closest.snapsX())
         offsetX = refined.getX();
      if (refined.getY() < Double.MAX_VALUE && !closest.snapsY())
         offsetY = refined.getY();

      return new Offset(offsetX, offsetY);
   }

   public boolean isClear(Point prev, Point p, byte snapInput) {
      // candidates is reused across calls, so it is cleared first and afterwards holds only this
      // call's matches.
      candidates.clear();
      double x = p.x - origin.x;
      double y = p.y - origin.y;
      double factor = settings.getGridSize();

      for (int i = 0; i < movingObjects.size(); i++) {
         MovingObject movingObject = (MovingObject) movingObjects.get(i);
         double distance = movingObject.residual(factor, x, y);

         // Exact comparison, so only a residual of exactly zero counts.
         if (distance == 0)
            candidates.add(movingObject);
      }

      // True when at least one moving object lies exactly on the point.
      return !candidates.isEmpty();
   }

   public SnapHandle createHandle(View view, Point p) {
      return new MagnetHandle(this, p);
   }

}
