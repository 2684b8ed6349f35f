/*
 * Callbacks for the pairing outcome: a ClipDevice when pairing completes, a PairingStatusCode when
 * it fails.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.ClipDevice;

public interface PairingObserver {
    void onPairingCompleted(ClipDevice clipDevice);

    void onPairingFailed(PairingStatusCode pairingStatusCode);

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}
