// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which is not served here (Google's Maven only).
package unnamed;

/** Base type of one log request of an upload batch (see LogRequest). */
public abstract class LogRequestBase {
}
