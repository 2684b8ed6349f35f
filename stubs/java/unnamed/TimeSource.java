// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which is not served here (Google's Maven only).
package unnamed;

/** A clock of the transport runtime (wall time or uptime), in milliseconds. */
public interface TimeSource {
    long now();
}
