package unnamed;

/**
 * The two groups of integrations that the integrations screen switches between: the deep links,
 * and the intents other apps send.
 */
public enum IntegrationEntry {
    DEEP_LINK,
    INTENT
}
