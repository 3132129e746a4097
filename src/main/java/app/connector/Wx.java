package app.connector;

// The context key of the bounds extender: a component put under it is the BoundsExtender that BendableEdge uses.
public interface Wx extends BoundsExtender {
}
