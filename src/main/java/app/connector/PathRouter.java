package app.connector;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/** A router that computes the path of a connector.
 */

public interface PathRouter {

   /** Generate the route of a connector into the given path.
    * @param connector current connector.
    * @param provider routing context.
    * @param path target path.
    * @param source source point.
    * @param drain drain point.
    * @return routing flags.
    */

   byte route (Connector connector, RouteContext provider, GeneralPath path, Point2D source, Point2D drain);
}
