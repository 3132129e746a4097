package app.connector;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

// Draws each line into a graphics context.
class LineDrawer implements LineVisitor {
	private final Graphics2D graphics;

	LineDrawer(ArrowPainter painter, Graphics2D graphics) {
		this.graphics = graphics;
	}

	public void visit(Line2D line) {
		graphics.draw(line);
	}
}
