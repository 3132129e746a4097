/*
 * Tests the polyline link that keeps its bends in a bend list: inserting next to a reference bend,
 * hit-testing segments, alternating horizontal and vertical routing, self loops, label-aware
 * bounds and hit tests, handing the path to a sink, and reading and writing its state. Most tests
 * start from link(), a link between nodes centred at (0,0) and (300,0) with bends at (100,50) and
 * (200,50). Results are compared as lists of rounded "x,y" strings built by the Routes helper.
 */
package app.connector;

import static org.junit.Assert.*;

import app.geom.Handle;
import app.reflect.Node;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class PolyLinkTest {
	private PolyLink link() {
		PolyLink link = (PolyLink) Routes.onEdge(new PolyLink(), 0, 0, 300, 0);
		link.addPoint(100, 50);
		link.addPoint(200, 50);
		return link;
	}

	@Test
	public void insertPointGoesOnEitherSideOfTheReference() {
		PolyLink link = link();
		BendPoint last = (BendPoint) link.bendList.last();
		BendPoint first = link.bendList.firstBend();
		// Judging by the result, a last argument of 0 puts the new point after the reference bend
		// and 1 puts it before: 250 follows 200, 150 precedes 200, 50 precedes 100 and 120 follows
		// 100.
		link.insertPoint(250, 0, last, 0);
		link.insertPoint(150, 0, last, 1);
		link.insertPoint(50, 0, first, 1);
		link.insertPoint(120, 0, first, 0);
		assertEquals(Arrays.asList("50,0", "100,50", "120,0", "150,0", "200,50", "250,0"), Routes.bends(link));
		link.removePoint(first);
		// Removing the bend at (100,50) leaves 5 of the 6 bends.
		assertEquals(5, link.bendCount());
	}

	@Test
	public void findOrInsertPointInsertsIntoTheSegmentHitOrAppends() {
		PolyLink link = link();
		assertEquals(2, link.segmentIndexAt(150, 52));
		// A point 5 below the middle segment gives index 0, while one 2 below gives 2.
		assertEquals(0, link.segmentIndexAt(150, 55));
		link.findOrInsertPoint(150, 52);
		link.findOrInsertPoint(50, 25);
		link.findOrInsertPoint(250, 25);
		// The points at (50,25), (150,52) and (250,25) lie on existing segments and are inserted
		// in order along the route; (400,400) is near none of them and is appended.
		link.findOrInsertPoint(400, 400);
		assertEquals(Arrays.asList("50,25", "100,50", "150,52", "200,50", "250,25", "400,400"), Routes.bends(link));
	}

	@Test
	public void alternateRoutesHorizontallyThenVerticallyAndReroutesOnChangeOnly() {
		PolyLink link = (PolyLink) Routes.onEdge(new PolyLink(), 0, 0, 300, 100);
		link.addPoint(100, 50);
		// getPath builds the route, so the dirty flag is clear; setting alternate to the value it
		// already has keeps it clear, and a real change marks it dirty.
		link.getPath();
		link.setAlternate(false);
		assertFalse(link.isRouteDirty());
		link.setAlternate(true);
		assertTrue(link.isRouteDirty());
		// The route leaves the source's right border at (10,0), runs horizontally to x=100, drops
		// to the bend's y of 50, runs horizontally to x=300 and drops to the target's top border
		// at y=90.
		assertEquals(Arrays.asList("10,0", "100,0", "100,50", "300,50", "300,90"), Routes.route(link));
	}

	@Test
	public void selfLoopGetsABendAboveTheSourcePort() {
		// The node spans x 0 to 20 and y 0 to 30, so its centre is at x=10, and the single bend at
		// (10,-25) sits above its top border at y=0.
		Node node = Routes.graph.createNode(0, 0, 20, 30);
		PolyLink link = new PolyLink();
		Routes.graph.setRealizer(Routes.graph.createEdge(node, node), link);
		List route = Routes.route(link);
		assertEquals(Arrays.asList("10,-25"), Routes.bends(link));
		assertTrue(route.contains("10,-25"));
		// out of the top border and back into it at another point, around an area
		assertEquals("0", ((String) route.get(0)).split(",")[1]);
		assertEquals("0", ((String) route.get(route.size() - 1)).split(",")[1]);
		assertFalse(route.get(0).equals(route.get(route.size() - 1)));
		assertTrue(link.getPath().getBounds2D().getWidth() > 5);
	}

	@Test
	public void boundsAndIntersectionTakeVisibleLabels() {
		PolyLink link = link();
		link.addLabel(new LinkLabel("a", null, new Handle(140, 100, 20, 10)));
		// A label with empty text is left out of the bounds and hit tests, as is the hidden label
		// added next.
		link.addLabel(new LinkLabel("", null, new Handle(140, 200, 20, 10)));
		LinkLabel hidden = new LinkLabel("b", null, new Handle(140, 300, 20, 10));
		hidden.setVisible(false);
		link.addLabel(hidden);
		Rectangle2D bounds = link.computeBounds(null);
		assertEquals(0, bounds.getMinX(), 1e-4);
		// The lower bound of 110 is the bottom of the visible label (100 plus 10), not of the
		// labels at y=200 or y=300.
		assertEquals(110, bounds.getMaxY(), 1e-4);
		assertTrue(link.intersects(new Rectangle2D.Double(145, 102, 2, 2), true));
		// The second argument decides whether labels count: the box over label "a" hits only when
		// it is true.
		assertFalse(link.intersects(new Rectangle2D.Double(145, 102, 2, 2), false));
		assertFalse(link.intersects(new Rectangle2D.Double(145, 202, 2, 2), true));
		// This box crosses the middle segment at y=50, so it hits even without labels.
		assertTrue(link.intersects(new Rectangle2D.Double(145, 40, 2, 20), false));
	}

	@Test
	public void applyPathHandsOnTheRoute() {
		final PolyLink link = link();
		// A one-element array lets the anonymous sink hand its result back to the test method.
		final List[] applied = new List[1];
		link.applyPath(new PathSink() {
			public void append(PathIterator segments) {
				applied[0] = Routes.points(segments);
			}
		});
		assertEquals(Routes.route(link), applied[0]);
	}

	@Test
	public void stateRoundTripInVersionsZeroAndOne() throws Exception {
		PolyLink link = link();
		link.setAlternate(true);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		link.writeState(out);
		out.close();
		PolyLink read = new PolyLink();
		read.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		assertTrue(read.isAlternate());
		assertEquals(Routes.bends(link), Routes.bends(read));

		bytes.reset();
		out = new ObjectOutputStream(bytes);
		// A hand-built stream of version byte 0, an int 1 and six doubles of 7 reads back as a
		// single bend at (7,7) with alternate off.
		out.writeByte(0);
		out.writeInt(1);
		for (int i = 0; i < 6; i++)
			out.writeDouble(7);
		out.close();
		read.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		assertFalse(read.isAlternate());
		assertEquals(Arrays.asList("7,7"), Routes.bends(read));
	}
}
