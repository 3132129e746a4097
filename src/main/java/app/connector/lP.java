package app.connector;

// The context key of the style renderer: a component put under it is the StyleRenderer that BendableEdge uses.
public interface lP extends StyleRenderer {
}
