package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.ui.settings.AppWhitelistActivity;
import app.welrizo.v1.ui.settings.CloudSyncConfigActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * menuType 0 expects an AppWhitelistActivity host; a mismatched host throws ClassCastException on
 * click. The CloudSyncConfigActivity kind, which nothing builds, stands in
 * SettingsMenuClickListenerUncalledKinds.
 */
public final class SettingsMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final byte menuType;
    public final BaseAppActivity host;

    public SettingsMenuClickListener(BaseAppActivity host, byte menuType) {
        this.menuType = menuType;
        this.host = host;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {

        switch (menuType) {
            case 0: {
                AppWhitelistActivity activity = (AppWhitelistActivity) host;
                PlatformBridge companion = AppWhitelistActivity.companion;
                // Throws NullPointerException on a null item before any work is launched.
                menuItem.getClass();
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ActionContinuation2(menuItem, activity, null, (byte) 3), 3);
                return true;
            }
            default:
                return false;
        }
    }

}
