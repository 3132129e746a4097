/*
 * Locks one coordinate of the pointer position to a fixed value. When horizontal is set, snap
 * overwrites m.x, otherwise m.y, and ors the matching axis flag into the incoming flags. isClear
 * reports whether p already lies exactly on that fixed coordinate.
 */
package app.connector;

import app.geom.Point;
import java.awt.geom.Point2D;

class AxisLockSnap extends SnapStrategy {

   private final boolean horizontal;
   private final double fixed;

   public AxisLockSnap(double magnetStrength, SnapHandle handle, boolean horizontal, double fixed, Object userData) {
      super(magnetStrength, handle, userData);
      this.horizontal = horizontal;
      this.fixed = fixed;
   }

   public byte snap(Point p, Point2D.Double m, byte snapInput) {
      if (horizontal) {
         m.x = fixed;
         return (byte) (SnapUtils.HORIZONTAL | snapInput);
      } else {
         m.y = fixed;
         return (byte) (SnapUtils.VERTICAL | snapInput);
      }
   }

   public boolean isClear(Point prev, Point p, byte snapInput) {
      if (horizontal)
         return p.x == fixed;
      else
         return p.y == fixed;
   }

}
