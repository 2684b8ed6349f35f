// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which is not served here (Google's Maven only).
package unnamed;

import java.nio.charset.Charset;

/**
 * A destination encoded in a transport context's extras: "1$" + endpoint + "\\" + API key, either
 * part may be empty.
 */
public final class BackendOverride {
    public final String endpoint;
    public final String apiKey;

    public BackendOverride(String endpoint, String apiKey) {
        this.endpoint = endpoint;
        this.apiKey = apiKey;
    }

    public static BackendOverride decode(byte[] extras) {
        String text = new String(extras, Charset.forName("UTF-8"));
        if (!text.startsWith("1$")) {
            throw new IllegalArgumentException("Version marker missing from extras");
        }
        String[] parts = text.substring(2).split("\\\\", 2);
        if (parts.length != 2) {
            throw new IllegalArgumentException("Extra is not a valid encoded LegacyFlgDestination");
        }
        return new BackendOverride(parts[0].isEmpty() ? null : parts[0], parts[1].isEmpty() ? null : parts[1]);
    }
}
