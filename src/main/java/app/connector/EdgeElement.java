package app.connector;

// An edge whose context can give it handles.
public interface EdgeElement extends ConfiguredElement {
	EdgeHandle getHandle(HandleTarget target, double x, double y, HandleSpec spec);

	EdgeElement getDelegateSelf();
}
