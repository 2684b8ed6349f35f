/*
 * Routes a three-argument call to one future poll function, chosen by an opcode fixed at
 * construction. invoke casts the handle to Long and passes it, the continuation callback and the
 * Long data unchanged to a PluginRun, QuickInputManager or TempClipManager poll function, and
 * returns that function's result. Opcodes 2 to 5, 10, 24 and every value outside 0 to 24 call
 * Unreachable.fail() and, if that returns, yield null.
 */
package unnamed;

import app.welrizo.sdk.PluginRun;
import app.welrizo.sdk.QuickInputManager;
import app.welrizo.sdk.TempClipManager;
import app.welrizo.sdk.UniffiRustFutureContinuationCallback;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function3;

public final class AsyncCallDispatcher implements Function3 {
    /**
     * Set once in the constructor; it alone decides which poll function every invoke reaches.
     */
    public final byte opcode;

    public AsyncCallDispatcher(byte opcode) {
        this.opcode = opcode;
    }

    /**
     * The handle cast runs before the switch, so a non-Long handle raises ClassCastException for
     * every opcode, including the failing ones. Example: opcode 11 with handle 7L calls
     * TempClipManager.pollQueryFirstHistory(7L, callback, data) and returns its result.
     */
    @Override
    public final Object invoke(Object handle, Object callback, Object data) {
        byte b = this.opcode;
        Long l = (Long) handle;
        switch (b) {
            case 0:
                // Opcodes 0 and 1 poll PluginRun; callback and data are cast only inside a branch,
                // so a wrong type fails only where that branch uses it.
                return PluginRun.pollResult(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 1:
                return PluginRun.pollOutput(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 2:
                Unreachable.fail();
                return null;
            case 3:
                Unreachable.fail();
                return null;
            case 4:
                Unreachable.fail();
                return null;
            case 5:
                Unreachable.fail();
                return null;
            case 6:
                // Opcodes 6 to 9 poll QuickInputManager futures.
                return QuickInputManager.pollSyncToCloudFuture(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 7:
                return QuickInputManager.pollMergeFromLocalFuture(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 8:
                return QuickInputManager.pollReloadEngineFuture(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 9:
                return QuickInputManager.pollSendEventFuture(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 10:
                Unreachable.fail();
                return null;
            case 11:
                // Opcodes 11 to 23 poll TempClipManager operations, one opcode per operation.
                return TempClipManager.pollQueryFirstHistory(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 12:
                return TempClipManager.pollQueryClipsWithIntent(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 13:
                return TempClipManager.pollUpsertWithOptions(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 14:
                return TempClipManager.pollRunMigrations(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 15:
                return TempClipManager.pollQueryClips(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 16:
                return TempClipManager.pollDelete(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 17:
                return TempClipManager.pollUpsert(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 18:
                return TempClipManager.pollQueryHistoryByClip(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 19:
                return TempClipManager.pollQueryHistoryBySummary(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 20:
                return TempClipManager.pollClearAll(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 21:
                return TempClipManager.pollIndexAll(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 22:
                return TempClipManager.pollDeleteAll(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 23:
                return TempClipManager.pollDailyCounts(l, (UniffiRustFutureContinuationCallback) callback, (Long) data);
            case 24:
                Unreachable.fail();
                return null;
            default:
                // Reached by negative bytes as well as by 25 and above.
                Unreachable.fail();
                return null;
        }
    }
}
