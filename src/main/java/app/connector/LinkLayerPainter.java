package app.connector;

import java.awt.Graphics2D;

/**
 * Layer painter that paints the background and then the overlay.
 */
class LinkLayerPainter extends LayerPainter {
	/**
	 * The background is painted first so the overlay lands on top; the base layer is skipped.
	 */
	void paintContent (Graphics2D g) { paintBackground (g); paintOverlay (g); }
}
