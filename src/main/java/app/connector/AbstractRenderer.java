package app.connector;

public abstract class AbstractRenderer {
  private h.style.Style style;

  protected AbstractRenderer() {
    // Called from the constructor, so overrides of createDefaultStyle run before subclass fields
    // are initialised and must not rely on them.
    style = createDefaultStyle();
  }

  public h.style.Style getStyle() {
    return style;
  }

  public void setStyle(h.style.Style ls) {
    style = ls;
  }

  protected h.style.Style createDefaultStyle() {
    final h.style.Style defaultStyle =
        new h.style.basic.BasicStyle();
    ((h.style.basic.BasicStyle) defaultStyle).setActive(true);
    ((h.style.basic.BasicStyle) defaultStyle).setDistance(5.0);
    ((h.style.basic.BasicStyle) defaultStyle).setVisible(true);
    ((h.style.basic.BasicStyle) defaultStyle).setAutoAdjust(true);
    return defaultStyle;
  }

  public abstract Canvas createCanvas();

  public abstract Canvas getCanvas();

  public void render() {
    final Canvas canvas = getCanvas();
    canvas.beginUpdate();
    // endUpdate runs in finally, so the update is closed even if rendering throws. disposeItems
    // runs only after a successful render, outside the update.
    try {
      flushCanvas(canvas);
      renderContent();
      applyStyleIfSet();
    } finally {
      canvas.endUpdate();
    }
    disposeItems();
  }

  void flushCanvas(Canvas canvas) {
    canvas.flush();
  }

  protected abstract void renderContent();

  protected void applyStyleIfSet() {
    final h.style.Style current = getStyle();
    // A null style means no styling. An empty canvas is also skipped.
    if (current != null) {
      final Canvas canvas = getCanvas();
      if (!canvas.isEmpty()) {
        applyStyle(canvas, current);
      }
    }
  }

  void applyStyle(Canvas canvas, h.style.Style current) {
    final StyleApplier painter = new StyleApplier();
    painter.setEnabled(true);
    painter.apply(canvas, new h.style.StyleAdapter(current));
  }

  protected void disposeItems() {
    final h.reflect.Cursor sticks = getCanvas().items();
    while (sticks.ok()) {
      final Item basic = (Item) sticks.current();
      // Detachable items are detached before they are disposed.
      if (basic instanceof DetachableItem) {
        ((DetachableItem) basic).detach();
      }
      basic.dispose();
      sticks.next();
    }
  }

  public abstract app.reflect.Node toModelNode(app.reflect.Node node);

  public abstract app.reflect.Edge toModelEdge(app.reflect.Edge nodes);

  public abstract app.reflect.Node toViewNode(app.reflect.Node node);

  public abstract app.reflect.Edge toViewEdge(app.reflect.Edge nodes);
}
