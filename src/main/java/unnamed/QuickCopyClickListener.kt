package unnamed

import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A device of the context menu's quick-copy submenu: the clip is pushed to that paired device
 * through nearby sync (in the background, recorded in the activity log).
 */
class QuickCopyClickListener(
    private val fragment: ClipsFragment,
    private val deviceId: String,
    private val deviceName: String,
    private val item: UnifiedHistoryItem,
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val activity = fragment.requireActivity()
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            pushItemNearbyCoroutine(
                LocalNetworkPermissionManager(activity.applicationContext),
                activity,
                AppGlobals.getNearbySyncManager(),
                item,
                AppGlobals.clipManager,
                deviceId,
                deviceName,
                null,
            )
        }
        return true
    }
}
