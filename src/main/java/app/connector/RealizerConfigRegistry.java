/*
 * Keeps named node configurations, each a fixed set of handler objects copied out of a map keyed
 * by handler class. putConfig builds and stores one, getConfig reads a single handler back by
 * class, and applyConfig points a realizer at a stored configuration and refreshes it.
 * setNodeConfig instead gives one realizer its own configuration that is never stored here.
 * Realizers hold the configuration object itself, so replacing or removing a name leaves realizers
 * already using it unchanged.
 */
package app.connector;

import app.connector.editing.EditorProvider;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RealizerConfigRegistry {

    /**
     * No code here puts this into configs, so its name does not resolve through requireConfig or
     * applyConfig on its own.
     */
    private final NodeConfiguration defaultConfig = new NodeConfiguration("DEFAULT");

    /**
     * Maps configuration names to NodeConfiguration objects; it uses raw types, so the casts below
     * assume only NodeConfiguration values are stored.
     */
    Map configs = new HashMap();

    /**
     * A live read-only view of the keys of configs: it follows later puts and removes, but callers
     * cannot change the registry through it.
     */
    Set configNames = Collections.unmodifiableSet(configs.keySet());

    RealizerConfigRegistry() {
    }

    /**
     * Creates a map to be used as configuration map for
     * {@link #putConfig(String,java.util.Map)}.
     * @return a new, empty configuration map
     * @see #putConfig(String,java.util.Map)
     * @see #applyConfig(ConfigurableNodeRealizer,String)
     */
    public Map createMap() {
        // createConfig accepts any Map; a fresh HashMap is returned so each caller fills its own.
        return new HashMap();
    }

    /**
     * Registers a new configuration, to be used as a named prototype.
     * @param name the name of the configuration
     * @param configMap a map from handler classes to the handler instances
     * of the configuration
     * @see #createMap()
     * @see #applyConfig(ConfigurableNodeRealizer,String)
     */
    public void putConfig(final String name, final Map configMap) {
        // The handlers are read out of configMap now, so changing the map afterwards has no
        // effect; an existing entry with the same name is replaced.
        final NodeConfiguration c = createConfig(name, configMap);
        configs.put(name, c);
    }

    /**
     * Retrieves a handler instance from a configuration.
     * @param configName the name of the desired configuration
     * @param key the class of the handler
     * @return the configured handler instance with the given configName
     * and key, or null if the configuration does not exist or the key is not
     * one of the supported handler classes. The return value may also be null
     * for a valid configuration if the configuration does not provide the
     * requested class.
     */
    public Object getConfig(final String configName, Class key) {
        Object ret = null;
        // Keys are compared by identity, so a subclass or any class not listed yields null, as
        // does a handler that was absent from the map.
        final NodeConfiguration c = (NodeConfiguration) configs.get(configName);
        if (c != null) {
            if (key == NodePainter.class) {
                ret = c.painter;
            } else if (key == ContainsTest.class) {
                ret = c.containsTest;
            } else if (key == IntersectionTest.class) {
                ret = c.intersectionTest;
            } else if (key == BoundsCalculator.class) {
                ret = c.boundsCalculator;
            } else if (key == HotSpotPainter.class) {
                ret = c.hotSpotPainter;
            } else if (key == HotSpotHitTest.class) {
                ret = c.hotSpotHitTest;
            } else if (key == SizeConstraintProvider.class) {
                ret = c.sizeConstraintProvider;
            } else if (key == BoundsChangeHandler.class) {
                ret = c.boundsChangeHandler;
            } else if (key == LayerHandler.class) {
                ret = c.layerHandler;
            } else if (key == UserDataHandler.class) {
                ret = c.userDataHandler;
            } else if (key == PortCandidateProvider.class) {
                ret = c.portCandidateProvider;
            } else if (key == EditorProvider.class) {
                ret = c.editorProvider;
            } else if (key == LabelHandler.class) {
                ret = c.labelHandler;
            } else if (key == RealizerInitializer.class) {
                ret = c.initializer;
            } else if (key == SelectionHandler.class) {
                ret = c.selectionHandler;
            } else if (key == CopyHandler.class) {
                ret = c.copyHandler;
            } else if (key == StyleProvider.class) {
                ret = c.styleProvider;
            }
        }
        return ret;
    }

    NodeConfiguration getDefaultConfig() {
        return defaultConfig;
    }

    NodeConfiguration requireConfig(final String configName) {
        final NodeConfiguration c = (NodeConfiguration) configs.get(configName);
        // An unknown name fails at once, with the name quoted in the message.
        if (c == null) {
            throw new IllegalArgumentException(
                    "Given configuration for GenericNodeRealizer does not exist: \""
                            + configName + "\"");
        }
        return c;
    }

    /**
     * Initializes the resources of a ConfigurableNodeRealizer with a
     * configuration registered by {@link #putConfig(String,java.util.Map)}.
     * @param realizer a ConfigurableNodeRealizer
     * @param configName the name of a configuration that has been registered
     * by {@link #putConfig(String,java.util.Map)}
     * @throws IllegalArgumentException if the configuration does not exist
     * @see #createMap()
     * @see #putConfig(String,java.util.Map)
     */
    public void applyConfig(final ConfigurableNodeRealizer realizer, final String configName) {
        final NodeConfiguration config = requireConfig(configName);
        // Comparing identities skips the refresh when the realizer already holds this exact
        // object; after putConfig replaced the name, the new object differs and the realizer is
        // refreshed.
        if (realizer.configuration != config) {
            realizer.configuration = config;
            refreshNode(realizer);
        }
    }

    /**
     * Retrieves a set whose elements are the names of existing
     * configurations.
     * @return a set whose elements are the names of existing
     * configurations.
     */
    public Set getConfigNames() {
        return configNames;
    }

    /**
     * Removes a configuration from this registry.
     * @param configName the name of a configuration that has been registered
     * by {@link #putConfig(String,java.util.Map)}
     */
    public void removeConfig(final String configName) {
        // Realizers already using the removed configuration keep it; only later lookups by this
        // name fail.
        configs.remove(configName);
    }

    /**
     * Refreshes the specified node realizer after its configuration changed.
     */
    static void refreshNode(final ConfigurableNodeRealizer realizer) {
        // The initializer, if the configuration has one, runs first, then the realizer is marked
        // dirty and updated, so the update sees a realizer that is already initialized and flagged
        // dirty.
        final RealizerInitializer initializer = realizer.configuration.initializer;
        if (initializer != null) {
            initializer.initialize(realizer);
        }
        realizer.setDirty();
        realizer.update();
    }

    static void setNodeConfig(final ConfigurableNodeRealizer realizer,
            final String configName, final Map configuration) {
        // Unlike applyConfig this always refreshes, and the new configuration belongs to this
        // realizer alone: it is not added to configs even though it carries a name.
        realizer.configuration = createConfig(configName, configuration);
        refreshNode(realizer);
    }

    private static NodeConfiguration createConfig(final String configName,
            Map configuration) {
        // Each handler is looked up by its exact class: absent keys leave the field null, unknown
        // keys are ignored, a value of the wrong type throws ClassCastException and a null map
        // throws NullPointerException. Example: a map holding only NodePainter.class mapped to p
        // gives a configuration with painter p and every other handler null.
        final NodeConfiguration ret = new NodeConfiguration(configName);
        ret.painter = (NodePainter) configuration.get(NodePainter.class);
        ret.containsTest = (ContainsTest) configuration
                .get(ContainsTest.class);
        ret.intersectionTest = (IntersectionTest) configuration.get(IntersectionTest.class);
        ret.boundsCalculator = (BoundsCalculator) configuration.get(BoundsCalculator.class);
        ret.hotSpotPainter = (HotSpotPainter) configuration
                .get(HotSpotPainter.class);
        ret.hotSpotHitTest = (HotSpotHitTest) configuration.get(HotSpotHitTest.class);
        ret.sizeConstraintProvider = (SizeConstraintProvider) configuration.get(SizeConstraintProvider.class);
        ret.boundsChangeHandler = (BoundsChangeHandler) configuration
                .get(BoundsChangeHandler.class);
        ret.layerHandler = (LayerHandler) configuration.get(LayerHandler.class);
        ret.userDataHandler = (UserDataHandler) configuration.get(UserDataHandler.class);
        ret.portCandidateProvider = (PortCandidateProvider) configuration.get(PortCandidateProvider.class);
        ret.editorProvider = (EditorProvider) configuration.get(EditorProvider.class);
        ret.labelHandler = (LabelHandler) configuration.get(LabelHandler.class);
        ret.initializer = (RealizerInitializer) configuration.get(RealizerInitializer.class);
        ret.selectionHandler = (SelectionHandler) configuration.get(SelectionHandler.class);
        ret.copyHandler = (CopyHandler) configuration.get(CopyHandler.class);
        ret.styleProvider = (StyleProvider) configuration
                .get(StyleProvider.class);
        return ret;
    }
}
