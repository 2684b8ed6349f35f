/*
 * Reads the current values of five quick-input settings from the data store and formats them into
 * one comma-separated summary string. Each observed setting is read with first(), which takes a
 * single snapshot instead of watching for changes. The Y-offset read also uses the screen height
 * in dp from the current resource configuration.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

internal class QuickInputStateCollector(
    private val dataStore: DataStore<Preferences>,
    private val context: Context,
) {
    internal suspend fun collect(): String {
        val enabled = QuickInputSettings.isShowPreviewEnabled(dataStore)
        val outsideClick = QuickInputSettings.observeHideQuickActionOnOutsideClick(dataStore).first()
        val animDir = QuickInputSettings.observeCloudSyncState(dataStore).first()
        val yOffset = QuickInputSettings
            .observeQuickActionYOffset(
                dataStore,
                context.resources.configuration.screenHeightDp,
            )
            .first()
        val scale = QuickInputSettings.observeWindowScale(dataStore).first()

        return "enabled=$enabled, hideOnOutsideClick=$outsideClick, animDirection=$animDir, " +
            "yOffset=$yOffset, scale=$scale"
    }
}
