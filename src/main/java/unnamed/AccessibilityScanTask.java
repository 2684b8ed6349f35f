/*
 * Deferred action that, when invoked, ends clipboard suppression on its QuickInputContentManager.
 * It then starts a QuickInputContinuation coroutine in that manager's scope, handing over the
 * captured accessibility node, boolean flag and string.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;
import kotlin.Unit;

public final class AccessibilityScanTask implements Action {
    public final AccessibilityNodeInfo addToLibrary;
    public final QuickInputContentManager clipItemAdapter;
    public final boolean sharedLogic;
    public final String supportCheck;

    public AccessibilityScanTask(QuickInputContentManager quickInputContentManager, AccessibilityNodeInfo accessibilityNodeInfo, boolean z, String str) {
        this.clipItemAdapter = quickInputContentManager;
        this.addToLibrary = accessibilityNodeInfo;
        this.sharedLogic = z;
        this.supportCheck = str;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        QuickInputContentManager quickInputContentManager = this.clipItemAdapter;
        // Suppression is ended synchronously before the launch, so the coroutine always starts
        // with suppression already ended.
        quickInputContentManager.endClipboardSuppress();
        CoroutineLauncher.launch(quickInputContentManager.scope, null, null, new QuickInputContinuation(this.addToLibrary, quickInputContentManager, this.sharedLogic, this.supportCheck, null), 3);
        return Unit.INSTANCE;
    }
}
