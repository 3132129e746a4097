package app.connector;

// The context key of the change notifier: a component put under it is the ChangeNotifier that BendableEdge uses.
public interface Q9 extends ChangeNotifier {
}
