package app.connector;

/**
 * Receives elements one at a time.
 */
public interface Callback {

   /**
    * Called with an element.
    */
   public abstract void visit(Element e);

}
