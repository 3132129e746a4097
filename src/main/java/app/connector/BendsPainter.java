/*
 * Paints an edge's bends, told whether the edge is highlighted.
 */
package app.connector;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

public interface BendsPainter {
	void paint(BendableEdge edge, RouteContext bends, GeneralPath path, Graphics2D g, boolean highlighted);
}
