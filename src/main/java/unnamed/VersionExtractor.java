package unnamed;

/**
 * Which platform value a library-version component reads from the Context (kind 18: target SDK,
 * 19: min SDK, 20: device form factor, other: installer package).
 */
public final class VersionExtractor {
    public final byte kind;

    public VersionExtractor(byte kind) {
        this.kind = kind;
    }
}
