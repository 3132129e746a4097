/*
 * Exposes a private LabelPainter through the ElementPainter, ElementSizer and ElementGeometry
 * interfaces by forwarding every call with its arguments unchanged and in the same order.
 */
package app.connector;

import h.geom.Size2D;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/**
 * Wrapper around LabelPainter.
 */
public class LabelRenderer implements ElementPainter, ElementSizer,
    ElementGeometry {

  private final LabelPainter delegate;

  public LabelRenderer() {
    // Each renderer creates its own painter, so setEmulating and later calls on one renderer reach
    // only that painter.
    delegate = new LabelPainter();
  }

  /* ElementPainter */
  public void calcBounds(
      Element context, Rectangle2D bounds) {
    delegate.calcBounds(context, bounds);
  }

  /* ElementPainter */
  public void paint(
      Element context, Graphics2D graphics) {
    delegate.paint(context, graphics);
  }

  /* ElementPainter */
  public void paintScaled(Element context,
      Graphics2D gc, double x, double y, double xScale, double yScale) {
    // The x, y and scale arguments pass through untouched, with no conversion in this layer.
    delegate.paintScaled(context, gc, x, y, xScale, yScale);
  }

  /* ElementPainter */
  public void paintAt(Element context,
      Graphics2D gc, double x, double y, double xPos, double yPos) {
    delegate.paintAt(context, gc, x, y, xPos, yPos);
  }

  /* ElementSizer */
  public Size2D getPreferredSize(Element context) {
    return delegate.getPreferredSize(context);
  }

  /* ElementSizer */
  public Size2D getMinimumSize(Element context) {
    return delegate.getMinimumSize(context);
  }

  /* ElementGeometry */
  public void calculateSize(Element context, FontRenderContext frc) {
    delegate.calculateSize(context, frc);
  }

  /* ElementGeometry */
  public boolean contains(Element context, double x, double y) {
    return delegate.contains(context, x, y);
  }

  /* ElementGeometry */
  public boolean isEmulating() {
    // Reports the painter's flag, so it reflects whatever setEmulating last passed to this
    // renderer.
    return delegate.isEmulating();
  }

  /* ElementGeometry */
  public void setEmulating(boolean emulate) {
    delegate.setEmulating(emulate);
  }
}
