/*
 * Covers CurvedConnector's single bend, which is placed from the endpoint centres according to a
 * mode. In the fixed-ratio mode the expected numbers fit height = ratio × centre distance / 4:
 * with ends 100 apart, a ratio of 1 gives a height of 25 and a bend at (50,-25). In the
 * fixed-height mode the ratio is derived from the height. The route is a flattened quadratic curve
 * through the bend. Bends cannot be added or removed, and the state stream is read in versions 1
 * and 0.
 */
package app.connector;

import static org.junit.Assert.*;

import java.awt.geom.PathIterator;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import org.junit.Test;

public class CurvedConnectorTest {
	private static BendPoint bend(Connector c) {
		return c.bendIterator().current();
	}

	@Test
	public void fixedRatioAndFixedHeightPlaceTheBend() {
		CurvedConnector c = (CurvedConnector) Routes.onEdge(new CurvedConnector(), 0, 0, 100, 0);
		// The path is computed first so the bend gets placed before it is read.
		c.getPath();
		assertEquals(Arrays.asList("50,-25"), Routes.bends(c));
		assertEquals(25, c.getHeight(), 1e-5);

		c.setHeight(30);
		c.setMode(CurvedConnector.MODE_FIXED_HEIGHT);
		assertEquals(Arrays.asList("50,-30"), Routes.bends(c));
		// The ratio comes from the fixed height: 30 × 4 / 100 = 1.2.
		assertEquals(1.2, c.getRatio(), 1e-5);

		c.setMode(CurvedConnector.MODE_FIXED_RATIO);
		c.setRatio(-2);
		c.getPath();
		// A negative ratio moves the bend to the other side: −2 × 100 / 4 = −50, so the bend sits
		// at (50,50).
		assertEquals(Arrays.asList("50,50"), Routes.bends(c));
		assertEquals(-50, c.getHeight(), 1e-5);
	}

	@Test
	public void routeIsTheFlattenedCurveThroughTheBend() {
		CurvedConnector c = (CurvedConnector) Routes.onEdge(new CurvedConnector(), 0, 0, 100, 0);
		float[] p = new float[6];
		int count = 0;
		for (PathIterator it = c.getPath().getPathIterator(null); !it.isDone(); it.next(), count++) {
			it.currentSegment(p);
			// the quadratic from (0,0) over (50,-50) to (100,0)
			assertEquals(-p[0] * (100 - p[0]) / 100, p[1], 1.0);
		}
		// More than four segments show that the curve is flattened into lines rather than kept as
		// one quadratic segment.
		assertTrue(count > 4);
		assertTrue(Routes.route(c).contains("50,-25"));
	}

	@Test
	public void movingTheBendOfAFreeConnectorSetsRatioOrHeight() {
		CurvedConnector c = new CurvedConnector();
		c.connect(new Endpoint(-10, -10, 20, 20), new Endpoint(90, -10, 20, 20));
		c.getPath();
		bend(c).setPosition(50, -40);
		// On a free connector, moving the bend to a height of 40 sets the ratio to 40 × 4 / 100 =
		// 1.6.
		assertEquals(1.6, c.getRatio(), 1e-5);
		assertTrue(Routes.route(c).contains("50,-40"));
		c.setMode(CurvedConnector.MODE_FIXED_HEIGHT);
		bend(c).setPosition(50, 10);
		assertEquals(-10, c.getHeight(), 1e-5);
		assertTrue(Routes.route(c).contains("50,10"));
		// a move handed to the connector directly is taken from its target
		c.moveBend(bend(c), 50, -20);
		// The bend at y = −20 gives a height of 20.
		assertEquals(20, c.getHeight(), 1e-5);
		assertTrue(Routes.route(c).contains("50,-20"));

		CurvedConnector connected = (CurvedConnector) Routes.onEdge(new CurvedConnector(), 0, 0, 100, 0);
		connected.getPath();
		bend(connected).setPosition(50, -40);
		// The same move on a connector attached to an edge leaves the ratio at 1.
		assertEquals(1, connected.getRatio(), 1e-5);
	}

	@Test
	public void bendsCannotBeAddedOrRemoved() {
		CurvedConnector c = (CurvedConnector) Routes.onEdge(new CurvedConnector(), 0, 0, 100, 0);
		// Each bend editing call returns null and leaves the count at one.
		assertNull(c.addBend(10, 10, bend(c), 0));
		assertNull(c.findBendAt(50, 0));
		assertNull(c.removeBend(bend(c)));
		assertEquals(1, c.getBendCount());
		assertEquals(2, CurvedConnector.getModeNames().size());
	}

	@Test
	public void stateRoundTripInVersionOneAndZero() throws Exception {
		CurvedConnector c = (CurvedConnector) Routes.onEdge(new CurvedConnector(), 0, 0, 100, 0);
		c.setHeight(40);
		c.setMode(CurvedConnector.MODE_FIXED_HEIGHT);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		c.writeState(out);
		out.close();
		CurvedConnector read = new CurvedConnector();
		read.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		assertEquals(CurvedConnector.MODE_FIXED_HEIGHT, read.getMode());
		assertEquals(40, read.getHeight(), 1e-5);
		// The ratio read back is the 1.6 that the connected connector derived from its height of
		// 40 (40 × 4 / 100).
		assertEquals(1.6, read.getRatio(), 1e-5);

		bytes.reset();
		out = new ObjectOutputStream(bytes);
		// A hand-built version-0 stream, written in the order that version is read. The mode byte
		// is followed by two floats, and the second one becomes the height.
		out.writeByte(0);
		out.writeByte(99);
		out.writeInt(1);
		for (int i = 0; i < 6; i++)
			out.writeDouble(0);
		out.writeByte(CurvedConnector.MODE_FIXED_HEIGHT);
		out.writeFloat(0.5f);
		out.writeFloat(12);
		out.close();
		read = new CurvedConnector();
		read.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		assertEquals(CurvedConnector.MODE_FIXED_HEIGHT, read.getMode());
		assertEquals(12, read.getHeight(), 1e-5);
	}
}
