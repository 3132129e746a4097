/*
 * Checks that the tree model presents a graph as a single string root whose children are the
 * graph's nodes in creation order, with every node a leaf. The second half checks that a
 * structure-change event reaches only listeners still registered, with a path holding just the
 * root.
 */
package app.connector;

import static org.junit.Assert.*;

import app.reflect.Node;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import org.junit.Test;

public class ObjectTreeModelTest {
	/**
	 * Counts structure-change events and keeps the path of the last one; the other three callbacks
	 * ignore their events.
	 */
	private static class Counting implements TreeModelListener {
		int structureChanges;
		Object[] path;

		public void treeNodesChanged(TreeModelEvent e) {
		}

		public void treeNodesInserted(TreeModelEvent e) {
		}

		public void treeNodesRemoved(TreeModelEvent e) {
		}

		public void treeStructureChanged(TreeModelEvent e) {
			structureChanges++;
			path = e.getPath();
		}
	}

	@Test
	public void theGraphsNodesAreTheRootsLeaves() {
		DiagramGraph graph = new DiagramGraph();
		Node a = graph.createNode(0, 0, 10, 10), b = graph.createNode(20, 0, 10, 10), c = graph.createNode(40, 0, 10, 10);
		ObjectTreeModel model = new ObjectTreeModel(graph);
		Object root = model.getRoot();
		assertEquals("ROOT", root);
		assertEquals(3, model.getChildCount(root));
		assertSame(c, model.getChild(root, 2));
		assertSame(a, model.getChild(root, 0));
		assertEquals(1, model.getIndexOfChild(root, b));
		assertTrue(model.isLeaf(b));
		assertFalse(model.isLeaf(root));
		assertEquals(0, model.getChildCount(a));

		Counting kept = new Counting(), removed = new Counting();
		model.addTreeModelListener(kept);
		model.addTreeModelListener(removed);
		// The listener is removed before the event fires, so its zero count shows that removal
		// took effect.
		model.removeTreeModelListener(removed);
		model.fireTreeStructureChanged();
		assertEquals(1, kept.structureChanges);
		assertArrayEquals(new Object[] {root}, kept.path);
		assertEquals(0, removed.structureChanges);
	}
}
