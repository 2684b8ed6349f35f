/*
 * Builds one shared default configuration snapshot when the class loads. Options are put into a
 * TargetConfigProvider's config map and then passed to ImmutableOptions.of to form DEFAULT_CONFIG.
 */
package unnamed;

public final class ConfigHolder {
    public static final ConfigSnapshot DEFAULT_CONFIG;

    static {
        CollectionOpenRuleManager collectionOpenRuleManager = CollectionOpenRuleManager.INSTANCE;
        Transform transform = Transform.DEFAULT;
        TransformSpec transformSpec = new TransformSpec(collectionOpenRuleManager, transform);
        TargetConfigProvider targetConfigProvider = new TargetConfigProvider((byte) 1);
        OptionKey key = TuningKeys.PRIORITY;
        Integer priority = 2;
        // Entries are put in this order, so a later put to the same key would replace an earlier
        // one.
        targetConfigProvider.config.put(key, priority);
        OptionKey optionKey = OutputKeys.RETRY_LIMIT;
        // The defaults set here are retry limit 0 and priority 2, plus a transform spec that pairs
        // the shared rule manager with Transform.DEFAULT.
        targetConfigProvider.config.put(optionKey, 0);
        OptionKey optionKey2 = OutputKeys.TRANSFORM;
        targetConfigProvider.config.put(optionKey2, transformSpec);
        OptionKey key2 = TuningKeys.ENABLED;
        targetConfigProvider.config.put(key2, Boolean.TRUE);
        OptionKey optionKey3 = FlagKeys.FORMAT;
        targetConfigProvider.config.put(optionKey3, Mode.DEFAULT);
        DEFAULT_CONFIG = new ConfigSnapshot(ImmutableOptions.of(targetConfigProvider.config));
    }
}
