/*
 * Tests the static SnapUtils helpers on polyline connectors between nodes centred at (0,0) and
 * (100,100), with a 20-unit grid enabled. They cover moving an end while keeping the end segment
 * axis-parallel, snapping a segment, adjusting a bend along with its neighbour, and grid rounding.
 */
package app.connector;

import static org.junit.Assert.*;

import org.junit.Test;

public class SnapUtilsTest {
	private final SnapSettings grid = new SnapSettings();

	{
		grid.setGridSize(20);
		grid.setGridEnabled(true);
	}

	private static Connector link(double[] bends) {
		Connector c = Routes.onEdge(new PolylineConnector(), 0, 0, 100, 100);
		for (int i = 0; i < bends.length; i += 2)
			c.addBend(bends[i], bends[i + 1]);
		return c;
	}

	@Test
	public void movingAnEndKeepsTheEndSegmentAxisParallel() {
		Connector c = link(new double[] {10, 0, 50, 5});
		assertEquals(SnapUtils.HORIZONTAL, SnapUtils.moveEndpointWith(grid, c, 3, 4, true, SnapUtils.NONE));
		// moveEndpointWith returns HORIZONTAL here but leaves the bends as in a freshly built
		// connector.
		assertEquals(Routes.bends(link(new double[] {10, 0, 50, 5})), Routes.bends(c));
		SnapUtils.moveEndpoint(grid, c, 3, 4, true);
		// moveEndpoint to (3,4) at the source moves the first bend from (10,0) to (3,5).
		assertEquals("3,5", Routes.bends(c).get(0));
		assertEquals(SnapUtils.VERTICAL, SnapUtils.moveEndpointWith(grid, c, 3, 4, false, SnapUtils.VERTICAL));
		// The same move at the target end, with VERTICAL passed in, returns VERTICAL and puts the
		// second bend at (3,4).
		assertEquals("3,4", Routes.bends(c).get(1));

		Connector straight = Routes.onEdge(new PolylineConnector(), 0, 0, 30, 10);
		assertEquals(SnapUtils.HORIZONTAL, SnapUtils.moveEndpointWith(grid, straight, 0, 0, true, SnapUtils.BOTH));
		// A straight edge from (0,0) to (30,10) gains two bends at x=20, on a grid line, turning
		// it into horizontal, vertical and horizontal segments.
		assertEquals("[20,0, 20,10]", Routes.bends(straight).toString());

		Connector off = link(new double[] {50, 7, 50, 100});
		SnapUtils.snapSegment(grid, off, true);
		// snapSegment moves the first bend from (50,7) to y=0.
		assertEquals("50,0", Routes.bends(off).get(0));
	}

	@Test
	public void adjustVertexKeepsTheNeighboursAxisParallel() {
		Connector c = link(new double[] {50, 0, 50, 100});
		SnapUtils.adjustVertex(c, 0, 60, 10);
		// Moving bend 0 toward (60,10) changes only x, and the next bend follows to x=60, so both
		// segments keep their axes.
		assertEquals("[60,0, 60,100]", Routes.bends(c).toString());
	}

	@Test
	public void gridValuesRoundHalfUp() {
		grid.setGridSize(10);
		assertEquals(30, SnapUtils.snapToGridValue(grid, 25), 0);
		// Halves round upward: 25 goes to 30, and -25 goes to -20 rather than -30.
		assertEquals(-20, SnapUtils.snapToGridCoord(grid, -25), 0);
		assertEquals(25, SnapUtils.snapToGridValue(null, 25), 0);
		grid.setGridEnabled(false);
		// Null settings, or a disabled grid, return the value unchanged.
		assertEquals(-25, SnapUtils.snapToGridCoord(grid, -25), 0);
	}
}
