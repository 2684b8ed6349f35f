// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which is not served here (Google's Maven only).
package unnamed;

/** The quality-of-service tier of a log request; uploads always use DEFAULT. */
public enum DefaultFields {
    DEFAULT
}
