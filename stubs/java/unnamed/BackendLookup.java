// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which is not served here (Google's Maven only).
package unnamed;

import java.util.Map;

/** The transport backends by name. */
public final class BackendLookup {
    public final Map<String, Object> backends;

    public BackendLookup(Map<String, Object> backends) {
        this.backends = backends;
    }

    public Object get(String name) {
        return backends.get(name);
    }
}
