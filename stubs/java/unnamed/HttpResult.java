// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

import java.net.URL;

/** The answer to one upload request: its HTTP code, a redirect target, and the wait before the next call. */
public final class HttpResult {
    public final int code;
    public final URL redirect;
    public final long nextRequestMillis;

    public HttpResult(int code, URL redirect, long nextRequestMillis) {
        this.code = code;
        this.redirect = redirect;
        this.nextRequestMillis = nextRequestMillis;
    }
}
