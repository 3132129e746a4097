/*
 * Computes an element's bounds into a given rectangle and paints it plainly, scaled at an offset,
 * or at a moved position, each taking the element as context.
 */
package app.connector;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public interface ElementPainter {
	void calcBounds(Element context, Rectangle2D bounds);

	void paint(Element context, Graphics2D graphics);

	void paintScaled(Element context, Graphics2D gc, double x, double y, double xScale, double yScale);

	void paintAt(Element context, Graphics2D gc, double x, double y, double xPos, double yPos);
}
