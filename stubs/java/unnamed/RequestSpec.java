// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

import java.net.URL;

/** One upload request: the endpoint, the batch to send and the API key that goes with it. */
public final class RequestSpec {
    public final URL url;
    public final Object body;
    public final String apiKey;
    public final int kind;

    public RequestSpec(URL url, Object body, String apiKey, int kind) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
        this.kind = kind;
    }
}
