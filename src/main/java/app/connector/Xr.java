package app.connector;

// The context key of the user data handler: a component put under it is the UserDataHandler that BendableEdge uses.
public interface Xr extends UserDataHandler {
}
