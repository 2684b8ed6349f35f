/*
 * Runs one of three jobs on a provider, chosen by the kind byte. Kind 0 cancels the pending future
 * and calls the provider's d method with 3, kind 1 builds a set from the provider's k collection,
 * and any other kind passes each element's a() result to the provider's a method.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Future;
import kotlin.collections.CollectionsKt;

public final class RefreshTask implements Runnable {
    public final byte kind;
    public final xd0 owner;

    /**
     * The second argument is not stored; this constructor always sets kind 1.
     */
    public RefreshTask(xd0 provider, ClipKitBootstrapper clipKitBootstrapper) {
        this.kind = (byte) 1;
        this.owner = provider;
    }

    public RefreshTask(xd0 provider, byte b) {
        this.kind = b;
        this.owner = provider;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        xd0 provider = this.owner;
        switch (b) {
            case 0:
                // Runs under a lock on the provider's d object, so cancelling the old future and
                // starting the next sequence form one step for threads locking that object;
                // cancel(false) lets an attempt already running finish.
                synchronized (provider.d) {
                    Future future = provider.e;
                    if (future != null) {
                        future.cancel(false);
                    }
                    LogGate.logDebug("CameraPresencePrvdr", "Starting new refresh-with-retries sequence.");
                    provider.d(3, provider.k);
                }
                break;
            case 1:
                CollectionsKt.toSet(provider.k).isEmpty();
                break;
            default:
                Iterator it = provider.k.iterator();
                while (it.hasNext()) {
                    provider.a(((pc0) it.next()).a());
                }
                break;
        }
    }
}
