/*
 * Paints a viewport's base content and then, when the viewport's overlay is on, one overlay
 * element on top of it. getBounds reports the area both may cover. When overlays are enabled, the
 * element set directly on the viewport takes priority; otherwise the element looked up by overlay
 * id is painted.
 */
package app.connector;

import graph.geom.Handle;
import java.awt.Graphics2D;
import java.awt.Rectangle;

class ViewportPainter extends ViewportBase implements BoundedPainter {
    private final Viewport viewport;

    ViewportPainter(Viewport viewport) {
        this.viewport = viewport;
    }

    public void paint(Graphics2D g) {

        getPainter(getPainterKey()).paint(g);

        if (viewport.isOverlayOn()) {

            if (viewport.isOverlayEnabled()
                    && viewport.getOverlayElement() != null) {
                viewport.paintElement(g, viewport.getOverlayElement());
                // Returning here skips the id-based element, so at most one overlay is drawn.
                return;
            }

            if (viewport.getOverlayId() != null) {
                viewport.paintElement(g, viewport.getGraph().getElement(
                        viewport.getOverlayId()));
            }
        }
    }

    public Rectangle getBounds() {
        Rectangle bounds = getBaseBounds();

        // The bounds include both overlay candidates, even though paint draws only one of them.
        if (viewport.isOverlayOn()) {

            if (viewport.getOverlayId() != null) {
                Endpoint element = viewport.getGraph().getElement(
                        viewport.getOverlayId());
                // union returns a new Rectangle, leaving the base bounds object unchanged.
                bounds = bounds.union(viewport.getShape(element).getBounds())
                        .getBounds();
            }

            if (viewport.isOverlayEnabled()
                    && viewport.getOverlayElement() != null) {
                Handle handle = viewport.getOverlayElement().getBounds();

                bounds.add(handle.getX(), handle.getY());
                bounds.add(handle.getX() + handle.getWidth(), handle.getY()
                        + handle.getHeight());
            }
        }
        return bounds;
    }
}
