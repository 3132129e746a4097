package app.connector;

import java.awt.Graphics2D;

// A layered painter whose content names its layers.
abstract class LayerPainter extends LayerBase {
	void paintLayers(Graphics2D g) {
		paintContent(g);
	}

	abstract void paintContent(Graphics2D g);
}
