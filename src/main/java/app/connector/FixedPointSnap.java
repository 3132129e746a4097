/*
 * Always moves m onto the target point and reports BOTH, whatever flags come in. isClear holds
 * only when p equals the target exactly. Magnet strength is fixed at 1.0.
 */
package app.connector;

import app.geom.Point;
import java.awt.geom.Point2D;

class FixedPointSnap extends SnapStrategy {

   private final Host host;
   private final Point target;

   FixedPointSnap(Host host, Point target, ArrowPainter painter) {
      super(1.0d, painter);
      this.host = host;
      this.target = target;
   }

   public byte snap(Point p, Point2D.Double m, byte snapInput) {
      m.x = target.getX();
      m.y = target.getY();
      return SnapUtils.BOTH;
   }

   public boolean isClear(Point prev, Point p, byte snapInput) {
      return p.x == target.getX() && p.y == target.getY();
   }

   Host getHost() {
      return host;
   }

}
