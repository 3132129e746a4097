/*
 * Covers small model helpers. SortKey orders by its first value and puts a non-reversed key before
 * a reversed one. UndoHistory steps back and forth and drops its oldest commands beyond a limit.
 * ConnectorFader and its undoable command change a line colour. The selection actions and
 * ExcludingFilter are checked against a DiagramGraph.
 */
package app.connector;

import static org.junit.Assert.*;

import app.reflect.Edge;
import app.reflect.Node;
import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ModelUtilitiesTest {
	@Test
	public void sortKeysOrderByCoordinateThenNonReversedFirst() {
		// 'early' and 'reversed' share the coordinate 1, so the non-reversed 'early' sorts first.
		// The last two arguments do not take part in the comparison.
		SortKey late = new SortKey(5, null, false, 0, 0), reversed = new SortKey(1, null, true, 0, 0), early = new SortKey(1, null, false, 9, 9);
		List keys = new ArrayList(Arrays.asList(new Object[] {late, reversed, early}));
		Collections.sort(keys);
		assertEquals(Arrays.asList(new Object[] {early, reversed, late}), keys);
		assertEquals(0, early.compareTo(new SortKey(1, null, false, 0, 0)));
	}

	static class Holder implements StateHolder {
		boolean state;

		public void setState(boolean state) {
			this.state = state;
		}
	}

	@Test
	public void undoHistoryStepsBackAndForth() {
		UndoHistory history = new UndoHistory();
		Holder holder = new Holder();
		// As the asserts show, undoing 'off' sets the state to true and undoing 'on' sets it to
		// false; redo does the reverse.
		ToggleCommand on = new ToggleCommand(holder, true), off = new ToggleCommand(holder, true, false);
		assertFalse(history.canUndo());
		// Undo on an empty history does nothing.
		history.undo();
		history.add(on);
		history.add(off);
		assertSame(off, history.current());
		history.undo();
		assertTrue(holder.state);
		assertSame(on, history.current());
		history.undo();
		assertFalse(holder.state);
		assertFalse(history.canUndo());
		assertNull(history.current());
		// An extra undo at the start is ignored. The redos then reapply 'on' (true) and then 'off'
		// (false), and a redo at the end changes nothing.
		history.undo();
		history.redo();
		assertTrue(holder.state);
		history.redo();
		assertFalse(holder.state);
		assertFalse(history.canRedo());
		history.redo();
		assertFalse(holder.state);

		// 2 + 39 adds leave 40 commands with 'on', the oldest, dropped, which makes 40 the default
		// capacity. setLimit(3) then keeps only the newest three.
		for (int i = 0; i < 39; i++)
			history.add(new ToggleCommand(holder, true));
		assertEquals(40, history.size());
		assertFalse(history.contains(on));
		assertTrue(history.contains(off));
		history.setLimit(3);
		assertEquals(3, history.size());
		assertFalse(history.contains(off));
	}

	@Test
	public void fadedConnectorIsTransparentUntilRedone() {
		Connector c = Routes.onEdge(new PolylineConnector(), 0, 0, 100, 0);
		c.setLineColor(new Color(10, 20, 30));
		c.getPath();
		UndoableCommand fade = new ConnectorFader().fade(c);
		// Fading keeps the RGB but sets alpha to 0 and marks the connector dirty.
		assertEquals(new Color(10, 20, 30, 0), c.getLineColor());
		assertTrue(c.isDirty());
		// getPath clears the dirty flag, so the assert after redo shows that redo dirties the
		// connector again.
		c.getPath();
		fade.redo();
		assertEquals(new Color(10, 20, 30), c.getLineColor());
		assertTrue(c.isDirty());
	}

	@Test
	public void selectionActionsAndExcludingFilter() {
		final DiagramGraph graph = new DiagramGraph();
		final Node a = graph.createNode(0, 0, 1, 1), b = graph.createNode(5, 0, 1, 1);
		Edge edge = graph.createEdge(a, b);
		Connector c = new PolylineConnector();
		graph.setRealizer(edge, c);
		// The flag true makes select() select the edge; unselect() clears it.
		new ConnectorSelectionAction(c, true).select();
		assertTrue(edge.isSelected());
		assertSame(edge, graph.selectedEdges().getEdge());
		new ConnectorSelectionAction(c, true).unselect();
		assertFalse(edge.isSelected());
		assertFalse(graph.selectedEdges().hasNext());
		Endpoint node = new Endpoint(0, 0, 1, 1);
		// With false, select() deselects the endpoint.
		SelectionAction action = new ElementSelectionAction(node, false);
		node.setSelected(true);
		action.select();
		assertFalse(node.isSelected());

		// The filter rejects whatever the matcher matches for the filter's own graph. In the
		// second filter the graph differs, so 'a' is accepted.
		ExcludingFilter filter = new ExcludingFilter(new ElementMatcher() {
			public boolean matches(Object o, Graph g) {
				return g == graph && o == a;
			}
		}, graph);
		assertFalse(filter.accept(a));
		assertTrue(filter.accept(b));
		assertTrue(new ExcludingFilter(new ElementMatcher() {
			public boolean matches(Object o, Graph g) {
				return g == graph && o == a;
			}
		}, new DiagramGraph()).accept(a));
	}
}
