package unnamed;

/**
 * Instance access to {@link VersionInfo#getVersion()}.
 */
public final class VersionProvider {

    /** Singleton instance of the version provider (object-style access). */
    public static final VersionProvider INSTANCE = new VersionProvider();

    /**
     * Reads VersionInfo on every call; nothing is cached here.
     */
    public final int getVersion() {
        return VersionInfo.getVersion();
    }
}
