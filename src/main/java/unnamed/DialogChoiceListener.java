package unnamed;

import android.content.DialogInterface;

import app.welrizo.v1.readlogs.localadb.LocalAdbGrantActivity;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.settings.CloudSyncActivity;
import app.welrizo.v1.ui.settings.PluginDataActivity;

import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * One dialog click listener whose byte type decides how a click runs the stored Function0 and
 * whether the dialog is dismissed. The button index which is ignored in every case.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public DialogChoiceListener(Function0 ViewMethod, byte dialogSecondsPicker) {
        this.type = dialogSecondsPicker;
        this.listener = ViewMethod;
    }

    public final byte type;
    public final Function0 listener;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            // Cases 0, 1, 4 and 5 first read a static field of another class, which forces that
            // class to be initialized before the callback runs.
            case 0 -> {
                ClipsFragment.Companion companion = ClipsFragment.Companion;
                listener.invoke();
                dialog.dismiss();
            }
            // Here the dialog is dismissed before the callback runs, the reverse of the order in
            // case 0.
            case 1 -> {
                CloudSyncActivity.Companion filter = CloudSyncActivity.Companion;
                dialog.dismiss();
                listener.invoke();
            }
            // Cases 2, 4, 5 and 6 never call dismiss, and only case 3 and the default accept a
            // null listener.
            case 2 -> listener.invoke();
            case 3 -> {
                if (listener != null) {
                    listener.invoke();
                }
            }
            case 4 -> {
                Set states = LocalAdbGrantActivity.ACTIVE_STATES;
                listener.invoke();
            }
            case 5 -> {
                AppUtils2 options = PluginDataActivity.DEFAULT_OPTIONS;
                listener.invoke();
            }
            case 6 -> listener.invoke();
            default -> {
                if (listener != null) {
                    listener.invoke();
                }
                dialog.dismiss();
            }
        }
    }
}
