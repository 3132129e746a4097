/*
 * Base class for renderers that fill a Canvas, style it and then dispose of its items, with
 * subclasses supplying the canvas, the content and the mapping of nodes and edges between model
 * and view. render() calls flushCanvas, renderContent and applyStyleIfSet inside one
 * beginUpdate/endUpdate bracket, and calls disposeItems after that bracket closes.
 */
package app.connector;

import app.reflect.Edge;
import app.reflect.Node;
import h.reflect.Cursor;
import h.style.Style;
import h.style.StyleAdapter;
import h.style.basic.BasicStyle;

public abstract class AbstractRenderer {
  private Style style;

  protected AbstractRenderer() {
    // Called from the constructor, so an override of createDefaultStyle runs before the subclass's
    // own field initializers.
    style = createDefaultStyle();
  }

  public Style getStyle() {
    return style;
  }

  public void setStyle(Style style) {
    this.style = style;
  }

  protected Style createDefaultStyle() {
    final BasicStyle defaultStyle = new BasicStyle();
    defaultStyle.setActive(true);
    defaultStyle.setDistance(5.0);
    defaultStyle.setVisible(true);
    defaultStyle.setAutoAdjust(true);
    return defaultStyle;
  }

  public abstract Canvas createCanvas();

  public abstract Canvas getCanvas();

  /**
   * endUpdate sits in finally so the canvas leaves update mode even if rendering throws.
   */
  public void render() {
    final Canvas canvas = getCanvas();
    canvas.beginUpdate();
    try {
      flushCanvas(canvas);
      renderContent();
      applyStyleIfSet();
    } finally {
      canvas.endUpdate();
    }
    // disposeItems runs only if the try block finished without an exception.
    disposeItems();
  }

  void flushCanvas(Canvas canvas) {
    canvas.flush();
  }

  protected abstract void renderContent();

  /**
   * Styling is skipped when the style was set to null or the canvas holds nothing.
   */
  protected void applyStyleIfSet() {
    final Style current = getStyle();
    if (current != null) {
      final Canvas canvas = getCanvas();
      if (!canvas.isEmpty()) {
        applyStyle(canvas, current);
      }
    }
  }

  void applyStyle(Canvas canvas, Style current) {
    final StyleApplier applier = new StyleApplier();
    applier.setEnabled(true);
    applier.apply(canvas, new StyleAdapter(current));
  }

  protected void disposeItems() {
    final Cursor items = getCanvas().items();
    while (items.ok()) {
      final Item item = (Item) items.current();
      // A detachable item is detached before it is disposed.
      if (item instanceof DetachableItem) {
        ((DetachableItem) item).detach();
      }
      item.dispose();
      items.next();
    }
  }

  public abstract Node toModelNode(Node node);

  public abstract Edge toModelEdge(Edge edge);

  public abstract Node toViewNode(Node node);

  public abstract Edge toViewEdge(Edge edge);
}
