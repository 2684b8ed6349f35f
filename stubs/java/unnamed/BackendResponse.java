// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which is not served here (Google's Maven only).
package unnamed;

/** The outcome of one upload: 1 ok, 2 transient error (retry), 3 fatal error, 4 invalid payload. */
public final class BackendResponse {
    public final int status;
    public final long nextRequestMillis;

    public BackendResponse(int status, long nextRequestMillis) {
        this.status = status;
        this.nextRequestMillis = nextRequestMillis;
    }
}
