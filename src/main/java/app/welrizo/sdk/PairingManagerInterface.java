/*
 * Declares the pairing-manager operations that PairingManager implements. The Object-returning
 * methods take a Kotlin Continuation and return either the result or a suspension marker.
 */
package app.welrizo.sdk;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface PairingManagerInterface {
    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();

    boolean isRunning();

    /**
     * Resolves to a PairingResult through the continuation.
     */
    Object requestPairing(IpService ipService, String str, Continuation<? super PairingResult> continuation);

    Object requestPairingExt(String str, String str2, Continuation<? super PairingResult> continuation);

    IpService service();

    void setIpServiceHistoryManager(IpServiceHistoryManager ipServiceHistoryManager);

    Object startPairing(PairingObserver pairingObserver, Continuation<? super PairingServiceInfo> continuation);

    Object stop(Continuation<? super Unit> continuation);
}
