/*
 * Checks a fresh ContextRegistry for each test. createDefaultFactories yields a two-entry map
 * holding a PathRouter and a BendStrategy. createContext stores components under their exact key
 * class, replaces a context registered under the same name, and rejects a map that lacks either
 * entry. activateContext runs the context's ElementInitializer on the edge and then marks the
 * route for recomputation.
 */
package app.connector;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ContextRegistryTest {
	private final ContextRegistry registry = new ContextRegistry();

	@Test
	public void createContextNeedsPathCalculatorAndBendHandler() {
		Map factories = registry.createDefaultFactories();
		assertEquals(2, factories.size());
		// Taken before any context exists, yet it contains "a" afterwards, so this is a live view
		// of the names that cannot be modified.
		Set names = registry.getContextNames();
		registry.createContext("a", factories);
		Object handler = registry.lookupComponent("a", BendStrategy.class);
		assertSame(factories.get(BendStrategy.class), handler);
		assertSame(factories.get(PathRouter.class), registry.lookupComponent("a", PathRouter.class));
		// Lookup uses the key class exactly. Asking for DefaultBendHandler gives null even though
		// a bend strategy is stored.
		assertNull(registry.lookupComponent("a", DefaultBendHandler.class));
		assertNull(registry.lookupComponent("b", BendStrategy.class));
		assertTrue(names.contains("a"));
		try {
			names.clear();
			fail();
		} catch (UnsupportedOperationException expected) {
		}

		// Registering "a" again replaces its components.
		registry.createContext("a", registry.createDefaultFactories());
		assertNotSame(handler, registry.lookupComponent("a", BendStrategy.class));

		Map noCalculator = registry.createDefaultFactories();
		noCalculator.remove(PathRouter.class);
		Map noHandler = registry.createDefaultFactories();
		noHandler.remove(BendStrategy.class);
		assertFails("Need PathCalculator instance!", "b", noCalculator);
		assertFails("Need BendHandler instance!", "b", noHandler);
		// The two rejected maps add no names, so only "a" remains.
		assertEquals(1, names.size());
	}

	private void assertFails(String message, String name, Map factories) {
		try {
			registry.createContext(name, factories);
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void activateContextAppliesTheInitializerThenRefreshes() {
		final List applied = new ArrayList();
		final BendableEdge edge = (BendableEdge) Routes.onEdge(new BendableEdge(), 0, 0, 100, 0);
		Map factories = registry.createDefaultFactories();
		factories.put(ElementInitializer.class, new ElementInitializer() {
			public void apply(ConfiguredElement element) {
				// Records whether the route was dirty while apply ran. The expected "dirty=false"
				// shows the route is only invalidated after the initializer.
				applied.add(element.getContext().displayName + " dirty=" + edge.isRouteDirty());
			}

			public void onCopy(BendableEdge copy) {
			}
		});
		registry.createContext("a", factories);
		// Computing the path first clears the dirty flag, so the later assertions show what
		// activation changes.
		edge.getPath();
		registry.activateContext(edge, "a");
		assertEquals("[a dirty=false]", applied.toString());
		assertTrue(edge.isRouteDirty());

		edge.getPath();
		// Activating the context the edge already uses neither runs the initializer again nor
		// dirties the route.
		registry.activateContext(edge, "a");
		assertEquals(1, applied.size());
		assertFalse(edge.isRouteDirty());

		// Removing the context leaves the edge's context as it is, but the name can no longer be
		// activated.
		registry.removeContext("a");
		assertEquals("a", edge.getContext().displayName);
		try {
			registry.activateContext(edge, "a");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}
}
