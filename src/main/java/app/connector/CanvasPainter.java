/*
 * Paints its Canvas through a DefaultGraphicsRenderer and reports that canvas's bounds, and both
 * fields stay package-visible so they can be replaced.
 */
package app.connector;

import java.awt.Graphics2D;
import java.awt.Rectangle;

class CanvasPainter implements Drawable {

  Canvas canvas;

  GraphicsRenderer painter;

  private final CanvasHost host;

  CanvasPainter(CanvasHost host) {
    this.host = host;
    this.canvas = new Canvas();
    painter = new DefaultGraphicsRenderer();
  }

  public void paint(final Graphics2D graphics) {
    painter.paint(graphics, canvas);
  }

  public Rectangle getBounds() {
    return canvas.getBounds();
  }
}
