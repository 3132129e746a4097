/*
 * Calls the owner's refresh for events of type 4 and ignores every other event type.
 */
package app.connector;

import app.event.Event;
import app.event.Listener;

class EventHandler implements Listener {

   private final RefreshSupport outer;

   EventHandler(RefreshSupport outer) {
      this.outer = outer;
   }

   public void onEvent(Event e) {
      switch (e.getType()) {
         case 4:
            outer.owner.refresh();
            break;
      }
   }

}
