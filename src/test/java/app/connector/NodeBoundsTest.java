/*
 * The figure returned by Endpoint.getFigure follows the endpoint's location and size, and setRect
 * on the figure is ignored: after the moves it reads (5,6,30,40) despite the write.
 */
package app.connector;

import static org.junit.Assert.*;

import java.awt.geom.Rectangle2D;
import org.junit.Test;

public class NodeBoundsTest {
	@Test
	public void followsTheEndpointAndIgnoresWrites() {
		Endpoint node = new Endpoint(0, 0, 10, 20);
		Rectangle2D figure = (Rectangle2D) node.getFigure();
		node.setLocation(5, 6);
		node.setSize(30, 40);
		figure.setRect(0, 0, 1, 1);
		assertEquals(new Rectangle2D.Double(5, 6, 30, 40), figure.getBounds2D());
		assertTrue(figure.contains(20, 20));
	}
}
