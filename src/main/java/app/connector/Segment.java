package app.connector;

import app.util.Handle;

/**
 * An interval at a key value with two bounds, an owner and a parent segment.
 */
final class Segment extends Interval {

   final Segment parent;
   Handle handle;

   /**
    * The interval is created with a null second argument. Owner, bounds and parent are kept in
    * final fields.
    */
   public Segment(Owner owner, double key, double a, double b, Segment parent) {
      super(key, null);
      this.owner = owner;
      this.a = a;
      this.b = b;
      this.parent = parent;
   }

   final Owner owner;
   final double a;
   final double b;

}
