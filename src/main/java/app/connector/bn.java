package app.connector;

// The context key of the intersector: a component put under it is the Intersector that BendableEdge uses.
public interface bn extends Intersector {
}
