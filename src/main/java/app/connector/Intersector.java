/*
 * Tests whether an edge's route, given its bends and path, meets a rectangle.
 */
package app.connector;

import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public interface Intersector {
	boolean intersects(BendableEdge edge, RouteContext bends, GeneralPath path, Rectangle2D rect, boolean bounded);
}
