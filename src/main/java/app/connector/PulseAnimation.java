package app.connector;

import java.awt.geom.AffineTransform;

import app.anim.Animation;

/**
 * Animates a circle around a center point over 500 milliseconds.
 * The diameter moves between 50 and 100 on an easing curve that
 * changes fast at first and then slows down.
 */
class PulseAnimation implements Animation {

   PulseAnimation (ViewAnimator owner,
      GraphView target, boolean reverse) {
      this.owner = owner;
      this.ellipse = new PulseEllipse (this);
      this.target = target;
      this.reverse = reverse;
   }

   public void step (double fraction) {
      // The easing is 1-1/(1+f)^4, which is fast early and slow late. At f=1 it gives 0.9375, so
      // the growing diameter ends near 96.9, not 100.
      if (fraction > 0) fraction = 1-1/((1 + fraction)*
            (1 + fraction)*(1 + fraction)*(1 + fraction));

      // When reversed, the diameter runs from 100 down toward about 53. Otherwise it runs
      // from 50 up.
      double frac = reverse ? initialWobbleRegion + (1-fraction)
            *maxWobbleRegion : initialWobbleRegion + fraction*maxWobbleRegion;

      ellipse.setFrame (centerX-0.5*frac, centerY-0.5*frac,
         frac, frac);
      ellipse.progress = fraction;
   }

   public void finish () {
      // overlay is created in start, so finish must not run first.
      target.removeOverlay (overlay);
      ViewAnimator.setPulse (owner, null);
   }

   public void start () {
      overlay = new PulseOverlay (target, ellipse);
      target.addOverlay (overlay);
   }

   public long duration () {
      return 500;
   }
   GraphView target;
   PulseEllipse ellipse;
   ViewOverlay overlay;
   double centerX, centerY;
   double size;
   AffineTransform transform;
   boolean reverse;
   private final ViewAnimator owner;
   private static final double initialWobbleRegion = 50;
   private static final double maxWobbleRegion = 50;
}
