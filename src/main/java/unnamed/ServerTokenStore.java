/*
 * Builds one flag store at class load, wraps it in a configuration, and reads the server token
 * from that store as a cached string value with an empty default.
 */
package unnamed;

public abstract class ServerTokenStore {
    public static final ConfigurationWrapper configuration;
    public static final CachedStringValue serverTokenKey;
    public static volatile String cachedToken;

    static {
        ConfigValueMapper mapper = ConfigValueMapper.APP_NAME_LOOKUP;
        int flags = SetConstants.FLAGS;
        CompactSet emptySet = CompactSet.EMPTY;
        FlagSourceConfig sourceConfig = new FlagSourceConfig(mapper, true, emptySet);
        FlagStore holder = new FlagStore();
        holder.config = sourceConfig;
        configuration = new ConfigurationWrapper(holder);
        // Bound to the same holder as configuration, so both read from one store.
        serverTokenKey = new CachedStringValue("__phenotype_server_token", holder, "");
        cachedToken = null;
    }

    public static String getServerToken() {
        return (String) ServerTokenStore.serverTokenKey.get();
    }
}
