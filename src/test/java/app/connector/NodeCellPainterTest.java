/*
 * NodeCellPainter asks a NodeCellRenderer for a component, passing the node's value from the
 * property table. It then paints that component over the node's bounds while it sits inside the
 * view's canvas. The tests record what the component saw during painting and check the pixels.
 * Another configuration registers the painter for one node only, and the remaining cases show
 * where the painter falls back to a plain box.
 */
package app.connector;

import static org.junit.Assert.*;

import app.reflect.Node;
import app.reflect.PropertyTable;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.swing.JComponent;
import org.junit.Test;

public class NodeCellPainterTest {
	private final DiagramGraph graph = new DiagramGraph();
	private final GraphView view = new GraphView(graph);
	private final Node node = graph.createNode(10, 10, 30, 20);
	private final Endpoint box = graph.getEndpoint(node);
	private final PropertyTable palette = new PropertyTable();
	private final List seen = new ArrayList();
	private Component component = new JComponent() {
		protected void paintComponent(Graphics g) {
			// Records whether the component is two levels below the view's canvas while it paints,
			// along with its size and its double-buffering state.
			seen.add((getParent().getParent() == view.getCanvas()) + " " + getWidth() + "x" + getHeight() + " buffered=" + isDoubleBuffered());
			g.setColor(Color.RED);
			g.fillRect(0, 0, getWidth(), getHeight());
		}
	};
	private final NodeCellPainter painter = new NodeCellPainter(new NodeCellRenderer() {
		public Component getNodeCellRendererComponent(GraphView v, Endpoint n, Object value, boolean selected) {
			seen.add(value);
			return component;
		}
	}, palette);

	private BufferedImage paint() {
		BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_ARGB);
		painter.paint(box, image.createGraphics());
		return image;
	}

	@Test
	public void theRendererComponentPaintsTheNodeInTheViewsCanvas() {
		palette.put(node, "value");
		((JComponent) component).setDoubleBuffered(true);
		BufferedImage image = paint();
		assertEquals("value", seen.get(0));
		// During painting the component is inside the canvas, sized 30 × 20 to the node, and not
		// double-buffered. Afterwards its buffering is restored and the canvas is empty again.
		assertEquals("true 30x20 buffered=false", seen.get(1));
		assertTrue(((JComponent) component).isDoubleBuffered());
		assertEquals(0, view.getCanvas().getComponentCount());
		// Red covers the node from (10,10) to (39,29), and (41,15) just outside it stays clear.
		assertEquals(Color.RED.getRGB(), image.getRGB(12, 12));
		assertEquals(Color.RED.getRGB(), image.getRGB(39, 29));
		assertEquals(0, image.getRGB(41, 15));
	}

	@Test
	public void theViewPaintsTheNodesWhoseConfigurationHasAPainter() {
		RealizerConfigRegistry registry = ConfigurableNodeRealizer.getRegistry();
		Map cells = registry.createMap();
		cells.put(NodePainter.class, painter);
		registry.putConfig("cells", cells);
		// Only 'box' gets the painter configuration. The second node at x = 45 does not, so
		// (50,15) is not red.
		registry.applyConfig((ConfigurableNodeRealizer) box, "cells");
		graph.createNode(45, 10, 10, 10);
		view.setSize(60, 60);
		BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_ARGB);
		view.paint(image.createGraphics());
		assertEquals("true 30x20 buffered=false", seen.get(1));
		assertEquals(Color.RED.getRGB(), image.getRGB(12, 12));
		assertEquals(0, image.getRGB(50, 15));
	}

	@Test
	public void otherwiseTheNodeIsAPlainBox() {
		// The palette holds no value for the node here, and the expected picture is a plain box:
		// yellow fill when selected, with a black outline at x = 10.
		box.setSelected(true);
		BufferedImage image = paint();
		assertEquals(Color.YELLOW.getRGB(), image.getRGB(20, 20));
		assertEquals(Color.BLACK.getRGB(), image.getRGB(10, 20));
		box.setSelected(false);

		// A renderer component that is not a JComponent gives a white fill.
		component = new Component() {
		};
		assertEquals(Color.WHITE.getRGB(), paint().getRGB(20, 20));

		// An endpoint that belongs to no graph is also filled white.
		Endpoint free = new Endpoint(10, 10, 30, 20);
		BufferedImage image2 = new BufferedImage(60, 60, BufferedImage.TYPE_INT_ARGB);
		painter.paint(free, image2.createGraphics());
		assertEquals(Color.WHITE.getRGB(), image2.getRGB(20, 20));

		// With a width of 0.5, nothing is drawn at the box's left edge.
		box.setSize(0.5, 20);
		assertEquals(0, paint().getRGB(10, 20));
	}
}
