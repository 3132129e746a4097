package app.connector;

// Matches the objects of a graph, as the library's caller decides.
public interface ElementMatcher {
	boolean matches(Object o, Graph graph);

	static boolean matches(ElementMatcher matcher, Object o, Graph graph) {
		return matcher.matches(o, graph);
	}
}
