/*
 * Keeps named bundles of providers that decide how a GenericNodeRealizer behaves, and moves
 * realizers between these bundles. A caller fills a Map keyed by Class objects;
 * createConfiguration copies each known provider out of it into a NodeRealizerConfiguration, and
 * getProvider reads them back through the same Class keys, the provider interfaces themselves.
 * Every assignment of a configuration to a realizer is followed by
 * refreshRealizer, which runs the update policy, recomputes bounds and repaints. Registered
 * configurations live in a name-keyed map that callers see only through a read-only name set.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.table.hierarchy.NodeNestingPolicy;

public final class GenericNodeRealizerConfigurations {

    /**
     * Created with the name "DEFAULT" but never put into configurations, so getConfiguration and
     * getProvider do not find it under that name.
     */
    private final NodeRealizerConfiguration defaultConfiguration;

    private GenericNodeRealizerConfigurations() {
        this.defaultConfiguration = new NodeRealizerConfiguration("DEFAULT");
        this.configurations = new HashMap();
        // A read-only view of the map's key set: it follows later addConfiguration and
        // removeConfiguration calls without being rebuilt, and callers cannot change the registry
        // through it.
        this.configurationNames = Collections.unmodifiableSet(this.configurations.keySet());
    }

    /**
     * Returns a new, empty map on every call; callers fill it with Class-to-provider entries and
     * pass it to addConfiguration.
     */
    public Map createMap() {
        return new HashMap();
    }

    /**
     * The providers are copied into fields, so changing map afterwards does not alter the stored
     * configuration. Adding an existing name replaces the entry, but realizers that already hold
     * the old object keep it until setConfiguration gives them the new one.
     */
    public void addConfiguration(final String configurationName, final Map map) {
        final NodeRealizerConfiguration cfg = createConfiguration(configurationName, map);
        this.configurations.put(configurationName, cfg);
    }

    /**
     * Returns null both for an unknown configuration name and for a class that matches none of the
     * known keys. On a match it returns the stored provider, which is null if the map lacked that
     * key. The comparison uses ==, so only the exact cached Class object matches, never a subtype.
     */
    public Object getProvider(final String configurationName, final Class clazz) {
        final NodeRealizerConfiguration cfg = (NodeRealizerConfiguration)this.configurations.get(configurationName);
        if (cfg == null) {
            return null;
        }
        if (clazz == NodeContentProvider.class) {
            return cfg.contentProvider;
        }
        if (clazz == NodeStyleProvider.class) {
            return cfg.styleProvider;
        }
        if (clazz == NodeBorderProvider.class) {
            return cfg.borderProvider;
        }
        if (clazz == NodeLabelContainer.class) {
            return cfg.labelContainer;
        }
        if (clazz == NodeDecorator.class) {
            return cfg.decorator;
        }
        if (clazz == NodeFillProvider.class) {
            return cfg.fillProvider;
        }
        if (clazz == NodeSizeProvider.class) {
            return cfg.sizeProvider;
        }
        if (clazz == NodeShapeProvider.class) {
            return cfg.shapeProvider;
        }
        if (clazz == NodePortProvider.class) {
            return cfg.portProvider;
        }
        if (clazz == NodeTooltipProvider.class) {
            return cfg.tooltipProvider;
        }
        if (clazz == NodeGroupProvider.class) {
            return cfg.groupProvider;
        }
        if (clazz == NodeNestingPolicy.class) {
            return cfg.nestingPolicy;
        }
        if (clazz == NodeStrokeProvider.class) {
            return cfg.strokeProvider;
        }
        if (clazz == NodeUpdatePolicy.class) {
            return cfg.updatePolicy;
        }
        if (clazz == NodeOutlineProvider.class) {
            return cfg.outlineProvider;
        }
        if (clazz == NodeLayoutProvider.class) {
            return cfg.layoutProvider;
        }
        if (clazz == NodeAdjustmentProvider.class) {
            return cfg.adjustmentProvider;
        }
        return null;
    }

    NodeRealizerConfiguration getDefaultConfiguration() {
        return this.defaultConfiguration;
    }

    /**
     * Unlike getProvider, an unknown name is an error here and throws an IllegalArgumentException
     * that quotes the name.
     */
    NodeRealizerConfiguration getConfiguration(final String configurationName) {
        final NodeRealizerConfiguration configuration = (NodeRealizerConfiguration)this.configurations.get(configurationName);
        if (configuration == null) {
            throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + configurationName + "\"");
        }
        return configuration;
    }

    /**
     * An unknown name throws from getConfiguration before the realizer is touched. A refresh
     * happens only when the realizer gets a different configuration object, so setting the current
     * one again does nothing.
     */
    public void setConfiguration(final GenericNodeRealizer realizer, final String newConfig) {
        final NodeRealizerConfiguration cfg = this.getConfiguration(newConfig);
        if (realizer.configuration != cfg) {
            realizer.configuration = cfg;
            refreshRealizer(realizer);
        }
    }

    public Set getConfigurationNames() {
        return this.configurationNames;
    }

    /**
     * Removing an unknown name has no effect. Realizers that already use the removed configuration
     * keep their reference and go on working with it.
     */
    public void removeConfiguration(final String configurationName) {
        this.configurations.remove(configurationName);
    }

    /**
     * The update policy runs before updateBounds and repaint, so both see whatever it changed.
     * With no policy the realizer is only measured again and repainted.
     */
    static void refreshRealizer(final GenericNodeRealizer realizer) {
        final NodeUpdatePolicy policy = realizer.configuration.updatePolicy;
        if (policy != null) {
            policy.update(realizer);
        }
        realizer.updateBounds();
        realizer.repaint();
    }

    /**
     * Builds a new configuration that is not registered under name, so getConfiguration cannot
     * reach it. The realizer is always refreshed, even if an equal configuration was already set.
     */
    static void applyConfiguration(final GenericNodeRealizer realizer, final String name, final Map map) {
        realizer.configuration = createConfiguration(name, map);
        refreshRealizer(realizer);
    }

    /**
     * Each field is map.get of its Class key, cast to the provider type. A missing key leaves the
     * field null, extra keys are ignored, and a value of the wrong type throws ClassCastException
     * here. For example, a map holding only a fill provider gives a configuration whose other
     * sixteen fields are null.
     */
    private static NodeRealizerConfiguration createConfiguration(final String name, final Map map) {
        final NodeRealizerConfiguration cfg = new NodeRealizerConfiguration(name);
        cfg.contentProvider = (NodeContentProvider) map.get(NodeContentProvider.class);
        cfg.styleProvider = (NodeStyleProvider) map.get(NodeStyleProvider.class);
        cfg.borderProvider = (NodeBorderProvider) map.get(NodeBorderProvider.class);
        cfg.labelContainer = (NodeLabelContainer) map.get(NodeLabelContainer.class);
        cfg.decorator = (NodeDecorator) map.get(NodeDecorator.class);
        cfg.fillProvider = (NodeFillProvider) map.get(NodeFillProvider.class);
        cfg.sizeProvider = (NodeSizeProvider) map.get(NodeSizeProvider.class);
        cfg.shapeProvider = (NodeShapeProvider) map.get(NodeShapeProvider.class);
        cfg.portProvider = (NodePortProvider) map.get(NodePortProvider.class);
        cfg.tooltipProvider = (NodeTooltipProvider) map.get(NodeTooltipProvider.class);
        cfg.groupProvider = (NodeGroupProvider) map.get(NodeGroupProvider.class);
        cfg.nestingPolicy = (NodeNestingPolicy) map.get(NodeNestingPolicy.class);
        cfg.strokeProvider = (NodeStrokeProvider) map.get(NodeStrokeProvider.class);
        cfg.updatePolicy = (NodeUpdatePolicy) map.get(NodeUpdatePolicy.class);
        cfg.outlineProvider = (NodeOutlineProvider) map.get(NodeOutlineProvider.class);
        cfg.layoutProvider = (NodeLayoutProvider) map.get(NodeLayoutProvider.class);
        cfg.adjustmentProvider = (NodeAdjustmentProvider) map.get(NodeAdjustmentProvider.class);
        return cfg;
    }

    /**
     * Delegates to the private constructor, which creates the default configuration, the empty
     * registry and its name view.
     */
    GenericNodeRealizerConfigurations(final AccessMarker access) {
        this();
    }

    /**
     * Maps each configuration name to its NodeRealizerConfiguration. As a HashMap it accepts any
     * string key, including null, and a later put under the same name replaces the entry.
     */
    Map configurations;
    Set configurationNames;
}
