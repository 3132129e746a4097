/*
 * Measures and paints a LinkLabel with LabelRenderer, then counts inked pixels in regions of a 300
 * × 200 image to check where the renderer painted. calculateSize fills the label's box, and the
 * paint methods draw at the box's position, at a given point or scaled. An icon is drawn before
 * the text, and in emulation mode a plain bar replaces the text.
 */
package app.connector;

import static org.junit.Assert.*;

import app.geom.Handle;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import javax.swing.ImageIcon;
import org.junit.Test;

public class LabelRendererTest {
	private final LabelRenderer renderer = new LabelRenderer();
	private final LinkLabel label = new LinkLabel("Wide label", null, new Handle(10, 10, 0, 0));

	/**
	 * Counts non-transparent pixels in [x0,x1) × [y0,y1), clipped to the image.
	 */
	private static int inked(BufferedImage image, int x0, int y0, int x1, int y1) {
		int count = 0;
		for (int x = Math.max(0, x0); x < Math.min(image.getWidth(), x1); x++)
			for (int y = Math.max(0, y0); y < Math.min(image.getHeight(), y1); y++)
				if (image.getRGB(x, y) != 0)
					count++;
		return count;
	}

	private BufferedImage image() {
		return new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB);
	}

	@Test
	public void measuresAndPaintsTheLabelsText() {
		renderer.calculateSize(label, new FontRenderContext(null, false, false));
		Handle box = label.getBox();
		assertEquals(renderer.getPreferredSize(label).getWidth(), box.width, 1e-9);
		// The box is the minimum width plus 4, which is 2 pixels of padding on each side.
		assertEquals(renderer.getMinimumSize(label).getWidth() + 4, box.width, 1e-9);
		assertTrue(box.width > 40 && box.height > 10);
		Rectangle2D bounds = new Rectangle2D.Double();
		renderer.calcBounds(label, bounds);
		// The bounds take their position from the label's handle at (10,10).
		assertEquals(new Rectangle2D.Double(10, 10, box.width, box.height), bounds);
		assertTrue(renderer.contains(label, 11, 11));
		// contains excludes the right edge of the box.
		assertFalse(renderer.contains(label, 10 + box.width, 11));

		BufferedImage image = image();
		Graphics2D g = image.createGraphics();
		g.setColor(Color.BLACK);
		renderer.paint(label, g);
		int w = (int) box.width, h = (int) box.height;
		assertTrue(inked(image, 10, 10, 10 + w + 1, 10 + h + 1) > 20);
		// Nothing is inked more than 2 pixels to the right of the box.
		assertEquals(0, inked(image, 10 + w + 2, 0, 300, 200));

		image = image();
		g = image.createGraphics();
		g.setColor(Color.BLACK);
		// paintAt ignores the handle position and draws at (100,100), so the area above and to the
		// left stays empty.
		renderer.paintAt(label, g, 10, 10, 100, 100);
		assertEquals(0, inked(image, 0, 0, 99, 99));
		assertTrue(inked(image, 100, 100, 101 + w, 101 + h) > 20);

		image = image();
		g = image.createGraphics();
		g.setColor(Color.BLACK);
		renderer.paintScaled(label, g, 0, 100, 2, 2);
		// At scale 2, ink reaches past x = w, which an unscaled paint starting at x = 0 would not.
		// Nothing is drawn above y = 100.
		assertTrue(inked(image, w, 100, 2 * w + 1, 101 + 2 * h) > 0);
		assertEquals(0, inked(image, 0, 0, 300, 99));
	}

	@Test
	public void anIconIsSizedAndPaintedBeforeTheText() {
		BufferedImage icon = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		Graphics2D ig = icon.createGraphics();
		ig.setColor(Color.RED);
		ig.fillRect(0, 0, 16, 16);
		LinkLabel iconOnly = new LinkLabel("", new ImageIcon(icon), new Handle(10, 10, 0, 0));
		renderer.calculateSize(iconOnly, new FontRenderContext(null, false, false));
		// A 16-pixel icon plus 4 pixels of padding gives a 20 × 20 box.
		assertEquals(20, iconOnly.getBox().width, 1e-9);
		assertEquals(20, iconOnly.getBox().height, 1e-9);

		LinkLabel both = new LinkLabel("Wide label", new ImageIcon(icon), new Handle(10, 10, 0, 0));
		renderer.calculateSize(both, new FontRenderContext(null, false, false));
		renderer.calculateSize(label, new FontRenderContext(null, false, false));
		// Adding the icon widens the box by exactly the icon's 16 pixels.
		assertEquals(label.getBox().width + 16, both.getBox().width, 1e-9);
		BufferedImage image = image();
		Graphics2D g = image.createGraphics();
		g.setColor(Color.BLACK);
		renderer.paint(both, g);
		// The icon covers 12..27, which is the box at 10 plus 2 pixels of padding. (11,11) is
		// padding and stays clear.
		assertEquals(Color.RED.getRGB(), image.getRGB(12, 12));
		assertEquals(Color.RED.getRGB(), image.getRGB(27, 27));
		assertEquals(0, image.getRGB(11, 11));
		// The text follows the icon, starting at x = 28.
		assertTrue(inked(image, 28, 10, (int) (10 + both.getBox().width), 30) > 20);
	}

	@Test
	public void emulationPaintsABarInsteadOfText() {
		renderer.calculateSize(label, new FontRenderContext(null, false, false));
		renderer.setEmulating(true);
		assertTrue(renderer.isEmulating());
		BufferedImage image = image();
		Graphics2D g = image.createGraphics();
		g.setColor(Color.BLACK);
		renderer.paint(label, g);
		Handle box = label.getBox();
		// The bar fills the box less its 4 pixels of padding. The tolerance of 2 × (width +
		// height) allows for a rounded border row or column.
		assertEquals((int) (box.width - 4) * (int) (box.height - 4), inked(image, 0, 0, 300, 200), 2 * (box.width + box.height));
	}
}
