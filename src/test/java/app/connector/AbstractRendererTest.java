/*
 * Tests AbstractRenderer.render through a subclass that adds two items to its own canvas. It
 * checks that render drops old items, renders the content, applies the default style and clears
 * item sources, and that the canvas update ends even when rendering throws.
 */
package app.connector;

import static org.junit.Assert.*;

import app.reflect.Edge;
import app.reflect.Node;
import java.awt.Color;
import java.awt.Rectangle;
import org.junit.Test;

public class AbstractRendererTest {
	// renders a red box and a blue detachable box
	static class BoxRenderer extends AbstractRenderer {
		final Canvas canvas = createCanvas();
		Item box;
		DetachableItem detachable;
		/**
		 * When set, renderContent throws after adding both items.
		 */
		boolean fail;

		public Canvas createCanvas() {
			return new Canvas();
		}

		public Canvas getCanvas() {
			return canvas;
		}

		protected void renderContent() {
			box = new Item(new Rectangle(10, 10, 20, 20), Color.RED, "box");
			detachable = new DetachableItem(new Rectangle(40, 10, 5, 5), Color.BLUE, "tip");
			canvas.add(box);
			canvas.add(detachable);
			if (fail)
				throw new IllegalStateException();
		}

		public Node toModelNode(Node node) {
			return node;
		}

		public Edge toModelEdge(Edge edge) {
			return edge;
		}

		public Node toViewNode(Node node) {
			return node;
		}

		public Edge toViewEdge(Edge edge) {
			return edge;
		}
	}

	@Test
	public void renderFlushesRendersStylesAndDisposes() {
		BoxRenderer renderer = new BoxRenderer();
		// Present before render, so render must drop it.
		renderer.canvas.add(new Item(new Rectangle(0, 0, 1, 1), Color.GREEN, "old"));
		renderer.render();
		// After render only the box is listed: the old item is gone and the detachable item is not
		// among the canvas items.
		h.reflect.Cursor items = renderer.canvas.items();
		assertSame(renderer.box, items.current());
		items.next();
		assertFalse(items.ok());
		// A successful render leaves both items with a null source; when rendering throws, the box
		// keeps its source.
		assertNull(renderer.box.getSource());
		assertNull(renderer.detachable.getSource());
		assertFalse(renderer.canvas.isUpdating());
		// the default style draws a halo 5 away and counts it in the bounds
		assertEquals(new Rectangle(5, 5, 30, 30), renderer.canvas.getBounds());

		// With no style there is no halo, so the bounds shrink back to the box, 10, 10, 20 by 20.
		renderer.setStyle(null);
		renderer.render();
		assertEquals(new Rectangle(10, 10, 20, 20), renderer.canvas.getBounds());
	}

	@Test
	public void anUpdateEndsWhenRenderingThrows() {
		BoxRenderer renderer = new BoxRenderer();
		// The exception leaves render, yet the canvas update has ended and the box still holds
		// "box" as its source.
		renderer.fail = true;
		try {
			renderer.render();
			fail();
		} catch (IllegalStateException expected) {
		}
		assertFalse(renderer.canvas.isUpdating());
		assertEquals("box", renderer.box.getSource());
	}
}
