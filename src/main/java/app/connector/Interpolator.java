/*
 * Tracks an animated value for an Animator. update computes the value through valueAt. The first
 * call only stores it, and later calls store it and repaint the owner only when it differs.
 */
package app.connector;

final class Interpolator {

   final Animator owner;

   final double start;
   final double delta;

   private double current;
   private boolean initialized;

   Interpolator(Animator animator, double start, double end) {
      this.owner = animator;
      this.start = start;
      this.current = end;
      // current starts at end until the first update.
      delta = end - start;
   }

   double getCurrent() {
      return current;
   }

   /**
    * Returns start when the sign of progress opposes delta. For example, with start 10 and end 5
    * (delta -5), progress 2 gives 10 and progress -2 gives 8.
    */
   double valueAt(double progress) {
      if ((progress < 0 && delta > 0) || (progress > 0 && delta < 0))
         return start;
      else
         return start + progress;
   }

   void update(double progress) {
      double value = valueAt(progress);
      if (initialized) {
         // A changed value is stored and triggers a repaint.
         if (current != value) {
            current = value;
            owner.repaint();
         }
      } else {
         current = value;
         initialized = true;
      }
   }

}
