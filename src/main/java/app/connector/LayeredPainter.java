/*
 * Paints the background first, then the foreground over it.
 */
package app.connector;

import java.awt.Graphics2D;

class LayeredPainter extends LayerBase {

	void paintLayers(Graphics2D g) {
		paintBackground(g);
		paintForeground(g);
	}

}
