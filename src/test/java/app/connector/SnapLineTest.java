/*
 * Tests snap lines built from an owner's points or bounds and shifted by a node's move, and two
 * snap handlers. Snap lines are compared by their integer bounds. The handlers write the snapped
 * point into the Point2D passed in and return an int result, and matches decides whether a point
 * counts for the handler.
 */
package app.connector;

import static org.junit.Assert.*;

import app.geom.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.Arrays;
import org.junit.Test;

public class SnapLineTest {
	private final RectangleSnapLineTemplate template = new RectangleSnapLineTemplate();
	private final SnapNode node = new SnapNode(new Point(0, 0));

	@Test
	public void snapLinesSpanTheOwnersBoundsShiftedByTheNodesMove() {
		SnapLineSupport horizontalOwner = new SnapLineSupport(new Point(70, 2), new Point(10, 0));
		HorizontalSnapLine horizontal = new HorizontalSnapLine(horizontalOwner, 1, null, true, 0, null, template);
		// The owner spans x 10 to 70; the move of (10,5) shifts it to x 20 to 80 at y 2+5=7, a
		// zero-height line.
		assertEquals(new Rectangle(20, 7, 60, 0), horizontal.createSnapLine(node, new Point(10, 5)).getBounds());

		SnapLineSupport verticalOwner = new SnapLineSupport(new Point(3, 45), new Point(3, 5));
		VerticalSnapLine vertical = new VerticalSnapLine(verticalOwner, 1, null, false, 0, null, template);
		// The owner spans y 5 to 45 at x=3; the move of (0,5) gives y 10 to 50.
		assertEquals(new Rectangle(3, 10, 0, 40), vertical.createSnapLine(node, new Point(0, 5)).getBounds());

		OffsetPathSource source = new OffsetPathSource(new PathSnapSupport(new Rectangle(0, 0, 10, 10)), 1, null, true, 0, null);
		SnapLine line = source.createSnapLine(new SnapNode(new Point(1, 1)), new Point(4, 6));
		assertTrue(line instanceof OffsetSnapLine);
		// The node moves from (1,1) to (4,6), an offset of (3,5), so the 10x10 path bounds shift
		// to (3,5).
		assertEquals(new Rectangle(3, 5, 10, 10), line.getBounds());
	}

	@Test
	public void edgeSnapHandlerSnapsToTheOwnersPointNearTheStart() {
		SnapPointSupport owner = new SnapPointSupport(Arrays.asList(new Object[] {new Point(10, 10), new Point(50, 50)}), 5);
		EdgeSnapHandler handler = new EdgeSnapHandler(owner, 1);
		Point2D.Double p = new Point2D.Double(0, 0);
		// (12,11) lies near the owner point (10,10), so the handler writes (10,10) into p and
		// returns 3.
		assertEquals(3, handler.snapTo(new Point(12, 11), p, (byte) 0));
		assertEquals(new Point2D.Double(10, 10), p);
		// Near neither owner point and with 2 passed in, it returns 2 and leaves p as it was.
		assertEquals(2, handler.snapTo(new Point(30, 30), p, (byte) 2));
		assertEquals(new Point2D.Double(10, 10), p);
		assertTrue(handler.matches(new Point(12, 11), new Point(10, 10), (byte) 0));
		assertFalse(handler.matches(new Point(12, 11), new Point(50, 50), (byte) 0));
	}

	@Test
	public void fixedAxisSnapHandlerKeepsToTheOwnersX() {
		FixedAxisSnapHandler handler = new FixedAxisSnapHandler(new AxisLockedMove(new Point(7, 3)), 1, null);
		Point2D.Double p = new Point2D.Double(1, 2);
		assertEquals(1, handler.snapTo(null, p, (byte) 0));
		// Only x is set, to the owner's 7; y keeps its value of 2.
		assertEquals(new Point2D.Double(7, 2), p);
		assertTrue(handler.matches(null, new Point(7, 9), (byte) 0));
		assertFalse(handler.matches(null, new Point(7, 3), (byte) 0));
		assertEquals(1, handler.snapTo(null, p, (byte) 1));
		// After a snap with 1 passed in, the point (7,9) that matched before no longer matches.
		assertFalse(handler.matches(null, new Point(7, 9), (byte) 0));
	}
}
