/*
 * Sink whose DEFAULT_LEVEL is FeatureFlagState.OFF and whose getMetadata returns null, so callers
 * must handle missing metadata.
 */
package unnamed;

public final class NoOpSink extends BaseSink {

    public static final FeatureFlagState DEFAULT_LEVEL;

    static {
        FeatureFlagState featureFlagState = FeatureFlagState.OFF;
        DEFAULT_LEVEL = featureFlagState;
    }

    @Override
    public final SinkMetadata getMetadata() {
        return null;
    }

    @Override
    public final boolean shouldLog(Severity severity, TlsCredentials credentials) {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }

}
