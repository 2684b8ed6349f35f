// Stand-in for a piece of Firebase Remote Config (com.google.firebase:firebase-config, which the app
// bundled and which Maven Central here does not serve); only what the app's code calls.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * The realtime config stream's connection handler. No config server runs here, so nothing calls
 * it back: a reconnect is not scheduled and a failure has no listener to reach.
 */
public final class ConfigFetcher {
    /** Reads the stream's config updates. */
    public interface StreamHandler {
        void listen() throws IOException;
    }

    public HttpURLConnection connection;
    public final ConfigStore metadataStore;
    public StreamHandler streamHandler;
    public int retriesRemaining = 8;
    public boolean stopped;
    public boolean connecting;

    public ConfigFetcher(ConfigStore metadataStore) {
        this.metadataStore = metadataStore;
    }

    public static boolean isRetryable(int responseCode) {
        return responseCode == 408 || responseCode == 429 || responseCode == 502 || responseCode == 503 || responseCode == 504;
    }

    /** Reads the whole stream; drains it to its end. */
    public final StreamHandler openStream(HttpURLConnection connection) {
        return () -> {
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[4096];
            while (in.read(buffer) != -1) {
            }
        };
    }

    public final void closeStreams(InputStream inputStream, InputStream errorStream) {
        for (InputStream stream : new InputStream[]{inputStream, errorStream}) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Counts one more failed stream: each doubles the wait, from one minute. */
    public final synchronized void updateBackoff(Date now) {
        int failures = metadataStore.getBackoff().numFailedFetches + 1;
        long wait = TimeUnit.MINUTES.toMillis(1L) << Math.min(failures - 1, 6);
        metadataStore.setBackoff(failures, new Date(now.getTime() + wait));
    }

    public final void scheduleReconnect() {
    }

    public final void notifyFailure() {
    }

    public static String readErrorMessage(InputStream errorStream) {
        if (errorStream == null) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = errorStream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
    }
}
