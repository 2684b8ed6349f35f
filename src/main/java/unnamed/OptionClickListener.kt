package unnamed

import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import app.welrizo.v1.ui.settings.QuickInputWindowSettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A choice in the window settings screen's menus: case 4 the panel's screen edge, case 5 how the
 * window shows, case 6 what happens with a code found in a clip. Showing a code window needs the
 * overlay permission first; the choice waits for it (pendingCodeBehavior).
 */
class OptionClickListener(
    private val activity: QuickInputWindowSettingActivity,
    private val value: Any,
    private val case: Byte,
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val page = pageOf(activity)
        when (case.toInt()) {
            4 -> page.viewModelScope.launch(Dispatchers.IO) { page.saveOverlayPosition(value as OverlayPosition) }
            5 -> page.viewModelScope.launch(Dispatchers.IO) { page.saveOverlayMode(value as OverlayMode) }
            else -> {
                val behavior = value as CodeKind
                val missing = if (behavior == CodeKind.SHOW_WINDOW) activity.collectMissingPermissions() else ArrayList<Any?>()
                if (missing.isEmpty()) {
                    page.updateSetting(behavior)
                } else {
                    activity.pendingCodeBehavior = behavior
                    activity.startPermissionRequests(missing)
                }
            }
        }
        return true
    }
}

/** The app list policy menu: type 0 blacklist, type 1 whitelist. */
class AppPolicyListener(
    private val activity: QuickInputWindowSettingActivity,
    private val type: Byte,
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val page = pageOf(activity)
        // A blacklist drops the listed apps, a whitelist keeps only them.
        page.viewModelScope.launch(Dispatchers.IO) { DisplayPolicyUpdater(2, page, type.toInt() == 0).update() }
        return true
    }
}
