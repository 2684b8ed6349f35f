package unnamed

/**
 * A feature with its own app-list rules (the "extra_feature_type" of the window settings screen):
 * FeatureRuleInitializer keeps one rule file and manager per mode.
 */
enum class DisplayMode {
    // The first four are in the order the settings screens switch on (ordinal 0 alias, 1 window,
    // 2 search bar, 3 code window).
    QUICK_INPUT_ALIAS,
    QUICK_INPUT_WINDOW,
    QUICK_INPUT_SEARCH_BAR_WINDOW,
    QUICK_INPUT_CODE_WINDOW,
    SMS_FILTER,
}
