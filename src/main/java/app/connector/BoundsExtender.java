/*
 * Adds to the given bounds rectangle from an edge's route.
 */
package app.connector;

import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public interface BoundsExtender {
	void extend(BendableEdge edge, RouteContext bends, GeneralPath path, Rectangle2D bounds);
}
