/*
 * Keeps named bundles of providers that decide how a GenericNodeRealizer behaves, and moves
 * realizers between these bundles. A caller fills a Map keyed by Class objects;
 * createConfiguration copies each known provider out of it into a NodeRealizerConfiguration, and
 * getProvider reads them back through the same Class keys. Both methods load those keys lazily
 * with GenericNodeRealizer.loadClass and cache them in static fields on GenericNodeRealizer, so
 * the cache is shared. Every assignment of a configuration to a realizer is followed by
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
        // On first use, each check loads the key class and stores it in the static field; later
        // calls compare against the cached Class, so the order of the checks has no effect on the
        // result.
        if (clazz == ((GenericNodeRealizer.contentProviderType == null) ? (GenericNodeRealizer.contentProviderType = GenericNodeRealizer.loadClass("app.table.NodeContentProvider")) : GenericNodeRealizer.contentProviderType)) {
            return cfg.contentProvider;
        }
        if (clazz == ((GenericNodeRealizer.styleProviderType == null) ? (GenericNodeRealizer.styleProviderType = GenericNodeRealizer.loadClass("app.table.NodeStyleProvider")) : GenericNodeRealizer.styleProviderType)) {
            return cfg.styleProvider;
        }
        if (clazz == ((GenericNodeRealizer.borderProviderType == null) ? (GenericNodeRealizer.borderProviderType = GenericNodeRealizer.loadClass("app.table.NodeBorderProvider")) : GenericNodeRealizer.borderProviderType)) {
            return cfg.borderProvider;
        }
        if (clazz == ((GenericNodeRealizer.labelContainerType == null) ? (GenericNodeRealizer.labelContainerType = GenericNodeRealizer.loadClass("app.table.NodeLabelContainer")) : GenericNodeRealizer.labelContainerType)) {
            return cfg.labelContainer;
        }
        if (clazz == ((GenericNodeRealizer.decoratorType == null) ? (GenericNodeRealizer.decoratorType = GenericNodeRealizer.loadClass("app.table.NodeDecorator")) : GenericNodeRealizer.decoratorType)) {
            return cfg.decorator;
        }
        if (clazz == ((GenericNodeRealizer.fillProviderType == null) ? (GenericNodeRealizer.fillProviderType = GenericNodeRealizer.loadClass("app.table.NodeFillProvider")) : GenericNodeRealizer.fillProviderType)) {
            return cfg.fillProvider;
        }
        if (clazz == ((GenericNodeRealizer.sizeProviderType == null) ? (GenericNodeRealizer.sizeProviderType = GenericNodeRealizer.loadClass("app.table.NodeSizeProvider")) : GenericNodeRealizer.sizeProviderType)) {
            return cfg.sizeProvider;
        }
        if (clazz == ((GenericNodeRealizer.shapeProviderType == null) ? (GenericNodeRealizer.shapeProviderType = GenericNodeRealizer.loadClass("app.table.NodeShapeProvider")) : GenericNodeRealizer.shapeProviderType)) {
            return cfg.shapeProvider;
        }
        if (clazz == ((GenericNodeRealizer.portProviderType == null) ? (GenericNodeRealizer.portProviderType = GenericNodeRealizer.loadClass("app.table.NodePortProvider")) : GenericNodeRealizer.portProviderType)) {
            return cfg.portProvider;
        }
        if (clazz == ((GenericNodeRealizer.tooltipProviderType == null) ? (GenericNodeRealizer.tooltipProviderType = GenericNodeRealizer.loadClass("app.table.NodeTooltipProvider")) : GenericNodeRealizer.tooltipProviderType)) {
            return cfg.tooltipProvider;
        }
        if (clazz == ((GenericNodeRealizer.groupProviderType == null) ? (GenericNodeRealizer.groupProviderType = GenericNodeRealizer.loadClass("app.table.NodeGroupProvider")) : GenericNodeRealizer.groupProviderType)) {
            return cfg.groupProvider;
        }
        if (clazz == ((GenericNodeRealizer.nestingPolicyType == null) ? (GenericNodeRealizer.nestingPolicyType = GenericNodeRealizer.loadClass("app.table.hierarchy.NodeNestingPolicy")) : GenericNodeRealizer.nestingPolicyType)) {
            return cfg.nestingPolicy;
        }
        if (clazz == ((GenericNodeRealizer.strokeProviderType == null) ? (GenericNodeRealizer.strokeProviderType = GenericNodeRealizer.loadClass("app.table.NodeStrokeProvider")) : GenericNodeRealizer.strokeProviderType)) {
            return cfg.strokeProvider;
        }
        if (clazz == ((GenericNodeRealizer.updatePolicyType == null) ? (GenericNodeRealizer.updatePolicyType = GenericNodeRealizer.loadClass("app.table.NodeUpdatePolicy")) : GenericNodeRealizer.updatePolicyType)) {
            return cfg.updatePolicy;
        }
        if (clazz == ((GenericNodeRealizer.outlineProviderType == null) ? (GenericNodeRealizer.outlineProviderType = GenericNodeRealizer.loadClass("app.table.NodeOutlineProvider")) : GenericNodeRealizer.outlineProviderType)) {
            return cfg.outlineProvider;
        }
        if (clazz == ((GenericNodeRealizer.layoutProviderType == null) ? (GenericNodeRealizer.layoutProviderType = GenericNodeRealizer.loadClass("app.table.NodeLayoutProvider")) : GenericNodeRealizer.layoutProviderType)) {
            return cfg.layoutProvider;
        }
        if (clazz == ((GenericNodeRealizer.adjustmentProviderType == null) ? (GenericNodeRealizer.adjustmentProviderType = GenericNodeRealizer.loadClass("app.table.NodeAdjustmentProvider")) : GenericNodeRealizer.adjustmentProviderType)) {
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
        cfg.contentProvider = (NodeContentProvider) map.get(((GenericNodeRealizer.contentProviderType == null) ? (GenericNodeRealizer.contentProviderType = GenericNodeRealizer.loadClass("app.table.NodeContentProvider")) : GenericNodeRealizer.contentProviderType));
        cfg.styleProvider = (NodeStyleProvider) map.get(((GenericNodeRealizer.styleProviderType == null) ? (GenericNodeRealizer.styleProviderType = GenericNodeRealizer.loadClass("app.table.NodeStyleProvider")) : GenericNodeRealizer.styleProviderType));
        cfg.borderProvider = (NodeBorderProvider) map.get(((GenericNodeRealizer.borderProviderType == null) ? (GenericNodeRealizer.borderProviderType = GenericNodeRealizer.loadClass("app.table.NodeBorderProvider")) : GenericNodeRealizer.borderProviderType));
        cfg.labelContainer = (NodeLabelContainer) map.get(((GenericNodeRealizer.labelContainerType == null) ? (GenericNodeRealizer.labelContainerType = GenericNodeRealizer.loadClass("app.table.NodeLabelContainer")) : GenericNodeRealizer.labelContainerType));
        cfg.decorator = (NodeDecorator) map.get(((GenericNodeRealizer.decoratorType == null) ? (GenericNodeRealizer.decoratorType = GenericNodeRealizer.loadClass("app.table.NodeDecorator")) : GenericNodeRealizer.decoratorType));
        cfg.fillProvider = (NodeFillProvider) map.get(((GenericNodeRealizer.fillProviderType == null) ? (GenericNodeRealizer.fillProviderType = GenericNodeRealizer.loadClass("app.table.NodeFillProvider")) : GenericNodeRealizer.fillProviderType));
        cfg.sizeProvider = (NodeSizeProvider) map.get(((GenericNodeRealizer.sizeProviderType == null) ? (GenericNodeRealizer.sizeProviderType = GenericNodeRealizer.loadClass("app.table.NodeSizeProvider")) : GenericNodeRealizer.sizeProviderType));
        cfg.shapeProvider = (NodeShapeProvider) map.get(((GenericNodeRealizer.shapeProviderType == null) ? (GenericNodeRealizer.shapeProviderType = GenericNodeRealizer.loadClass("app.table.NodeShapeProvider")) : GenericNodeRealizer.shapeProviderType));
        cfg.portProvider = (NodePortProvider) map.get(((GenericNodeRealizer.portProviderType == null) ? (GenericNodeRealizer.portProviderType = GenericNodeRealizer.loadClass("app.table.NodePortProvider")) : GenericNodeRealizer.portProviderType));
        cfg.tooltipProvider = (NodeTooltipProvider) map.get(((GenericNodeRealizer.tooltipProviderType == null) ? (GenericNodeRealizer.tooltipProviderType = GenericNodeRealizer.loadClass("app.table.NodeTooltipProvider")) : GenericNodeRealizer.tooltipProviderType));
        cfg.groupProvider = (NodeGroupProvider) map.get(((GenericNodeRealizer.groupProviderType == null) ? (GenericNodeRealizer.groupProviderType = GenericNodeRealizer.loadClass("app.table.NodeGroupProvider")) : GenericNodeRealizer.groupProviderType));
        cfg.nestingPolicy = (NodeNestingPolicy) map.get(((GenericNodeRealizer.nestingPolicyType == null) ? (GenericNodeRealizer.nestingPolicyType = GenericNodeRealizer.loadClass("app.table.hierarchy.NodeNestingPolicy")) : GenericNodeRealizer.nestingPolicyType));
        cfg.strokeProvider = (NodeStrokeProvider) map.get(((GenericNodeRealizer.strokeProviderType == null) ? (GenericNodeRealizer.strokeProviderType = GenericNodeRealizer.loadClass("app.table.NodeStrokeProvider")) : GenericNodeRealizer.strokeProviderType));
        cfg.updatePolicy = (NodeUpdatePolicy) map.get(((GenericNodeRealizer.updatePolicyType == null) ? (GenericNodeRealizer.updatePolicyType = GenericNodeRealizer.loadClass("app.table.NodeUpdatePolicy")) : GenericNodeRealizer.updatePolicyType));
        cfg.outlineProvider = (NodeOutlineProvider) map.get(((GenericNodeRealizer.outlineProviderType == null) ? (GenericNodeRealizer.outlineProviderType = GenericNodeRealizer.loadClass("app.table.NodeOutlineProvider")) : GenericNodeRealizer.outlineProviderType));
        cfg.layoutProvider = (NodeLayoutProvider) map.get(((GenericNodeRealizer.layoutProviderType == null) ? (GenericNodeRealizer.layoutProviderType = GenericNodeRealizer.loadClass("app.table.NodeLayoutProvider")) : GenericNodeRealizer.layoutProviderType));
        cfg.adjustmentProvider = (NodeAdjustmentProvider) map.get(((GenericNodeRealizer.adjustmentProviderType == null) ? (GenericNodeRealizer.adjustmentProviderType = GenericNodeRealizer.loadClass("app.table.NodeAdjustmentProvider")) : GenericNodeRealizer.adjustmentProviderType));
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
