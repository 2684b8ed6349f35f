package app.welrizo.v1.shizuku;

import java.util.List;

/**
 * Opens content-provider sources through the Shizuku service.
 */
public interface ProviderSourceOpener {
    /** The opened handles, or a Failure when they could not be opened within timeoutMillis. */
    Object openSource(List sources, long timeoutMillis);
}
