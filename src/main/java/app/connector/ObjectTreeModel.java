/*
 * Presents a graph as a two-level Swing tree: a fixed root object whose children are the graph's
 * nodes in iteration order, each of them a leaf. Nothing is cached, so every query reads the graph
 * directly; the model does not watch the graph, so listeners learn of changes only when
 * fireTreeStructureChanged is called.
 */
package app.connector;

import app.reflect.Graph;
import app.reflect.ItemList;
import app.reflect.NodeIterator;
import app.reflect.Node;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class ObjectTreeModel implements TreeModel {

	/**
	 * The graph whose nodes are the children of the root.
	 */
	private Graph graph;
	/**
	 * A simple string - instance to represent the root of this TreeModel.
	 */
	private Object root = "ROOT";
	
	private ItemList listeners;
	
	/**
	 * Constructor
	 * @param aGraph the tree data.
	 */
	public ObjectTreeModel(Graph aGraph) {
		graph = aGraph;
		listeners = new ItemList();
	}
	
	/**
	 * Gets the child at the index
	 * @param parent the parent of the Node requested.
	 * @param index the position of the Node within their parent.
	 * @return the child at the requested position.
	 */
	public Object getChild(Object parent, int index) {
		// The root is recognized by identity; any other parent is treated as having no children.
		if (parent == root) {
			NodeIterator nodes = graph.nodes();
			// Advances the iterator index times from its start, so lookup cost grows with the
			// index; index 2 calls next twice and returns the third node.
			for (int i = 0; i < index; i++) {
				nodes.next();
			}
			return nodes.node();
		}
		return null;
	}

	/**
	 * Gets the amount of children
	 * @param parent the parent for which the children are counted.
	 * @return the amount of children.
	 */
	public int getChildCount(Object parent) {
		if (parent == root) {
			return graph.nodeCount();
		}
		return 0;
	}

	/**
	 * Gets the index of child.
	 * @param parent the parent of the Node requested.
	 * @param child the Node, whose index is asked.
	 * @return the index of the child.
	 */
	public int getIndexOfChild(Object parent, Object child) {
		if (parent == root) {
			// Uses the node's own index() instead of scanning the iteration; child must be a Node
			// or the cast throws.
			return ((Node)child).index();
		}
		return 0;
	}

	/**
	 * Gets the root Node.
	 * @return the root Node.
	 */
	public Object getRoot() {
		return root;
	}

	/**
	 * Returns true for every node except the root.
	 */
	public boolean isLeaf(Object node) {
		if (node != root) 
			return true;
		return false;
	}

	/**
	 * Adds a TreeModelListener to this TreeModel.
	 * @param l the TreeModelListener.
	 */
	public void addTreeModelListener(TreeModelListener l) {
	
		listeners.append(l);
	}

	/**
	 * Removes a TreeModelListener from this TreeModel.
	 * @param l the TreeModelListener.
	 */
	public void removeTreeModelListener(TreeModelListener l) {
		listeners.remove(l);
	}

	/**
	 * Not supported; does nothing.
	 * @param path the path to the Node, whose value has changed.
	 * @param newValue the changed value.
	 */
	public void valueForPathChanged(TreePath path, Object newValue) {
	}
	
	/**
	 * Notifies all listeners that the structure of the tree has changed.
	 */
	public void fireTreeStructureChanged() {
		if (!listeners.isEmpty()) {
			// Copying to an array first means a listener that adds or removes listeners while
			// being notified does not disturb this loop.
			TreeModelListener[] listenerArray = new TreeModelListener[listeners.size()];
			listeners.toArray(listenerArray);
			TreeModelEvent structureEvent;

			for (int i = 0; i < listenerArray.length; i++) {
				// Each listener gets its own event whose path is only the root, telling it that
				// anything below the root may have changed.
				structureEvent =
					new TreeModelEvent(
						root,
						new TreePath(root));
				listenerArray[i].treeStructureChanged(structureEvent);
			}
		}
	}
}
