package app.connector;

import app.util.Filter;

/**
 * The inverse of the owner's match, bound to one graph.
 */
class ExcludingFilter implements Filter {

   private final Graph graph;
   private final ElementMatcher owner;

   ExcludingFilter(ElementMatcher owner, Graph graph) {
      this.owner = owner;
      this.graph = graph;
   }

   // Accepts the objects that the owner does not match for the graph.
   public boolean accept(Object o) {
      return !ElementMatcher.matches(owner, o, graph);
   }

}
