package app.connector;

import java.awt.Graphics2D;

// Paints a canvas.
interface GraphicsRenderer {
	void paint(Graphics2D graphics, Canvas canvas);
}
