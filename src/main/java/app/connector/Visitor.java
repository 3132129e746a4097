package app.connector;

import app.reflect.Edge;
import app.reflect.Node;

/**
 * Visits a graph level by level from a root: the root, then per level the edges leaving the nodes
 * reached, each visited and collected.
 */
interface Visitor {
	void visitNode(Node root);

	void enterLevel(int level);

	boolean shouldDescend(int level);

	boolean visitEdge(Node source, Edge edge, Node target, int level);

	void collectEdge(Node source, Edge edge, Node target, int level);
}
