package app.connector;

// The context key of the path calculator: a component put under it is the PathRouter that BendableEdge uses.
public interface hq extends PathRouter {
}
