/*
 * Tests two view actions: NavigateAction panning a GraphView through a Navigator, and PrintAction
 * printing a PrintPanel through the ImagePrinterJob stub and then notifying its PrintListener.
 */
package app.connector;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import javax.swing.Action;
import org.junit.Test;

public class ViewActionsTest {
	@Test
	public void navigateActionPansOneStepInItsDirection() {
		GraphView view = new GraphView(new DiagramGraph());
		// Direction codes 4, 1, 8 and 2 move right, up, left and down by the step of 10. So right
		// and then up twice gives 10,-20, and left and then down gives 0,-10.
		NavigateAction right = new NavigateAction(new Navigator(view, 10, false), (byte) 4, null);
		NavigateAction up = new NavigateAction(new Navigator(view, 10, false), (byte) 1, null);
		NavigateAction left = new NavigateAction(new Navigator(view, 10, false), (byte) 8, null);
		NavigateAction down = new NavigateAction(new Navigator(view, 10, false), (byte) 2, null);
		right.actionPerformed(null);
		up.actionPerformed(null);
		up.actionPerformed(null);
		assertEquals(new Point2D.Double(10, -20), view.getCurrentPoint());
		left.actionPerformed(null);
		down.actionPerformed(null);
		assertEquals(new Point2D.Double(0, -10), view.getCurrentPoint());
		view.setScale(2);
		// With the third argument true, the step is divided by the scale, so 10 / 2 = 5 moves x
		// from 0 to 5.
		new NavigateAction(new Navigator(view, 10, true), (byte) 4, null).actionPerformed(null);
		assertEquals(new Point2D.Double(5, -10), view.getCurrentPoint());
		assertEquals("Navigate Left", left.getValue(Action.SHORT_DESCRIPTION));
		assertEquals("Navigate Down", down.getValue(Action.SHORT_DESCRIPTION));
		assertEquals(300, right.getTimer().getInitialDelay());
		assertEquals(30, right.getTimer().getDelay());
	}

	/**
	 * Counts printFinished calls. The method is synchronized because background printing may call
	 * it off the test thread.
	 */
	private static class Finished implements PrintListener {
		int count;

		public synchronized void printFinished() {
			count++;
		}
	}

	@Test
	public void printActionPrintsThePanelAndTellsTheListener() throws Exception {
		ImagePrinterJob job = new ImagePrinterJob();
		Finished finished = new Finished();
		PrintPanel panel = new PrintPanel(job, finished);
		panel.setBackground(Color.RED);
		panel.setSize(50, 50);
		PrintAction action = new PrintAction(panel);
		action.actionPerformed(null);
		assertEquals(1, finished.count);
		assertEquals(1, job.printedPages.size());
		BufferedImage page = (BufferedImage) job.printedPages.get(0);
		// The default PageFormat places its imageable area at 72,72, so the 50 by 50 red panel
		// covers 97,97. The pixel at 127,97 lies past the panel and keeps the image's zero
		// transparent value.
		assertEquals(Color.RED.getRGB(), page.getRGB(72 + 25, 72 + 25));
		assertEquals(0, page.getRGB(72 + 55, 72 + 25));

		job.failing = true;
		action.actionPerformed(null);
		// A failing print job leaves the listener uncalled.
		assertEquals(1, finished.count);

		job.failing = false;
		panel.setBackgroundPrinting(true);
		action.actionPerformed(null);
		// Polls for up to 2 seconds (100 x 20 ms) for the background page, then waits 50 ms more
		// for the listener call.
		for (int i = 0; i < 100 && job.printedPages.size() < 2; i++)
			Thread.sleep(20);
		Thread.sleep(50);
		assertEquals(2, job.printedPages.size());
		assertEquals(2, finished.count);
	}
}
