package unnamed;

import android.content.DialogInterface;

import app.welrizo.v1.readlogs.localadb.LocalAdbGrantActivity;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.settings.CloudSyncActivity;
import app.welrizo.v1.ui.settings.PluginDataActivity;

import java.util.Set;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public DialogChoiceListener(bn2 ViewMethod, byte dialogSecondsPicker) {
        this.type = dialogSecondsPicker;
        this.listener = ViewMethod;
    }

    public final byte type;
    public final bn2 listener;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0 -> {
                PlatformBridge companion = ClipsFragment.companion;
                listener.a();
                dialog.dismiss();
            }
            case 1 -> {
                PreferencesSerializer filter = CloudSyncActivity.defaultFilter;
                dialog.dismiss();
                listener.a();
            }
            case 2 -> listener.a();
            case 3 -> {
                if (listener != null) {
                    listener.a();
                }
            }
            case 4 -> {
                Set states = LocalAdbGrantActivity.ACTIVE_STATES;
                listener.a();
            }
            case 5 -> {
                AppUtils2 options = PluginDataActivity.DEFAULT_OPTIONS;
                listener.a();
            }
            case 6 -> listener.a();
            default -> {
                if (listener != null) {
                    listener.a();
                }
                dialog.dismiss();
            }
        }
    }
}
