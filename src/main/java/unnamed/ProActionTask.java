/*
 * Deferred action for ProActivity. The stored byte picks one of two things to run each time invoke
 * is called. The activity is held in a field and used on every call.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import app.welrizo.v1.ui.settings.ProActivity;
import kotlin.Unit;

public final class ProActionTask implements Action {
    public final byte action;
    public final ProActivity activity;

    public ProActionTask(ProActivity proActivity, byte b) {
        this.action = b;
        this.activity = proActivity;
    }

    @Override
    public final Object invoke() {
        byte b = this.action;
        Unit unit = Unit.INSTANCE;
        ProActivity proActivity = this.activity;
        // 0 launches ProLicenseCoroutine2 in the activity's shared scope; any other value shows
        // the restore-not-found message. Both return Unit.INSTANCE.
        switch (b) {
            case 0:
                {
                    AppHelper factory = ProActivity.DEFAULT_FACTORY;
                    // The coroutine runs in the activity's lifecycle scope, so it is cancelled
                    // when the activity is destroyed.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(proActivity), null, null, new ProLicenseCoroutine2(proActivity, null, (byte) 0), 3);
                    return unit;
                }
            default:
                {
                    AppHelper factory = ProActivity.DEFAULT_FACTORY;
                    proActivity.showRestoreNotFound();
                    return unit;
                }
        }
    }
}
