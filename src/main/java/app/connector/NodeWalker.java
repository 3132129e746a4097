/*
 * Walks the traverser's graph in hierarchy order, marking and processing each node and starting a
 * GroupWalker for each group node, which stays in the groups list until it finishes.
 */
package app.connector;

import app.reflect.Node;
import java.util.Iterator;

/**
 * A Walker over the nodes of a graph hierarchy.
 */
final class NodeWalker implements Walker {

  private final Iterator nodes;

  private final HierarchyTraverser graph;

  NodeWalker(HierarchyTraverser graph) {
    this.graph = graph;
    nodes = graph.hierarchy.nodeIterator(HierarchyTraverser.graphOf(graph));
  }

  public boolean moveNext() {
    boolean groupPending = false;
    while (nodes.hasNext()
        && graph.pending.isEmpty()) {
      final Node node = (Node) nodes.next();

      // This marked bit is what EdgeWalker tests on an edge's source.
      graph.marked.set(node.index());
      graph.processNode(node);

      // Group nodes get their own walker
      if (graph.hierarchy.isGroupNode(node)) {
        final GroupWalker group = new GroupWalker(graph, node);
        final int index = graph.groups.size();
        graph.groups.add(group);
        groupPending = true;
        if (group.moveNext()) {
          // The group is already done
          graph.groups.remove(index);
          groupPending = false;
        }
      }
    }
    // This returns true only when no nodes remain and the most recent group started in this call
    // finished at once.
    return !nodes.hasNext() && !groupPending;
  }
}
