/*
 * Sets up a vision session. Each constructor call creates a counter that starts at -1 and a
 * ModuleInstallClient for the "mlkit:vision" name, using the client telemetry API and the
 * main-thread poster. Both kind branches run the same steps, so the value of kind does not change
 * the result.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public final class VisionSession {
    public final AtomicLong counter;
    public final ModuleInstallClient visionClient;

    public VisionSession(Context context, byte kind) {
        switch (kind) {
            case 1: {
                this.counter = new AtomicLong(-1L);
                OptionalString name = new OptionalString("mlkit:vision");
                this.visionClient = new ModuleInstallClient(context, ModuleInstallClient.CLIENT_TELEMETRY_API, name, MainThreadPoster.MAIN);
                return;
            }
            default: {
                this.counter = new AtomicLong(-1L);
                OptionalString name = new OptionalString("mlkit:vision");
                this.visionClient = new ModuleInstallClient(context, ModuleInstallClient.CLIENT_TELEMETRY_API, name, MainThreadPoster.MAIN);
                return;
            }
        }
    }
}
