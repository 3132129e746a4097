package app.connector;

// The context key of the layout info provider: a component put under it is the LayoutInfoProvider that BendableEdge uses.
public interface bR extends LayoutInfoProvider {
}
