package app.connector;

// The context key of the element initializer: it sets up an element when it takes the context
// and a copy that takes it over.
public interface A3 {
	void apply(ConfiguredElement element);

	void onCopy(BendableEdge copy);
}
