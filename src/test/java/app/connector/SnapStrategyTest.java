/*
 * Tests snap strategies that adjust a point in place and return axis flags from SnapUtils, each
 * also answering isClear for a point. Grid snap acts only while the grid is enabled. Magnet snap
 * tries each moving object's offset against the grid and reports the axes it pulled. Axis lock,
 * fixed point and no-snap strategies are checked on the same point m in turn.
 */
package app.connector;

import static org.junit.Assert.*;

import app.geom.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class SnapStrategyTest {
	private final SnapSettings settings = new SnapSettings();

	@Test
	public void gridSnapTakesTheGridValuesWhileTheGridIsActive() {
		settings.setGridSize(10);
		GridSnap snap = new GridSnap(new Grid(settings), 1);
		Point2D.Double m = new Point2D.Double(1, 2);
		// While the grid is off, the passed flags come back unchanged and m is not touched.
		assertEquals(SnapUtils.VERTICAL, snap.snap(new Point(14, 26), m, SnapUtils.VERTICAL));
		assertEquals(new Point2D.Double(1, 2), m);
		assertFalse(snap.isClear(null, new Point(0, 0), SnapUtils.NONE));
		settings.setGridEnabled(true);
		assertEquals(SnapUtils.BOTH, snap.snap(new Point(14, 26), m, SnapUtils.NONE));
		// With the grid on, (14,26) goes to the nearest multiples of 10, (10,30), on both axes.
		assertEquals(new Point2D.Double(10, 30), m);
		assertTrue(snap.isClear(null, new Point(3, 3), SnapUtils.NONE));
	}

	@Test
	public void magnetSnapPullsOnTheAxesWithinToleranceOverZoom() {
		settings.setGridSize(10);
		settings.setZoom(2);
		MovingObject a = new MovingObject(0, 0, true, true), b = new MovingObject(-2, -1, true, true);
		MagnetSnap snap = new MagnetSnap(1, settings, 8, new Point(0, 0), Arrays.asList(new Object[] {a, b}));
		Point2D.Double m = new Point2D.Double(13, 22);
		assertEquals(SnapUtils.BOTH, snap.snap(null, m, SnapUtils.NONE));
		// Object b sits at (-2,-1) from the point, so m=(13,22) puts it at (11,21), 1 off the grid
		// lines at 10 and 20; m moves by (-1,-1) to (12,21).
		assertEquals(new Point2D.Double(12, 21), m);

		MagnetSnap single = new MagnetSnap(1, settings, 8, new Point(0, 0), Arrays.asList(new Object[] {a}));
		m = new Point2D.Double(13, 25.5);
		// With only a, x=13 is 3 from the line at 10 and is pulled, while y=25.5 is 4.5 from 30
		// and stays.
		assertEquals(SnapUtils.HORIZONTAL, single.snap(null, m, SnapUtils.NONE));
		assertEquals(new Point2D.Double(10, 25.5), m);
		m = new Point2D.Double(15.5, 23);
		assertEquals(SnapUtils.VERTICAL, single.snap(null, m, SnapUtils.NONE));
		assertEquals(new Point2D.Double(15.5, 20), m);
		m = new Point2D.Double(15.5, 25.5);
		// Both coordinates are 4.5 from a grid line, so neither is pulled and NONE comes back.
		assertEquals(SnapUtils.NONE, single.snap(null, m, SnapUtils.NONE));
		assertEquals(new Point2D.Double(15.5, 25.5), m);

		assertTrue(snap.isClear(null, new Point(12, 21), SnapUtils.NONE));
		assertFalse(snap.isClear(null, new Point(13, 22.5), SnapUtils.NONE));
		// The handle is an 8x8 square centred on the snapped point (12,21).
		assertEquals(new Rectangle(8, 17, 8, 8), snap.createHandle(null, new Point(12, 21)).getBounds());
		try {
			new MagnetSnap(1, settings, 8, new Point(0, 0), new ArrayList());
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("movingObjects is empty.", e.getMessage());
		}
	}

	@Test
	public void lockedAxisFixedPointAndNoSnap() {
		Point2D.Double m = new Point2D.Double(1, 2);
		AxisLockSnap horizontal = new AxisLockSnap(1, null, true, 5, null);
		// A horizontal lock sets x to 5, keeps y and adds its axis to the VERTICAL passed in,
		// giving BOTH.
		assertEquals(SnapUtils.BOTH, horizontal.snap(null, m, SnapUtils.VERTICAL));
		assertEquals(new Point2D.Double(5, 2), m);
		assertTrue(horizontal.isClear(null, new Point(5, 9), SnapUtils.NONE));
		// isClear holds only for the exact locked x; 5.0001 fails.
		assertFalse(horizontal.isClear(null, new Point(5.0001, 9), SnapUtils.NONE));
		AxisLockSnap vertical = new AxisLockSnap(1, null, false, 7, null);
		assertEquals(SnapUtils.VERTICAL, vertical.snap(null, m, SnapUtils.NONE));
		assertEquals(new Point2D.Double(5, 7), m);

		FixedPointSnap fixed = new FixedPointSnap(null, new Point(3, 4), new ArrowPainter());
		// A fixed-point snap replaces both coordinates, and isClear holds only at that point.
		assertEquals(SnapUtils.BOTH, fixed.snap(null, m, SnapUtils.NONE));
		assertEquals(new Point2D.Double(3, 4), m);
		assertTrue(fixed.isClear(null, new Point(3, 4), SnapUtils.NONE));
		assertFalse(fixed.isClear(null, new Point(3, 4.5), SnapUtils.NONE));

		NoSnap none = new NoSnap(1, null);
		assertEquals(SnapUtils.HORIZONTAL, none.snap(null, m, SnapUtils.HORIZONTAL));
		assertEquals(new Point2D.Double(3, 4), m);
		// NoSnap returns the flags it is given, leaves m at (3,4) and never reports clear.
		assertFalse(none.isClear(null, new Point(3, 4), SnapUtils.NONE));
	}
}
