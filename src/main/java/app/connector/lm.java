package app.connector;

// The context key of the bend handler: a component put under it is the BendStrategy that BendableEdge uses.
public interface lm extends BendStrategy {
}
