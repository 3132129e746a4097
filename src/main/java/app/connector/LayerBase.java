/*
 * Keeps drawables in four lists indexed by the layer constants. paint hands off to the subclass's
 * paintLayers, which calls the per-layer helpers in any order and may skip some. Each layer paints
 * its drawables in the order they were added.
 */
package app.connector;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * Drawables on four layers; a subclass picks the layers it paints, and in which order.
 */
abstract class LayerBase implements Drawable {
	static final int BACKGROUND = 0, BASE = 1, FOREGROUND = 2, OVERLAY = 3;

	private final List[] layers = {new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList()};

	/**
	 * The layer must be 0 to 3; any other index throws ArrayIndexOutOfBoundsException.
	 */
	void add(int layer, Drawable drawable) {
		layers[layer].add(drawable);
	}

	public void paint(Graphics2D g) {
		paintLayers(g);
	}

	abstract void paintLayers(Graphics2D g);

	void paintBackground(Graphics2D g) {
		paintLayer(BACKGROUND, g);
	}

	void paintBase(Graphics2D g) {
		paintLayer(BASE, g);
	}

	void paintForeground(Graphics2D g) {
		paintLayer(FOREGROUND, g);
	}

	void paintOverlay(Graphics2D g) {
		paintLayer(OVERLAY, g);
	}

	private void paintLayer(int layer, Graphics2D g) {
		for (int i = 0; i < layers[layer].size(); i++)
			((Drawable) layers[layer].get(i)).paint(g);
	}

	public Rectangle getBounds() {
		Rectangle bounds = null;
		for (int l = 0; l < layers.length; l++)
			for (int i = 0; i < layers[l].size(); i++) {
				Rectangle b = ((Drawable) layers[l].get(i)).getBounds();
				// Bounds take in every drawable on all four layers, even a layer the subclass
				// never paints.
				bounds = bounds == null ? b : bounds.union(b);
			}
		// With no drawables at all, the result is an empty rectangle at the origin, not null.
		return bounds == null ? new Rectangle() : bounds;
	}
}
