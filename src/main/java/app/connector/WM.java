package app.connector;

// The context key of the bends painter: a component put under it is the BendsPainter that BendableEdge uses.
public interface WM extends BendsPainter {
}
