package unnamed;

/** The outcome of a remote request; a FailedResult carries the remote side's reason code. */
public interface RemoteResult {
}
