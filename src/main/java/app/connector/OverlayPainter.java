/*
 * Paints overlay decoration for one bendable edge into a graphics context.
 */
package app.connector;

import java.awt.Graphics2D;

public interface OverlayPainter {
	void paint(BendableEdge edge, Graphics2D g);
}
