package app.connector;

import java.awt.Graphics2D;

// Painted over a view's content.
interface ViewOverlay {
	void paint(Graphics2D g);
}
