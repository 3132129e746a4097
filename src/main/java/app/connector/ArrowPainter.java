/*
 * Draws a straight line, extended past both ends, together with a small cross at each point added
 * through addHead. paint and getBounds both run the same geometry in drawHeads and differ only in
 * the LineVisitor that receives each segment, so drawn pixels and reported bounds come from the
 * same lines. The no-argument constructor makes an invisible painter that emits no base line and
 * orients its crosses along the fixed direction (0, -1).
 */
package app.connector;

import h.geom.Point;
import h.geom.Vector2D;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ArrowPainter implements Drawable {

  private static final double ARROW_LENGTH = 10.0;

  private static final double ARROW_WIDTH = 6.0;

  private final double startX;

  private final double startY;

  private final double endX;

  private final double endY;

  private final List heads;

  private boolean visible;

  private LineStyle style;

  ArrowPainter(double x1, double y1, double x2, double y2) {
    startX = x1;
    startY = y1;
    endX = x2;
    endY = y2;
    heads = new ArrayList(3);
    visible = true;
  }

  ArrowPainter() {
    startX = 0;
    startY = 0;
    endX = 0;
    endY = 0;
    // With visible false, drawHeads skips the base line and emits only the head crosses.
    visible = false;
    heads = new ArrayList(1);
  }

  /**
   * Draws the straight line as well as the arrow heads.
   */
  public void paint(final Graphics2D graphics) {
    // Cache environments
    final Color previousColor = graphics.getColor();
    // The caller's colour and stroke are saved here and restored after drawing, so the shared
    // Graphics2D is returned unchanged.
    final Stroke previousStroke = graphics.getStroke();
    // Proper configured graphics context
    graphics.setColor(getColor());
    graphics.setStroke(new BasicStroke());
    // Let arrows be drawn
    drawHeads(new LineDrawer(this, graphics));
    // Reset graphics context
    graphics.setColor(previousColor);
    graphics.setStroke(previousStroke);
  }

  /**
   * Computes the bounds of this visualization.
   */
  public Rectangle getBounds() {
    // The negative width and height mark the rectangle as empty until the collector adds a line.
    final Rectangle2D bounds =
        new Rectangle2D.Double(0, 0, -1, -1);

    drawHeads(new LineBoundsCollector(this, bounds));

    // Width and height stay negative if no line was added.
    // Otherwise grow the bounds by a small margin.
    if (bounds.getWidth() >= 0 && bounds.getHeight() >= 0) {
      // Adds a 2-pixel margin on every side, for example (10, 10, 20, 0) becomes (8, 8, 24, 4).
      bounds.setFrame(bounds.getX() - 2,
          bounds.getY() - 2,
          bounds.getWidth() + 4,
          bounds.getHeight() + 4);
    }

    // getBounds rounds the double rectangle outward to whole pixels.
    return bounds.getBounds();
  }

  void addHead(Point head) {
    heads.add(head);
  }

  void setStyle(LineStyle style) {
    this.style = style;
  }

  Color getColor() {
    // Without a LineStyle the line is drawn light grey.
    return style == null ? Color.LIGHT_GRAY : style.getColor();
  }

  void drawHeads(LineVisitor visitor) {
    final Line2D.Double line = new Line2D.Double();
    Vector2D direction;

    if (visible) {
      direction =
          new Vector2D(endX - startX, endY - startY);

      direction.normalize();

      // Example: for a line from (0, 0) to (10, 0), the direction is (1, 0), dx is 10 and dy is 0,
      // so the drawn line runs from (-10, 0) to (20, 0).
      final double dx = ARROW_LENGTH * direction.getX();
      final double dy = ARROW_LENGTH * direction.getY();

      // Extend the line a little beyond source and target.
      line.setLine(
          startX - dx,
          startY - dy,
          endX + dx,
          endY + dy);
      // Draw extended edge
      visitor.visit(line);
    } else {
      direction = new Vector2D(0.0, -1.0);
    }

    double upx = direction.getX();
    double upy = direction.getY();

    // Returning here only skips the crosses, because the base line has already been visited.
    if (heads.isEmpty()) {
      return;
    }

    final Iterator it = heads.iterator();
    while (it.hasNext()) {
      final Point head = (Point) it.next();

      // The offset places the cross centred on the head, for example with direction (1, 0) both
      // lines span head ±3 in x and y.
      double x = head.getX() - 3 * (upx - upy);
      double y = head.getY() - 3 * (upx + upy);

      // Two crossing lines form the arrow head
      line.setLine(x, y, x + ARROW_WIDTH * upx - ARROW_WIDTH * upy,
          y + ARROW_WIDTH * upy + ARROW_WIDTH * upx);
      visitor.visit(line);

      line.setLine(x + ARROW_WIDTH * upx, y + ARROW_WIDTH * upy,
          x - ARROW_WIDTH * upy,
          y + ARROW_WIDTH * upx);
      visitor.visit(line);
    }
  }
}
