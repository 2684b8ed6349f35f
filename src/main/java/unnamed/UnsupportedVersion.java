package unnamed;

/** The schema document names a version other than 1. */
public final class UnsupportedVersion implements JsonNode {
    public final int version;

    public UnsupportedVersion(int version) {
        this.version = version;
    }
}
