/*
 * Tests the polyline connector's route, bend insertion and hit testing, bounds, copying and state
 * round trip. Every test starts from the same connector, joining 20x20 nodes centred at (0,0) and
 * (300,0) through bends at (100,50) and (200,50).
 */
package app.connector;

import static org.junit.Assert.*;

import app.io.InvalidDataException;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import org.junit.Test;

public class PolylineConnectorTest {
	private PolylineConnector connector() {
		PolylineConnector c = (PolylineConnector) Routes.onEdge(new PolylineConnector(), 0, 0, 300, 0);
		c.addPoint(100, 50);
		c.addPoint(200, 50);
		return c;
	}

	@Test
	public void routeRunsThroughTheBendsClippedAtTheNodesAndFollowsThem() {
		PolylineConnector c = connector();
		// The route is clipped at the node borders: the line from (0,0) toward (100,50) has slope
		// 0.5, so it leaves the source's right border x=10 at y=5.
		assertEquals(Arrays.asList("10,5", "100,50", "200,50", "290,5"), Routes.route(c));
		c.getEndEndpoint().setLocation(290, 90);
		// The end node now spans (290,90) to (310,110); the line from (200,50) toward its centre
		// (300,100) meets the left border x=290 at y=95, so the route follows the moved node.
		assertEquals(Arrays.asList("10,5", "100,50", "200,50", "290,95"), Routes.route(c));
	}

	@Test
	public void insertBendPutsTheBendOnEitherSideOfTheReference() {
		PolylineConnector c = connector();
		BendPoint first = c.bendIterator().current();
		// As with PolyLink, 1 puts the new bend before the reference bend and 0 puts it after.
		c.addBend(50, 0, first, 1);
		c.addBend(150, 0, first, 0);
		assertEquals(Arrays.asList("50,0", "100,50", "150,0", "200,50"), Routes.bends(c));
		c.removeBend(first);
		assertEquals(Arrays.asList("50,0", "150,0", "200,50"), Routes.bends(c));
	}

	@Test
	public void findBendAtInsertsBetweenTheEndsOfTheSegmentHit() {
		PolylineConnector c = connector();
		assertNull(c.findBendAt(150, 55));
		assertTrue(c.isNear(150, 54));
		// The hit tolerance falls between 4 and 5 units from the segment at y=50, so findBendAt at
		// y=55 returns null and inserts nothing.
		assertFalse(c.isNear(150, 55));
		assertNotNull(c.findBendAt(150, 52));
		assertNotNull(c.findBendAt(50, 25));
		assertNotNull(c.findBendAt(250, 25));
		// Each hit inserts a new bend between the ends of the segment it lies on, so the bends
		// stay in route order.
		assertEquals(Arrays.asList("50,25", "100,50", "150,52", "200,50", "250,25"), Routes.bends(c));
	}

	@Test
	public void boundsAndIntersectionCoverBendsAndPorts() {
		PolylineConnector c = connector();
		Rectangle2D bounds = new Rectangle2D.Double(100, 50, 0, 0);
		// The rectangle starts as a zero-size point at the first bend and grows to cover the bends
		// and both node centres, from (0,0) to (300,50).
		c.extendBounds(bounds);
		assertEquals(0, bounds.getMinX(), 1e-4);
		assertEquals(0, bounds.getMinY(), 1e-4);
		assertEquals(300, bounds.getMaxX(), 1e-4);
		assertEquals(50, bounds.getMaxY(), 1e-4);
		assertTrue(c.intersects(new Rectangle2D.Double(-2, -2, 4, 4)));
		assertTrue(c.intersects(new Rectangle2D.Double(195, 45, 10, 10)));
		// The box lies below the middle segment and to the right of the first one, so no part of
		// the route passes through it.
		assertFalse(c.intersects(new Rectangle2D.Double(140, 0, 20, 20)));
	}

	@Test
	public void copyAndStateKeepTheBends() throws Exception {
		PolylineConnector c = connector();
		assertEquals(Routes.bends(c), Routes.bends(c.createCopy(c)));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		c.writeState(out);
		out.close();
		PolylineConnector read = new PolylineConnector();
		read.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		assertEquals(Routes.bends(c), Routes.bends(read));

		bytes.reset();
		out = new ObjectOutputStream(bytes);
		// A stream whose version byte is 1 is rejected with InvalidDataException.
		out.writeByte(1);
		out.close();
		try {
			read.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
			fail();
		} catch (InvalidDataException expected) {
		}
	}
}
