/*
 * Presents an endpoint's bounds as a Rectangle2D whose x, y, width and height are read from the
 * endpoint on every call, so the rectangle follows the node as it moves or resizes without being
 * updated.
 */
package app.connector;

import java.awt.geom.Rectangle2D;

/**
 * Read-only rectangle view of the bounds of an endpoint.
 */
final class NodeBounds extends Rectangle2D {

   protected NodeBounds (Endpoint node) {
      this.node = node;
   }

   public Rectangle2D createIntersection (Rectangle2D rect) {
      return (null);
   }

   public Rectangle2D createUnion (Rectangle2D rect) {
      return (null);
   }

   public int outcode (double x, double y) {
      return (0);
   }

   /**
    * Calls are ignored, so the bounds change only through the endpoint.
    */
   public void setRect (double x, double y, double width, double height) {
   }

   public double getHeight () {
      return (node.getHeight ());
   }

   public double getWidth () {
      return (node.getWidth ());
   }

   public double getX () {

      return (node.getX ());
   }

   public double getY () {

      return (node.getY ());
   }

   public boolean isEmpty () {
      return (false);
   }

   private final Endpoint node;
}
