package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.DialogInterface;

import app.welrizo.v1.ui.settings.ProActivity;

public final class DismissAction2 implements DialogInterface.OnDismissListener {
    public final byte action;
    public final ProActivity activity;

    public DismissAction2(byte action) {
        this(null, action);
    }

    public DismissAction2(ProActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The action byte selects the dismissal effect: 0 releases the activity's progress dialog,
        // and any other value clears the pending config.
        switch (action) {
            case 0:
                AppHelper factory = ProActivity.DEFAULT_FACTORY;
                activity.dismissProgress();
                break;
            default:
                SharedConfigDialogManager.pendingConfig = null;
                break;
        }
    }
}
