package unnamed;

/**
 * The consent kinds that a {@link ConsentType2} groups: storage consent (ads, analytics) and the
 * ad user data consent.
 */
public enum ConsentKey {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
