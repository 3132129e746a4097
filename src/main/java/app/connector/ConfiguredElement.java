package app.connector;

// An element that takes its components from a context.
public interface ConfiguredElement {
	Context getContext();

	void setContext(Context context);

	// called after the element took a new context
	void refresh();

	static Context getContext(ConfiguredElement element) {
		return element.getContext();
	}

	static void setContext(ConfiguredElement element, Context context) {
		element.setContext(context);
	}
}
