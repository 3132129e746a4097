package app.connector;

// Sets up an element when it takes the context, and a copy that takes it over.
public interface ElementInitializer {
	void apply(ConfiguredElement element);

	void onCopy(BendableEdge copy);
}
