/*
 * Leaves m untouched, passes the incoming flags through unchanged, and never reports a point as
 * clear.
 */
package app.connector;

import app.geom.Point;
import java.awt.geom.Point2D;

class NoSnap extends SnapStrategy {

   NoSnap(double magnetStrength, SnapHandle handle) {
      super(magnetStrength, handle);
   }

   public byte snap(Point p, Point2D.Double m, byte snapInput) {
      return snapInput;
   }

   public boolean isClear(Point prev, Point p, byte snapInput) {
      return false;
   }

}
