/*
 * Paints into a 100x100 ARGB image and checks both the pixels and the painters' reported bounds.
 * The canvas test checks filled item colours and the union of the item rectangles. The layer test
 * sends every drawable's paint through a shared list, so the order of names records which layers
 * each painter draws and in what sequence. The viewport test paints three times while overlay
 * settings are switched on, one at a time.
 */
package app.connector;

import static org.junit.Assert.*;

import app.reflect.Node;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class PainterTest {
	private final BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
	private final Graphics2D g = image.createGraphics();

	// a drawable that notes its name when painted
	private static Drawable noting(final List painted, final String name, final Rectangle bounds) {
		return new Drawable() {
			public void paint(Graphics2D graphics) {
				painted.add(name);
			}

			public Rectangle getBounds() {
				return bounds;
			}
		};
	}

	@Test
	public void canvasPainterPaintsItsCanvas() {
		CanvasPainter painter = new CanvasPainter(null);
		painter.canvas.add(new Item(new Rectangle(10, 20, 5, 5), Color.RED, null));
		painter.canvas.add(new Item(new Rectangle(50, 50, 10, 10), Color.BLUE, null));
		painter.paint(g);
		assertEquals(Color.RED.getRGB(), image.getRGB(12, 22));
		assertEquals(Color.BLUE.getRGB(), image.getRGB(55, 55));
		// The union of (10,20,5,5) and (50,50,10,10) runs from (10,20) to (60,60), that is 50 by
		// 40.
		assertEquals(new Rectangle(10, 20, 50, 40), painter.getBounds());
	}

	@Test
	public void layerPaintersPaintTheirLayersInOrder() {
		List painted = new ArrayList();
		LayerBase[] painters = {new LinkPainter(), new LinkLayerPainter(), new LayeredPainter()};
		for (int i = 0; i < painters.length; i++) {
			painters[i].add(LayerBase.OVERLAY, noting(painted, "overlay", new Rectangle()));
			painters[i].add(LayerBase.FOREGROUND, noting(painted, "foreground", new Rectangle()));
			painters[i].add(LayerBase.BASE, noting(painted, "base", new Rectangle()));
			painters[i].add(LayerBase.BACKGROUND, noting(painted, "background", new Rectangle()));
			painters[i].paint(g);
		}
		// The list holds the output of all three painters in turn, so this one string fixes both
		// which layers each painter draws and their order.
		assertEquals("[base, background, overlay, background, foreground]", painted.toString());
	}

	@Test
	public void viewportPainterLaysTheOverlayOverTheBase() {
		List painted = new ArrayList();
		DiagramGraph graph = new DiagramGraph();
		Node node = graph.createNode(60, 60, 10, 10);
		Viewport viewport = new Viewport(graph);
		ViewportPainter painter = new ViewportPainter(viewport);
		painter.setPainter("base", noting(painted, "base", new Rectangle(0, 0, 20, 20)));
		painter.setPainterKey("base");
		g.setColor(Color.RED);
		painter.paint(g);
		// With the overlay off, only the base drawable is painted and the bounds are just its
		// rectangle.
		assertEquals(new Rectangle(0, 0, 20, 20), painter.getBounds());

		viewport.setOverlayOn(true);
		viewport.setOverlayId(node);
		viewport.setOverlayElement(new Endpoint(30, 30, 5, 5));
		// With the overlay on and pointed at the node at (60,60), the node area is painted red and
		// the bounds grow to (70,70); the endpoint at (30,30) stays unpainted.
		painter.paint(g);
		assertEquals(Color.RED.getRGB(), image.getRGB(65, 65));
		assertEquals(0, image.getRGB(32, 32));
		assertEquals(new Rectangle(0, 0, 70, 70), painter.getBounds());

		viewport.setOverlayEnabled(true);
		painter.paint(g);
		// Only once the overlay is also enabled is the overlay element at (30,30) painted.
		assertEquals(Color.RED.getRGB(), image.getRGB(32, 32));
		// The base drawable is painted once on each of the three calls.
		assertEquals("[base, base, base]", painted.toString());
	}
}
