/*
 * Checks event plumbing around connectors. SelectionDelaySupport passes on only the last fitting
 * selection event, and only after a delay. RefreshSupport's listener invalidates a route for one
 * event type and not another. ScalingSupport keeps a measure's x and y. Constructing a Router
 * invalidates the routes in a graph until updateViews recomputes them.
 */
package app.connector;

import static org.junit.Assert.*;

import app.event.Event;
import app.event.Listener;
import app.reflect.Edge;
import app.reflect.Node;
import h.measure.Measure;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class EventsTest {
	@Test
	public void delayedSelectionHandsOnOnlyTheLastFittingEvent() throws Exception {
		DiagramGraph graph = new DiagramGraph();
		Node a = graph.createNode(0, 0, 10, 10), b = graph.createNode(50, 0, 10, 10);
		Edge first = graph.createEdge(a, b), second = graph.createEdge(b, a);
		graph.setRealizer(first, new PolylineConnector());
		graph.setRealizer(second, new PolylineConnector());
		final List settled = new ArrayList();
		// The listener is synchronized because the settled event is delivered later, which is why
		// the test polls for it.
		SelectionDelaySupport support = new SelectionDelaySupport(graph, 2, 50, new SelectionEventListener() {
			public synchronized void onGraph2DSelectionEvent(SelectionEvent e) {
				settled.add(e.getSubject());
			}
		});
		graph.setSelected(first, true);
		graph.setSelected(second, true);
		graph.setSelected(a, true);
		// Polls for up to 50 × 20 ms, then waits another 100 ms so that any extra delivery would
		// show up in the count.
		for (int i = 0; i < 50 && settled.isEmpty(); i++)
			Thread.sleep(20);
		Thread.sleep(100);
		assertEquals(1, settled.size());
		// Only the last edge event arrives. The later node selection of 'a' is not passed on.
		assertSame(second, settled.get(0));

		DelayedSelectionListener other = new DelayedSelectionListener(support);
		// An event from another graph and an event about a node both leave no stored event.
		other.onGraph2DSelectionEvent(new SelectionEvent(new DiagramGraph(), first));
		other.onGraph2DSelectionEvent(new SelectionEvent(graph, a));
		assertNull(DelayedSelectionListener.getLastEvent(other));
	}

	@Test
	public void measuresRefreshesAndRouterUpdates() {
		Measure scale = new Measure() {
			public double x() {
				return 3;
			}

			public double y() {
				return 4;
			}
		};
		Measure scaled = new ScalingSupport().scaled(scale);
		assertEquals(3, scaled.x(), 0);
		assertEquals(4, scaled.y(), 0);

		BendableEdge edge = (BendableEdge) Routes.onEdge(new BendableEdge(), 0, 0, 100, 0);
		edge.getPath();
		Listener listener = new RefreshSupport(edge).createListener();
		// An event of type 3 leaves the route clean, while type 4 marks it dirty.
		listener.onEvent(new Event(3));
		assertFalse(edge.isRouteDirty());
		listener.onEvent(new Event(4));
		assertTrue(edge.isRouteDirty());

		DiagramGraph graph = new DiagramGraph();
		Connector c = new PolylineConnector();
		graph.setRealizer(graph.createEdge(graph.createNode(0, 0, 10, 10), graph.createNode(50, 0, 10, 10)), c);
		// Creating the Router dirties the connector's route; updateViews computes it again.
		new Router(graph);
		assertTrue(c.isRouteDirty());
		graph.updateViews();
		assertFalse(c.isRouteDirty());
	}
}
