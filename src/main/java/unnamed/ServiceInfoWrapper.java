package unnamed;

/**
 * The network service discovery operation a failure comes from.
 */
public enum ServiceInfoWrapper {
    ADVERTISING,
    DISCOVERY,
    RESOLUTION,
    SERVICE_INFO_CALLBACK
}
