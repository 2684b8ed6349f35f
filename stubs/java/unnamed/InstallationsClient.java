package unnamed;

import java.util.UUID;

/**
 * Stand-in for the installations service (a server): hands out a local installation id; every
 * auth token request fails, as no installations server issues one.
 */
public final class InstallationsClient {
    private final String installationId = UUID.randomUUID().toString();

    public final AsyncResult getAuthToken() {
        AsyncResult result = new AsyncResult();
        result.setException(new IllegalStateException("No installations server available"));
        return result;
    }

    public final AsyncResult getInstallationId() {
        AsyncResult result = new AsyncResult();
        result.setResult(installationId);
        return result;
    }
}
