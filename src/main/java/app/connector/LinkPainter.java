package app.connector;

import java.awt.Graphics2D;

/**
 * Layer painter that paints only the base layer.
 */
class LinkPainter extends LayerPainter {
    /**
     * Background and overlay are not painted; only the base layer is drawn.
     */
    void paintContent (Graphics2D g) { paintBase (g); }
}
