package app.connector;

import app.geom.Point;
import java.awt.geom.Point2D;

class GridSnap extends SnapStrategy {

   private final Grid grid;

   /**
    * <p>
    * Constructs a new <code>GridSnap</code>.
    * </p>
    * 
    * @param grid the grid that supplies the snapped coordinates.
    * @param magnetStrength passed on to the base strategy.
    */
   GridSnap(Grid grid, double magnetStrength) {
      super(magnetStrength);
      this.grid = grid;
   }

   /**
    * With the grid active, both coordinates are replaced by grid values and BOTH is returned.
    * Otherwise m is untouched and the input snap state passes through.
    */
   public byte snap(Point p, Point2D.Double m, byte snapInput) {
      if (grid.isActive()) {
         m.x = grid.snapX(p.x);
         m.y = grid.snapY(p.y);
         return SnapUtils.BOTH;
      }
      return snapInput;
   }

   /**
    * Clear only while the grid is active.
    */
   public boolean isClear(Point prev, Point p, byte snapInput) {
      return grid.isActive();
   }

}
