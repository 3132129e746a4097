/*
 * Checks HitTester.routeDirect, which clips a centre-to-centre line to the endpoint boxes and
 * reports which ends were clipped. A connector whose target lies inside the source box collapses
 * to a single point.
 */
package app.connector;

import static org.junit.Assert.*;

import app.geom.Point2;
import java.awt.geom.GeneralPath;
import java.util.Arrays;
import org.junit.Test;

public class HitTesterTest {
	@Test
	public void clipsOnlyWhereTheRouteLeavesAndEntersTheBoxes() {
		Connector c = Routes.onEdge(new PolyLink(), 0, 0, 100, 0);
		GeneralPath path = new GeneralPath();
		// Each box is 20 wide and centred on its end, so the line from 0 to 100 is cut at 10 and
		// 90, and both clip flags are set.
		assertEquals(HitTester.CLIPPED_SOURCE | HitTester.CLIPPED_TARGET,
				HitTester.routeDirect(c, path, c.getSourcePoint(), c.getTargetPoint()));
		assertEquals(Arrays.asList("10,0", "90,0"), Routes.points(path.getPathIterator(null)));

		// overlapping boxes: nothing lies outside both, so the route stays whole
		c.getEndEndpoint().setLocation(0, -10);
		// The target box now starts at (0,-10), which puts its centre at (10,0) inside the source
		// box. No flag is set, and the path runs unclipped from centre to centre.
		assertEquals(0, HitTester.routeDirect(c, path, c.getSourcePoint(), c.getTargetPoint()));
		assertEquals(Arrays.asList("0,0", "10,0"), Routes.points(path.getPathIterator(null)));

		// a route wholly inside the source box
		c = new PolylineConnector();
		Routes.graph.setRealizer(Routes.graph.createEdge(Routes.graph.createNode(0, 0, 100, 100), Routes.graph.createNode(200, 0, 20, 20)), c);
		c.setTargetPoint(new Point2(50, 50));
		// The target point (50,50) lies inside the 100 × 100 source box, so the route is that
		// point twice.
		assertEquals(Arrays.asList("50,50", "50,50"), Routes.route(c));
	}
}
