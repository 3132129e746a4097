/*
 * Reacts to any property change on the edit mode. If the mode holds a bend creator and the old
 * value is a Graph, it unregisters the creator from that graph and clears it. Editing is then
 * cancelled in every case.
 */
package app.connector;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class EditorPropertyListener implements PropertyChangeListener {

   private final OrthogonalEdgeEditMode mode;

   EditorPropertyListener(OrthogonalEdgeEditMode mode) {
      this.mode = mode;
   }

   public void propertyChange(PropertyChangeEvent e) {
      if (OrthogonalEdgeEditMode.getBendCreatorOf(mode) != null && e.getOldValue() instanceof Graph) {
         final Graph graph = (Graph) e.getOldValue();
         graph.unregister(OrthogonalEdgeEditMode.getBendCreatorOf(mode));
         OrthogonalEdgeEditMode.setBendCreatorOf(mode, null);
      }

      mode.cancelEditing();
   }

}
