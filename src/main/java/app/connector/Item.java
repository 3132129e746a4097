package app.connector;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * A shape on a canvas, filled in a colour, rendered from a source object. A style may hide it or
 * draw a halo around it.
 */
public class Item implements Drawable {
	private final Shape shape;
	private final Color color;
	private Object source;
	Canvas canvas;
	private boolean visible = true;
	private double halo;
	private boolean haloInBounds;

	public Item(Shape shape, Color color, Object source) {
		this.shape = shape;
		this.color = color;
		this.source = source;
	}

	public Object getSource() {
		return source;
	}

	void setStyle(boolean visible, double halo, boolean haloInBounds) {
		this.visible = visible;
		this.halo = halo;
		this.haloInBounds = haloInBounds;
	}

	public void paint(Graphics2D g) {
		if (!visible)
			return;
		g.setColor(color);
		g.fill(shape);
		if (halo > 0)
			g.draw(grown(shape.getBounds2D(), halo));
	}

	public Rectangle getBounds() {
		return haloInBounds ? grown(shape.getBounds2D(), halo).getBounds() : shape.getBounds();
	}

	private static Rectangle2D grown(Rectangle2D r, double d) {
		return new Rectangle2D.Double(r.getX() - d, r.getY() - d, r.getWidth() + 2 * d, r.getHeight() + 2 * d);
	}

	// lets go of the source once rendering is done
	public void dispose() {
		source = null;
	}
}
