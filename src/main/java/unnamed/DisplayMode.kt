package unnamed

/**
 * A feature with its own app-list rules (the "extra_feature_type" of the window settings screen):
 * FeatureRuleInitializer keeps one rule file and manager per mode.
 */
enum class DisplayMode {
    QUICK_INPUT_WINDOW,
    QUICK_INPUT_SEARCH_BAR_WINDOW,
    QUICK_INPUT_CODE_WINDOW,
    QUICK_INPUT_ALIAS,
    QUICK_INPUT,
    QUICK_INPUT_NEW_INSTANCE,
    QUICK_INPUT_REUSE,
    SMS_FILTER,
}
