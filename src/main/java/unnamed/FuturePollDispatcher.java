/*
 * Routes a Rust future poll to one of many native binding entry points, chosen by a byte code
 * fixed at construction. apply takes the future handle as a Long, a
 * UniffiRustFutureContinuationCallback and a Long third argument. It casts them, forwards them
 * unchanged to the selected function and returns that function's result. Kinds 0 to 4 reach
 * NearbySyncManager, 8 to 11 reach PairingManager, and 12 onward reach PluginKit, so one class can
 * serve as the poll callback for many different futures.
 */
package unnamed;

import app.welrizo.sdk.NearbySyncManager;
import app.welrizo.sdk.OcrManager;
import app.welrizo.sdk.Welrizo_kitKt;
import app.welrizo.sdk.PairingManager;
import app.welrizo.sdk.PluginKit;
import app.welrizo.sdk.UniffiRustFutureContinuationCallback;

public final class FuturePollDispatcher implements DualStateLock {
    /**
     * This value selects the target in apply. It is final, so an instance keeps polling the same
     * kind of future for its whole life.
     */
    public final byte kind;

    public FuturePollDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg0, Object arg1, Object arg2) {
        // arg0 must be a Long; any other type fails this cast before a branch is chosen.
        Long handle = (Long) arg0;
        switch (this.kind) {
            case 0:
                // arg1 and arg2 are cast inside each branch, so a wrong callback or data type
                // fails only after the kind has been selected.
                return NearbySyncManager.pollPushDoc(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 1:
                return NearbySyncManager.pollRestart(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 2:
                return NearbySyncManager.pollPull(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 3:
                return NearbySyncManager.pollPushOrSendAll(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 4:
                return NearbySyncManager.pollQueryPairedDeviceConnectivity(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 5:
                // Kinds 5-6 go to OcrManager, and kind 7 to the u64 poll in Welrizo_kitKt.
                return OcrManager.pollRecognizeBytes(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 6:
                return OcrManager.pollRecognizePath(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 7:
                return Welrizo_kitKt.pollRustFutureU64(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 8:
                return PairingManager.pollRequestPairingFuture(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 9:
                return PairingManager.pollStartPairingFuture(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 10:
                return PairingManager.pollRequestPairingExtFuture(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 11:
                return PairingManager.pollStopFuture(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 12:
                return PluginKit.pollPluginStatus(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 13:
                return PluginKit.pollDeleteSecret(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 14:
                return PluginKit.pollPluginInfo(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 15:
                // Not every PluginKit target is named as a poll, for example
                // saveDefaultOptionsStep here and approveInstalledStep below, but each takes the
                // same three arguments in the same order.
                return PluginKit.saveDefaultOptionsStep(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 16:
                return PluginKit.pollResetConfig(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 17:
                return PluginKit.pollPluginList(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 18:
                return PluginKit.pluginDataPoll(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 19:
                return PluginKit.pollPluginCall(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 20:
                return PluginKit.pollConfigSave(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 21:
                return PluginKit.pollClearLeftovers(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 22:
                return PluginKit.checkRunPoll(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 23:
                return PluginKit.pollResetServiceUsage(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 24:
                return PluginKit.pollPluginStart(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 25:
                return PluginKit.pollPluginStop(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 26:
                return PluginKit.pollUninstall(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 27:
                return PluginKit.approveInstalledStep(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            case 28:
                return PluginKit.pollPluginUpdate(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
            // Every kind not matched above falls through to pollClearStore. That includes 29 and
            // all byte values from 30 to 127, and every negative byte such as -1, so an unexpected
            // code still calls a function instead of throwing.
            default:
                return PluginKit.pollClearStore(handle, (UniffiRustFutureContinuationCallback) arg1, (Long) arg2);
        }
    }
}
