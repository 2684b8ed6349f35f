// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

/** Base type of one log request of an upload batch (see LogRequest). */
public abstract class LogRequestBase {
}
