package app.connector;

/**
 * An interval at a key value with two bounds and a flag.
 */
final class Span extends Interval {

   /**
    * Bounds and flag are fixed at construction. The interval is created with a null second
    * argument.
    */
   public Span(double key, double a, double b, boolean fitsInside) {
      super(key, null);
      this.a = a;
      this.b = b;
      this.fitsInside = fitsInside;
   }

   final double a;
   final double b;
   final boolean fitsInside;

}
