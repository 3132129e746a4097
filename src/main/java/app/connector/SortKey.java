/*
 * Orders entries by coordinate and, on equal coordinates, by the reversed flag; node, offset and
 * length are carried along but never compared.
 */
package app.connector;

import app.reflect.Node;
import app.util.MathUtil;

/**
 * Sort key ordered by coordinate, then by the reversed flag.
 */
class SortKey implements Comparable {

   /**
    * Constructor for SortKey. Stores parameters.
    */
   public SortKey(
      double coordinate,
      Node node,
      boolean reverse,
      double offset,
      double length) {
      this.coordinate = coordinate;
      this.node = node;
      this.reversed = reverse;
      this.offset = offset;
      this.length = length;
   }

   public int compareTo (Object other) {
      SortKey key = (SortKey) other;
      int result = MathUtil.compare (coordinate, key.coordinate);
      // On a tie, for example both at 3.0, an unreversed key against a reversed one yields -1 and
      // sorts first.
      if (result != 0) return (result);
      else if (reversed != key.reversed) return (reversed ? 1 : -1);
      else return (0);
   }
   final double coordinate;
   final Node node;
   final boolean reversed;
   final double offset;
   final double length;
}
