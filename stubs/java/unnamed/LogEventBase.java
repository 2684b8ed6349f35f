// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which is not served here (Google's Maven only).
package unnamed;

/** Base type of a log event record of an upload request (see LogEvent). */
public abstract class LogEventBase {
}
