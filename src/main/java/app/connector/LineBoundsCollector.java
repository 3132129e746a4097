package app.connector;

import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

// Grows bounds over each line; bounds with a negative size take the first line's bounds.
class LineBoundsCollector implements LineVisitor {
	private final Rectangle2D bounds;

	LineBoundsCollector(ArrowPainter painter, Rectangle2D bounds) {
		this.bounds = bounds;
	}

	public void visit(Line2D line) {
		if (bounds.getWidth() < 0 || bounds.getHeight() < 0)
			bounds.setFrameFromDiagonal(line.getP1(), line.getP2());
		else
			bounds.add(line.getBounds2D());
	}
}
