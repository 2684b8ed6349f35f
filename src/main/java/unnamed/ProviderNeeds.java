package unnamed;

/**
 * What the chosen provider needs before it can connect: an address, a key, the address it
 * suggests and the page where a key is had (each null when it has none).
 */
public final class ProviderNeeds {
    public final boolean needsAddress;
    public final boolean needsKey;
    public final String defaultAddress;
    public final String keyUrl;

    public ProviderNeeds(boolean needsAddress, boolean needsKey, String defaultAddress, String keyUrl) {
        this.needsAddress = needsAddress;
        this.needsKey = needsKey;
        this.defaultAddress = defaultAddress;
        this.keyUrl = keyUrl;
    }
}
