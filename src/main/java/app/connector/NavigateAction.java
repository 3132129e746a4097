package app.connector;

import java.awt.event.ActionEvent;
import java.awt.geom.Point2D;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.Timer;

/**
 * Pans the view one step per invocation, and the timer fires it repeatedly.
 */
class NavigateAction extends AbstractAction {

   final Timer timer;
   private final Navigator navigator;
   private final byte direction;

   /**
    * @param navigator the navigator whose view is panned.
    * @param direction the direction in which to pan the view's viewport:
    *           1 for up, 4 for right, 8 for left and any other value for down.
    * @param icon the small icon of the action, or <code>null</code>.
    */
   public NavigateAction(Navigator navigator, byte direction, Icon icon) {
      this.navigator = navigator;
      this.direction = direction;

      if (icon != null)
         putValue(Action.SMALL_ICON, icon);

      // Direction codes are 1 up, 4 right and 8 left. Any other value falls into default and means
      // down.
      switch (direction) {
         case 4:
            putValue(Action.SHORT_DESCRIPTION, "Navigate Right");
            break;
         default:
            putValue(Action.SHORT_DESCRIPTION, "Navigate Down");
            break;
         case 8:
            putValue(Action.SHORT_DESCRIPTION, "Navigate Left");
            break;
         case 1:
            putValue(Action.SHORT_DESCRIPTION, "Navigate Up");
            break;
      }

      // The first repeat comes after 300 ms, then every 30 ms while the timer runs.
      timer = new Timer(30, this);
      timer.setRepeats(true);
      timer.setInitialDelay(300);
   }

   public void actionPerformed(ActionEvent actionevent) {
      Point2D p = navigator.view.getCurrentPoint();
      double dy, dx, step = navigator.getStep();

      switch (direction) {
         case 4:
            dx = step;
            dy = 0;
            break;
         default:
            dx = 0;
            dy = step;
            break;
         case 8:
            dx = -step;
            dy = 0;
            break;
         case 1:
            dx = 0;
            dy = -step;
            break;
      }

      // With fine steps the step is divided by the scale. For example, step 10 at scale 2 moves 5
      // model units.
      if (navigator.isFineStep()) {
         dx /= navigator.view.getScale();
         dy /= navigator.view.getScale();
      }

      navigator.view.moveTo(p.getX() + dx, p.getY() + dy);
      navigator.view.repaint();
   }

   public byte getDirection() {
      return direction;
   }

   public Timer getTimer() {
      return timer;
   }

}
