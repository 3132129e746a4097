/*
 * Told after an edge has changed, with that edge passed in.
 */
package app.connector;

public interface ChangeNotifier {
	void fireAfterChange(BendableEdge edge);
}
