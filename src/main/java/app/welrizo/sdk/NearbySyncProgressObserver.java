/*
 * Callback interface that receives NearbySyncProgress values through onProgress; its Companion has
 * one instance and no members.
 */
package app.welrizo.sdk;

public interface NearbySyncProgressObserver {

    Companion COMPANION = Companion.$$INSTANCE;

    void onProgress(NearbySyncProgress progress);

    final class Companion {

        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

    }

}
