package app.connector;

import java.awt.Graphics2D;

// Paints each item of a canvas in turn.
class DefaultGraphicsRenderer implements GraphicsRenderer {
	public void paint(Graphics2D graphics, Canvas canvas) {
		for (h.reflect.Cursor it = canvas.items(); it.ok(); it.next())
			((Item) it.current()).paint(graphics);
	}
}
