/*
 * Receives a node or edge selection event of a graph.
 */
package app.connector;

public interface SelectionEventListener {
	void onGraph2DSelectionEvent(SelectionEvent e);
}
