package app.reflect;

/**
 * Something that gives the component drawing a value.
 */
public interface Renderer {
}
