package unnamed

import android.app.AlertDialog
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.QuickActionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Kind 2: the quick action window's Y offset row was tapped. A dialog shows a slider from 0 to
 * the screen height in steps of 10 dp, set to the stored offset; confirming stores the new
 * offset, in tens as observeQuickActionYOffset reads it, and the panel preview follows it.
 */
class QuickActionYOffsetTask(
    private val activity: QuickActionActivity,
    private val item: SettingItem,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = activity.applicationContext.dataStore
        val screenHeightDp = activity.screenHeightDp
        val current = QuickInputSettings.observeQuickActionYOffset(store, screenHeightDp).first()
        val padding = DensityUtil.dpToPx(24)
        val slider = SeekBar(activity)
        slider.setPadding(padding, padding, padding, padding)
        slider.max = screenHeightDp / 10
        slider.progress = current / 10
        AlertDialog.Builder(activity)
            .setTitle(item.title)
            .setView(slider)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                val tens = slider.progress
                activity.lifecycleScope.launch {
                    store.set(PluginKey<Int>("quickActionYOffset"), tens)
                }
            }
            .show()
    }
}
