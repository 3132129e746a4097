/*
 * Tests view animations on a 200 by 100 graph view: the zoom-and-pan ViewAnimation, the pulse
 * circle that ViewAnimator plays, and an Interpolator's repaints. Results are checked through view
 * state and by painting the view into an ARGB image.
 */
package app.connector;

import static org.junit.Assert.*;

import app.model.ModelPoint;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import javax.swing.JComponent;
import org.junit.Test;

public class AnimationTest {
	private final GraphView view = new GraphView(new DiagramGraph());

	{
		view.setSize(200, 100);
	}

	@Test
	public void viewAnimationZoomsInLogSpaceAndMovesTheCenter() {
		final int[] updates = new int[1];
		ViewUpdateCallback callback = new ViewUpdateCallback() {
			public void viewUpdated() {
				updates[0]++;
			}
		};
		app.anim.Animation zoom = new ViewAnimation(view, 4, new ModelPoint(400, 200), 300, callback);
		zoom.start();
		// Halfway in time the zoom is the geometric mean of 1 and 4, which is 2, not the linear
		// 2.5.
		zoom.step(0.5);
		assertEquals(2, view.getZoom(), 1e-9);
		Point2D center = view.getCenter();
		// The center starts at the view's middle, (100, 50), and here has covered two thirds of
		// the way to (400, 200): 300 in x and 100 in y.
		assertEquals(100 + 300 * 2 / 3.0, center.getX(), 1e-9);
		assertEquals(50 + 150 * 2 / 3.0, center.getY(), 1e-9);
		assertEquals(300, zoom.duration());

		// The view is already at zoom 2, so the zoom does not change and the center moves
		// linearly: a quarter of the way from x 300 to 0 gives 225.
		ViewAnimation pan = new ViewAnimation(view, 2, new ModelPoint(0, 0), 300, callback);
		pan.prepare();
		pan.interpolate(0.25);
		assertEquals(300 * 0.75, view.getCenter().getX(), 1e-9);
		// The callback has run once for the step and once for interpolate.
		assertEquals(2, updates[0]);
	}

	@Test
	public void pulseGrowsOrShrinksItsCircleOverTheView() {
		ViewAnimator animator = new ViewAnimator(view);
		PulseAnimation pulse = new PulseAnimation(animator, view, false);
		pulse.centerX = 100;
		pulse.centerY = 50;
		// Set as the animator's current pulse, which finish then clears.
		ViewAnimator.setPulse(animator, pulse);
		pulse.start();
		pulse.step(0);
		// Not reversed, the circle starts at width 50 and ends at 96.875; reversed, it starts at
		// 100.
		assertEquals(50, pulse.ellipse.getWidth(), 1e-9);
		pulse.step(1);
		assertEquals(96.875, pulse.ellipse.getWidth(), 1e-9);
		// The circle stays centered on x 100, so its left edge is 100 minus half the width,
		// 51.5625.
		assertEquals(100 - 96.875 / 2, pulse.ellipse.getX(), 1e-9);
		// The right edge lies at 148.4375, so the strip from x 146 to 150 catches the circle while
		// it is on the view.
		assertTrue(inked(paint(), 146, 150));
		// Finishing takes the circle off the view and clears the animator's pulse.
		pulse.finish();
		assertFalse(inked(paint(), 146, 150));
		assertNull(ViewAnimator.getPulse(animator));
		assertEquals(500, pulse.duration());

		PulseAnimation shrinking = new PulseAnimation(animator, view, true);
		shrinking.step(0);
		assertEquals(100, shrinking.ellipse.getWidth(), 1e-9);
	}

	@Test
	public void anAnimatorPlaysAPulseToItsEnd() throws Exception {
		ViewAnimator animator = new ViewAnimator(view);
		// This first pulse is stepped to its end, so its circle reaches the checked strip.
		animator.pulse(100, 50, false);
		ViewAnimator.getPulse(animator).step(1);
		// a second pulse finishes the first, whose circle leaves the view
		animator.pulse(10, 50, false);
		PulseAnimation pulse = ViewAnimator.getPulse(animator);
		// Polls up to 100 times at 20 ms, about two seconds, for the second pulse to end and clear
		// itself; its duration is 500.
		for (int i = 0; i < 100 && ViewAnimator.getPulse(animator) != null; i++)
			Thread.sleep(20);
		assertNull(ViewAnimator.getPulse(animator));
		// The second pulse ended at its full width, 96.875.
		assertEquals(96.875, pulse.ellipse.getWidth(), 1e-9);
		// No circle is left in the strip: the first was finished, and the second, centered at x
		// 10, reaches only x 58.4.
		assertFalse(inked(paint(), 146, 150));
	}

	private BufferedImage paint() {
		BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_ARGB);
		view.paint(image.createGraphics());
		return image;
	}

	/**
	 * True when any pixel from x0 to x1 in rows 45 to 55 differs from the image's initial all-zero
	 * value.
	 */
	private static boolean inked(BufferedImage image, int x0, int x1) {
		for (int x = x0; x <= x1; x++)
			for (int y = 45; y <= 55; y++)
				if (image.getRGB(x, y) != 0)
					return true;
		return false;
	}

	@Test
	public void interpolatorFollowsItsUpdatesAndRepaintsOnChange() {
		final int[] repaints = new int[1];
		// Counts repaint requests; Component's no-argument repaint also goes through this
		// overload.
		Animator animator = new Animator(new JComponent() {
			public void repaint(long tm, int x, int y, int w, int h) {
				repaints[0]++;
			}
		});
		Interpolator interpolator = new Interpolator(animator, 10, 20);
		// valueAt adds its argument to the start value 10, and -3 gives 10 rather than 7; before
		// any update the current value is the end value 20.
		assertEquals(13, interpolator.valueAt(3), 0);
		assertEquals(10, interpolator.valueAt(-3), 0);
		assertEquals(20, interpolator.getCurrent(), 0);
		// Two updates to 3 set the current value to 13 without a repaint.
		interpolator.update(3);
		interpolator.update(3);
		assertEquals(13, interpolator.getCurrent(), 0);
		assertEquals(0, repaints[0]);
		// Moving to 4 changes the value and repaints once.
		interpolator.update(4);
		assertEquals(14, interpolator.getCurrent(), 0);
		assertEquals(1, repaints[0]);
		// Repeating 4 changes nothing and does not repaint.
		interpolator.update(4);
		assertEquals(1, repaints[0]);
	}
}
