/*
 * Evaluates a two-argument call chosen by an opcode fixed at construction, mostly by passing a
 * Long handle and a call-status object to a PluginKit function or a PluginRun, QuickInputManager
 * or TempClipManager completion function and returning its result. Two opcodes work locally: 17
 * compares the query fields of two SearchQueryEvent objects and 19 adds one to an Integer. Opcodes
 * 0, 5, 9 to 12, 18 and 20 call Unreachable.fail() and, if that returns, yield null, while every
 * opcode outside 0 to 28 completes through TempClipManager.completeQueryHistoryByClip.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import app.welrizo.sdk.PluginKit;
import app.welrizo.sdk.PluginRun;
import app.welrizo.sdk.QuickInputManager;
import app.welrizo.sdk.TempClipManager;
import app.welrizo.sdk.UniffiRustCallStatus;

public final class NativeCallDispatcher implements BinaryFunction {
    /**
     * Set once in the constructor; it picks the branch for every invoke.
     */
    public final byte opcode;

    public NativeCallDispatcher(byte opcode) {
        this.opcode = opcode;
    }

    /**
     * Arguments are cast only inside a branch, so their types are checked per opcode. Example:
     * opcode 21 with left 5L calls TempClipManager.completeDailyCounts(5L, status) and returns its
     * result.
     */
    @Override
    public final Object invoke(Object left, Object right) {
        byte b = this.opcode;
        boolean equal = true;
        switch (b) {
            case 0:
                Unreachable.fail();
                return null;
            case 1:
                // Opcodes 1 to 4 and 6 call PluginKit functions with the handle and status.
                return PluginKit.uninstallSummary$lambda$166((Long) left, (UniffiRustCallStatus) right);
            case 2:
                return PluginKit.aiTestProvider$lambda$191((Long) left, (UniffiRustCallStatus) right);
            case 3:
                return PluginKit.clearTemporaryAliases_ZIaKswc$lambda$126((Long) left, (UniffiRustCallStatus) right);
            case 4:
                return PluginKit.form$lambda$221((Long) left, (UniffiRustCallStatus) right);
            case 5:
                Unreachable.fail();
                return null;
            case 6:
                return PluginKit.serviceStatus$lambda$246((Long) left, (UniffiRustCallStatus) right);
            case 7:
                // Opcodes 7 and 8 complete PluginRun buffers.
                return PluginRun.completeResultBuffer((Long) left, (UniffiRustCallStatus) right);
            case 8:
                return PluginRun.completeOutputBuffer((Long) left, (UniffiRustCallStatus) right);
            case 9:
                Unreachable.fail();
                return null;
            case 10:
                Unreachable.fail();
                return null;
            case 11:
                Unreachable.fail();
                return null;
            case 12:
                Unreachable.fail();
                return null;
            case 13:
                // Opcodes 13 to 16 complete QuickInputManager futures.
                return QuickInputManager.completeMergeFromLocalFuture((Long) left, (UniffiRustCallStatus) right);
            case 14:
                return QuickInputManager.completeSyncToCloudFuture((Long) left, (UniffiRustCallStatus) right);
            case 15:
                return QuickInputManager.completeReloadEngineFuture((Long) left, (UniffiRustCallStatus) right);
            case 16:
                return QuickInputManager.completeSendEventFuture((Long) left, (UniffiRustCallStatus) right);
            case 17:
                SearchQueryEvent searchQueryEvent = (SearchQueryEvent) left;
                SearchQueryEvent otherEvent = (SearchQueryEvent) right;
                // Only the two query fields decide the result, boxed as a Boolean; other fields of
                // the events play no part.
                return Boolean.valueOf(ViewDragCallback.areEqual(searchQueryEvent.query, otherEvent.query));
            case 18:
                Unreachable.fail();
                return null;
            case 19:
                // left must be an Integer and right a CoroutineContext.Element, else the casts
                // throw; right's value is ignored, so folding from 0 over three elements yields 3.
                int intValue = ((Integer) left).intValue();
                CoroutineContext.Element entry = (CoroutineContext.Element) right;
                return Integer.valueOf(intValue + 1);
            case 20:
                // Kind 20 (no code builds it) is in NativeCallDispatcherUncalledKinds.
                Unreachable.fail();
                return null;
            case 21:
                // Opcodes 21 to 28 complete TempClipManager operations.
                return TempClipManager.completeDailyCounts((Long) left, (UniffiRustCallStatus) right);
            case 22:
                return TempClipManager.completeQueryFirstHistory((Long) left, (UniffiRustCallStatus) right);
            case 23:
                return TempClipManager.completeQueryClipsWithIntent((Long) left, (UniffiRustCallStatus) right);
            case 24:
                return TempClipManager.completeRunMigrations((Long) left, (UniffiRustCallStatus) right);
            case 25:
                return TempClipManager.completeQueryClips((Long) left, (UniffiRustCallStatus) right);
            case 26:
                return TempClipManager.completeUpsertWithOptions((Long) left, (UniffiRustCallStatus) right);
            case 27:
                return TempClipManager.completeDelete((Long) left, (UniffiRustCallStatus) right);
            case 28:
                return TempClipManager.completeUpsert((Long) left, (UniffiRustCallStatus) right);
            default:
                // Reached by 29 and by any other value outside 0 to 28, negatives included, with
                // no failure call.
                return TempClipManager.completeQueryHistoryByClip((Long) left, (UniffiRustCallStatus) right);
        }
    }
}
