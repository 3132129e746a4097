package app.connector;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

// Routes straight through the bends, clipped at the nodes.
public class DefaultPathCalculator implements PathRouter {
	public byte route(Connector connector, RouteContext bends, GeneralPath path, Point2D source, Point2D drain) {
		return HitTester.routeDirect(connector, path, source, drain);
	}
}
