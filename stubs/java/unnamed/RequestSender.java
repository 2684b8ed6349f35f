// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.io.IOException;

/**
 * Sends upload requests for a backend. No log server is reachable from this build, so each send
 * fails with an IOException, which the uploader treats as a transient error.
 */
public final class RequestSender {
    public final TransportBackend backend;
    public final int kind;

    public RequestSender(TransportBackend backend, int kind) {
        this.backend = backend;
        this.kind = kind;
    }

    public HttpResult send(RequestSpec request) throws IOException {
        throw new IOException("No log backend reachable for " + request.url);
    }
}
