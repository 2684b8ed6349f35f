/*
 * Callback contract for transfer events: a start carrying its descriptor, progress reports,
 * completion and failure, each delivered as its own value type.
 */
package app.welrizo.sdk;

public interface TransferMonitor {
    void onTransferCompleted(TransferCompleted p0);

    void onTransferFailed(TransferFailed p0);

    void onTransferProgress(TransferProgress p0);

    void onTransferStarted(TransferDescriptor p0);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    Companion companion = Companion.INSTANCE;
}
