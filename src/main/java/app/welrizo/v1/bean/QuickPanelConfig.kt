/*
 * Holds the quick panel's direction, scale, vertical offset and display mode, read once from the
 * app DataStore. Callers compare two configs with hasLayoutChange and hasScaleChange to tell which
 * kind of change happened; displayMode is in neither check.
 */
package app.welrizo.v1.bean

import android.annotation.SuppressLint
import android.content.Context

import app.welrizo.v1.bean.enums.AnimationDirection
import app.welrizo.v1.bean.enums.WindowScale

import kotlinx.coroutines.flow.firstOrNull

import unnamed.QuickInputSettings
import unnamed.appDataStore

/**
 * Suppresses the lint warning raised by reading screenHeightDp in loadFromDataStore.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
data class QuickPanelConfig(
    val animationDirection: AnimationDirection = AnimationDirection.RIGHT_TO_LEFT,
    val windowScale: WindowScale = WindowScale.Default,
    val yOffset: Int,
    val displayMode: QuickPanelDisplayMode = QuickPanelDisplayMode.BOTH
) {

    /**
     * 方向或 yOffset 是否变化
     */
    fun hasLayoutChange(config: QuickPanelConfig): Boolean {
        return animationDirection != config.animationDirection
                || yOffset != config.yOffset
    }

    /**
     * 缩放是否变化
     */
    fun hasScaleChange(config: QuickPanelConfig): Boolean {
        return windowScale != config.windowScale
    }

    companion object {
        /**
         * Suspends until each of the four flows emits its first value or completes; a flow that
         * completes empty gives null, and the default after the elvis is used instead.
         */
        suspend fun loadFromDataStore(context: Context): QuickPanelConfig {
            val dataStore = context.appDataStore
            val sh = context.resources.configuration.screenHeightDp
            val direction = QuickInputSettings.observeCloudSyncState(dataStore).firstOrNull()
                ?: AnimationDirection.RIGHT_TO_LEFT
            val windowScale = QuickInputSettings.observeWindowScale(dataStore).firstOrNull()
                ?: WindowScale.Default
            // Both the flow and the fallback use screen height in dp, so the offset fallback is
            // roundTenths of that height.
            val actionYOffset = QuickInputSettings.observeQuickActionYOffset(dataStore, sh).firstOrNull()
                ?: QuickInputSettings.roundTenths(sh)
            val displayMode = QuickInputSettings.observeCloudSyncError(dataStore).firstOrNull()
                ?: QuickPanelDisplayMode.BOTH
            return QuickPanelConfig(direction, windowScale, actionYOffset, displayMode)
        }
    }
}
