package unnamed;

import app.welrizo.sdk.PluginKit;
import app.welrizo.sdk.PluginRun;
import app.welrizo.sdk.PluginSession;
import app.welrizo.sdk.PulseClientManager;
import app.welrizo.sdk.QuickInputManager;
import app.welrizo.sdk.Reporter;
import app.welrizo.sdk.TempClipManager;
import app.welrizo.sdk.UniffiRustCallStatus;

public final class NativeCallDispatcher implements BinaryFunction {
    public final byte opcode;

    public NativeCallDispatcher(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        byte b = this.opcode;
        boolean equal = true;
        switch (b) {
            case 0:
                return PluginKit.completeRustBuffer((Long) left, (UniffiRustCallStatus) right);
            case 1:
                return PluginKit.completeVoid((Long) left, (UniffiRustCallStatus) right);
            case 2:
                return PluginKit.aiTestProviderComplete((Long) left, (UniffiRustCallStatus) right);
            case 3:
                return PluginKit.completePointer((Long) left, (UniffiRustCallStatus) right);
            case 4:
                return PluginKit.completeForm((Long) left, (UniffiRustCallStatus) right);
            case 5:
                return PluginKit.completeRegistryInstallPreviewForLink((Long) left, (UniffiRustCallStatus) right);
            case 6:
                return PluginKit.completeServiceStatus((Long) left, (UniffiRustCallStatus) right);
            case 7:
                return PluginRun.completeResultBuffer((Long) left, (UniffiRustCallStatus) right);
            case 8:
                return PluginRun.completeOutputBuffer((Long) left, (UniffiRustCallStatus) right);
            case 9:
                return PluginSession.completeFuture((Long) left, (UniffiRustCallStatus) right);
            case 10:
                return PulseClientManager.completeRustBuffer((Long) left, (UniffiRustCallStatus) right);
            case 11:
                return PulseClientManager.completeVoid((Long) left, (UniffiRustCallStatus) right);
            case 12:
                return PulseClientManager.completePointer((Long) left, (UniffiRustCallStatus) right);
            case 13:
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
                return Boolean.valueOf(ViewDragCallback.areEqual(searchQueryEvent.query, otherEvent.query));
            case 18:
                return Reporter.completeFuture((Long) left, (UniffiRustCallStatus) right);
            case 19:
                int intValue = ((Integer) left).intValue();
                KeyedEntry entry = (KeyedEntry) right;
                return Integer.valueOf(intValue + 1);
            case 20:
                ResultHolder holder = (ResultHolder) left;
                ResultHolder otherHolder = (ResultHolder) right;
                if (otherHolder.error != null || !ViewDragCallback.areEqual(holder.value, otherHolder.value)) {
                    equal = false;
                }
                return Boolean.valueOf(equal);
            case 21:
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
                return TempClipManager.completeQueryHistoryByClip((Long) left, (UniffiRustCallStatus) right);
        }
    }
}
