/*
 * Walks a node's edges and hands the traverser each edge whose source is marked or that is
 * selected, pausing as soon as the traverser has pending work.
 */
package app.connector;

import app.reflect.Edge;
import h.reflect.EdgeCursor;
import app.reflect.Node;

/**
 * A Walker over the edges of a node.
 */
final class EdgeWalker implements Walker {

  private final EdgeCursor edges;

  private final GraphTraverser graph;

  EdgeWalker(GraphTraverser graph, Node node) {
    this.graph = graph;
    edges = node.edges();
  }

  public boolean moveNext() {
    // A return of false means work is pending and moveNext must be called again to resume.
    while (edges.ok()
        && graph.pending.isEmpty()) {
      Edge edge = edges.edge();

      if (graph.marked.get(edge.source().index())
          || edge.isSelected()) {
        graph.processEdge(edge);
      }
      edges.next();
    }
    return !edges.ok();
  }
}
