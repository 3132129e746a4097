/*
 * Any graph change makes the router update everything, whichever graph changed.
 */
package app.connector;

class GraphChangeListener extends GraphChangeAdapter {

   private final Router router;

   GraphChangeListener(Router router) {
      this.router = router;
   }

   public void graphChanged(Graph g) {
      router.updateAll();
   }

}
