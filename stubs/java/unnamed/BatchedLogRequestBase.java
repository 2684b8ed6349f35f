// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

/** Base type of a batch of log requests (see BatchedLogRequest). */
public abstract class BatchedLogRequestBase {
}
