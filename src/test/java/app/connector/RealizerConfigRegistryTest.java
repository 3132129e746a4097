/*
 * Tests the registry that stores named configurations as maps from handler types to handlers and
 * applies them to configurable node realizers. One test checks that putConfig copies the map and
 * that lookups by an unknown name or type give null. The other connects a link to a realizer, so
 * that a change of configuration shows up as a dirty route, and counts initializer calls through a
 * shared list.
 */
package app.connector;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RealizerConfigRegistryTest {
	private final RealizerConfigRegistry registry = new RealizerConfigRegistry();
	private final List initialized = new ArrayList();
	private final RealizerInitializer initializer = new RealizerInitializer() {
		public void initialize(ConfigurableNodeRealizer realizer) {
			initialized.add(realizer);
		}
	};

	@Test
	public void putConfigCopiesTheHandlersOutOfTheMap() {
		NodePainter painter = new NodeCellPainter(null, null);
		Map map = registry.createMap();
		map.put(NodePainter.class, painter);
		// The set is taken before "a" is added, yet it contains "a" at the end, so it reflects
		// later changes.
		Set names = registry.getConfigNames();
		registry.putConfig("a", map);
		// Clearing the caller's map after putConfig leaves the registry's painter in place, so the
		// handlers were copied.
		map.put(NodePainter.class, null);
		assertSame(painter, registry.getConfig("a", NodePainter.class));
		assertNull(registry.getConfig("a", StyleProvider.class));
		assertNull(registry.getConfig("a", Object.class));
		assertNull(registry.getConfig("b", NodePainter.class));
		assertTrue(names.contains("a"));
	}

	@Test
	public void applyConfigInitializesAndRefreshesOnAChangeOnly() {
		Map map = registry.createMap();
		map.put(RealizerInitializer.class, initializer);
		registry.putConfig("a", map);
		ConfigurableNodeRealizer realizer = new ConfigurableNodeRealizer(0, 0, 20, 20);
		PolylineConnector link = new PolylineConnector();
		link.connect(realizer, new Endpoint(100, 0, 20, 20));
		link.getPath();

		registry.applyConfig(realizer, "a");
		assertEquals(1, initialized.size());
		// Applying a configuration runs its initializer and marks the route of the link attached
		// to the realizer as dirty.
		assertTrue(link.isRouteDirty());
		link.getPath();
		registry.applyConfig(realizer, "a");
		// Applying the same name again neither runs the initializer nor marks the route dirty.
		assertEquals(1, initialized.size());
		assertFalse(link.isRouteDirty());

		registry.removeConfig("a");
		// Removing a configuration from the registry leaves the name on a realizer that already
		// uses it.
		assertEquals("a", realizer.configuration.name);
		try {
			registry.applyConfig(realizer, "a");
			fail();
		} catch (IllegalArgumentException e) {
			// The error message ends with the missing name in double quotes.
			assertTrue(e.getMessage().endsWith("\"a\""));
		}

		RealizerConfigRegistry.setNodeConfig(realizer, "own", map);
		RealizerConfigRegistry.setNodeConfig(realizer, "own", map);
		// Each setNodeConfig call runs the initializer, even with the same name and map, which
		// takes the count from 1 to 3; the name is not added to the registry.
		assertEquals(3, initialized.size());
		assertFalse(registry.getConfigNames().contains("own"));
	}
}
