/*
 * Tests ArrowPainter drawing into ARGB images: its line and heads, its bounds, its style color,
 * and that paint leaves the caller's color and stroke as they were.
 */
package app.connector;

import static org.junit.Assert.*;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class ArrowPainterTest {
	@Test
	public void paintsTheExtendedLineAndCrossedHeadsAndRestoresTheGraphics() {
		ArrowPainter painter = new ArrowPainter(10, 20, 60, 20);
		painter.addHead(new h.geom.Point(30, 20));
		BufferedImage image = new BufferedImage(100, 60, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		Stroke stroke = new BasicStroke(7);
		g.setColor(Color.BLUE);
		g.setStroke(stroke);
		painter.paint(g);
		// The line runs past its start at x 10 to at least x 1 and is drawn light gray by default;
		// a head shows at (28, 18).
		assertEquals(Color.LIGHT_GRAY.getRGB(), image.getRGB(1, 20));
		assertEquals(Color.LIGHT_GRAY.getRGB(), image.getRGB(28, 18));
		// The line stops short of x 75.
		assertEquals(0, image.getRGB(75, 20));
		assertEquals(Color.BLUE, g.getColor());
		assertSame(stroke, g.getStroke());
		// The bounds reach from x -2 to 72, 12 past each end, and 5 above and below y 20.
		assertEquals(new Rectangle(-2, 15, 74, 10), painter.getBounds());

		// A line style changes the color the line is drawn in.
		painter.setStyle(new LineStyle(Color.RED));
		painter.paint(g);
		assertEquals(Color.RED.getRGB(), image.getRGB(1, 20));
	}

	@Test
	public void anInvisiblePainterDrawsOnlyUprightHeads() {
		// Without coordinates there is no line and the bounds are empty. A head alone still paints
		// light gray at (48, 48) but nothing at (50, 30), and the bounds become the 10 by 10 box
		// around it.
		ArrowPainter painter = new ArrowPainter();
		assertTrue(painter.getBounds().isEmpty());
		painter.addHead(new h.geom.Point(50, 50));
		BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
		painter.paint(image.createGraphics());
		assertEquals(Color.LIGHT_GRAY.getRGB(), image.getRGB(48, 48));
		assertEquals(0, image.getRGB(50, 30));
		assertEquals(new Rectangle(45, 45, 10, 10), painter.getBounds());
	}
}
