package unnamed;

/**
 * Where log records go: a sink names its metadata and decides per record whether to log it
 * ({@link NoOpSink} logs nothing).
 */
public abstract class BaseSink {
    public abstract SinkMetadata getMetadata();

    public abstract boolean shouldLog(Severity severity, TlsCredentials credentials);
}
