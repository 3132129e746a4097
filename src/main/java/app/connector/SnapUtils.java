/*
 * Static helpers that keep an edge's segments axis-parallel while its endpoints or bends move.
 * moveEndpointWith decides whether the end segment runs horizontally or vertically. It then either
 * repositions the end bend or adds two corners, rounding the middle coordinate to the grid.
 * snapSegment and moveEndpoint call it with BOTH. adjustVertex drags neighbouring bends along with
 * a moved bend.
 */
package app.connector;

class SnapUtils {

   /**
    * BOTH equals HORIZONTAL | VERTICAL, so a strategy can or an axis flag into the incoming flags.
    */
   static final byte NONE = 0;
   static final byte HORIZONTAL = 1;
   static final byte VERTICAL = 2;
   static final byte BOTH = 3;

   private SnapUtils() {
   }

   static void snapSegment(SnapSettings settings, Connector link, boolean source) {
      snapSegmentWith(settings, link, source, BOTH);
   }

   /**
    * Re-snaps the end segment to the endpoint's current port position and returns the orientation
    * that was chosen.
    */
   static byte snapSegmentWith(SnapSettings settings, Connector link, boolean source, byte snapInput) {
      PortLocator port = source ? link.getSourcePort() : link.getTargetPort();
      Endpoint owner = source ? link.getSourceEnd() : link.getTargetEnd();
      return moveEndpointWith(settings, link, port.getX(owner), port.getY(owner), source, snapInput);
   }

   /**
    * Moves bend index to (x, y) while keeping adjoining segments axis-parallel. At the first or
    * last bend, one coordinate is pinned to the port so that the end segment stays straight.
    */
   static void adjustVertex(Connector edge, int index, double x, double y) {
      if (index == 0) {
         BendPoint bend = edge.getFirstBend();
         PortLocator source = edge.getSourcePort();
         Endpoint owner = edge.getSourceEnd();
         double sourceX = source.getX(owner);
         double sourceY = source.getY(owner);
         boolean edgeSnapsHorizontally = false;

         // The end segment counts as horizontal when the bend lies farther from the port in x than
         // in y, and then y is pinned to the port. For example, bend (50, 12) with port (0, 10)
         // gives y 10.
         if (Math.abs(bend.getX() - sourceX) > Math.abs(bend.getY() - sourceY))
            edgeSnapsHorizontally = true;
         x = edgeSnapsHorizontally ? x : sourceX;
         y = edgeSnapsHorizontally ? sourceY : y;
      }
      if (index == edge.getBendCount() - 1) {
         BendPoint bend = edge.getLastBend();
         PortLocator target = edge.getTargetPort();
         Endpoint owner = edge.getTargetEnd();
         double targetX = target.getX(owner);
         double targetY = target.getY(owner);
         boolean edgeSnapsHorizontally = false;

         if (Math.abs(bend.getX() - targetX) > Math.abs(bend.getY() - targetY))
            edgeSnapsHorizontally = true;
         x = edgeSnapsHorizontally ? x : targetX;
         y = edgeSnapsHorizontally ? targetY : y;
      }
      BendPoint vertex = edge.getBend(index);
      // Each neighbour is judged against the vertex's old position, so the vertex must be set
      // last. A neighbour on a mostly vertical link takes the new x and keeps its y. Otherwise it
      // keeps its x and takes the new y.
      if (index > 0) {
         BendPoint neighbor = edge.getBend(index - 1);
         boolean edgeSnapsHorizontally = false;

         if (Math.abs(neighbor.getX() - vertex.getX()) < Math.abs(neighbor.getY() - vertex.getY()))
            edgeSnapsHorizontally = true;
         neighbor.setPosition(edgeSnapsHorizontally ? x : neighbor.getX(), edgeSnapsHorizontally ? neighbor.getY() : y);
      }
      if (index < edge.getBendCount() - 1) {
         BendPoint neighbor = edge.getBend(index + 1);
         boolean edgeSnapsHorizontally = false;

         if (Math.abs(neighbor.getX() - vertex.getX()) < Math.abs(neighbor.getY() - vertex.getY()))
            edgeSnapsHorizontally = true;
         neighbor.setPosition(edgeSnapsHorizontally ? x : neighbor.getX(), edgeSnapsHorizontally ? neighbor.getY() : y);
      }
      vertex.setPosition(x, y);
   }

   static void moveEndpoint(SnapSettings settings, Connector edge, double x, double y, boolean source) {
      moveEndpointWith(settings, edge, x, y, source, BOTH);
   }

   /**
    * A snapInput of HORIZONTAL or VERTICAL forces that orientation, and any other value lets the
    * geometry decide. With NONE the orientation is only computed and returned, and nothing is
    * moved.
    */
   static byte moveEndpointWith(SnapSettings settings, Connector link, double x, double y, boolean source, byte snapInput) {
      if (link.getBendCount() > 0) {
         BendPoint bend = source ? link.getFirstBend() : link.getLastBend();
         double neighborX, neighborY;
         // With a single bend, the bend's other neighbour is the opposite port. With more bends,
         // it is the next bend inward.
         if (link.getBendCount() > 1) {
            BendPoint neighbor = link.getBend(source ? 1 : link.getBendCount() - 2);
            neighborX = neighbor.getX();
            neighborY = neighbor.getY();
         } else {
            PortLocator port = source ? link.getTargetPort() : link.getSourcePort();
            Endpoint owner = source ? link.getTargetEnd() : link.getSourceEnd();
            neighborX = port.getX(owner);
            neighborY = port.getY(owner);
         }
         boolean edgeSnapsHorizontally = false;
         double bendX = bend.getX(), bendY = bend.getY();
         if (HORIZONTAL == snapInput) {
            edgeSnapsHorizontally = true;
         } else if (VERTICAL != snapInput) {
            if (Math.abs(bendX - neighborX) > Math.abs(bendY - neighborY)) {
               edgeSnapsHorizontally = true;
            }
         }

         // Does the user or automatic snapping decide that the
         // edge snaps horizontally? Then snap the endpoint.
         if (edgeSnapsHorizontally) {
            // The bend takes the new x and the neighbour's y, which makes the bend-to-neighbour
            // segment flat.
            if (NONE != snapInput)
               bend.setPosition(x, neighborY);
            return HORIZONTAL;
         } else {
            if (NONE != snapInput)
               bend.setPosition(neighborX, y);
            return VERTICAL;
         }
      } else {
         // Without bends, the segment runs straight from (x, y) to the opposite port, so a step is
         // built from two corners.
         PortLocator port = source ? link.getTargetPort() : link.getSourcePort();
         Endpoint owner = source ? link.getTargetEnd() : link.getSourceEnd();
         double portX = port.getX(owner);
         double portY = port.getY(owner);
         double dx = portX - x, dy = portY - y;
         boolean edgeSnapsHorizontally = false;
         if (HORIZONTAL == snapInput) {
            edgeSnapsHorizontally = true;
         } else if (VERTICAL != snapInput) {
            if (Math.abs(dx) > Math.abs(dy)) {
               edgeSnapsHorizontally = true;
            }
         }
         if (edgeSnapsHorizontally) {
            // Skipped when y already equals the port's y, because the segment is then flat.
            // Continuing the example with source set, y 0 and portY 10, moveCorner receives (20,
            // 0) and then (20, 10), ordered from the source side.
            if (NONE != snapInput && y != portY) {
               // The midpoint is snapped to the grid. For example, x 0 and portX 30 give 15, which
               // grid 20 rounds to 20.
               portX = x + dx * 0.5;
               portX = snapToGridValue(settings, portX);
               link.moveCorner(portX, source ? y : portY);
               link.moveCorner(portX, source ? portY : y);
            }

            return HORIZONTAL;
         } else {
            // This is the vertical counterpart. It is skipped when x already equals the port's x,
            // and here the middle y is rounded to the grid.
            if (NONE != snapInput && x != portX) {
               portY = y + dy * 0.5;
               portY = snapToGridCoord(settings, portY);
               link.moveCorner(source ? x : portX, portY);
               link.moveCorner(source ? portX : x, portY);
            }

            return VERTICAL;
         }
      }
   }

   /**
    * Rounds to the nearest multiple of the grid size, with halves going up. With grid 20, -10
    * gives floor(-0.5 + 0.5) = 0 and 30 gives 40. With no settings or the grid disabled, the value
    * is returned unchanged.
    */
   protected static double snapToGridValue(SnapSettings settings, double value) {
      if (settings != null && settings.isGridEnabled()) {
         double gridsize = settings.getGridSize();
         return Math.floor(value / gridsize + 0.5) * gridsize;
      }

      return value;
   }

   /**
    * Applies the same rounding as snapToGridValue and is used for the middle y of vertical steps.
    */
   protected static double snapToGridCoord(SnapSettings settings, double coord) {
      if (settings != null && settings.isGridEnabled()) {
         double gridsize = settings.getGridSize();
         return Math.floor(coord / gridsize + 0.5) * gridsize;
      }

      return coord;
   }

}
