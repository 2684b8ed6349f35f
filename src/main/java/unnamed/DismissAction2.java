package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.DialogInterface;

import app.welrizo.v1.ui.settings.ProActivity;

public final class DismissAction2 implements DialogInterface.OnDismissListener {
    public final byte action;

    public DismissAction2(byte action) {
        this.action = action;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The action byte selects the dismissal effect: 0 releases the encoding screen, 1 also
        // cancels its active scope if one exists, and any other value clears the pending config.
        switch (action) {
            case 0:
                AppHelper factory = ProActivity.DEFAULT_FACTORY;
                EncodingScreen.release();
                break;
            default:
                SharedConfigDialogManager.pendingConfig = null;
                break;
        }
    }
}
