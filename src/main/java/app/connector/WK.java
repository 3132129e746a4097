package app.connector;

// The context key of the backdrop painter: a component put under it is the BackdropPainter that BendableEdge uses.
public interface WK extends BackdropPainter {
}
