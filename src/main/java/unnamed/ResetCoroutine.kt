package unnamed

import androidx.datastore.preferences.core.edit
import app.welrizo.v1.bean.enums.ScreenOrientation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The window settings screen's reset of the saved quick input window positions (the search bar's
 * with them): every quick_input_window_ key is dropped except the window sizes and the
 * preselect_y rows, so the windows open at their default places again (variant 1). The list is
 * rebuilt after; variant 0 (the page's load) only builds it.
 */
class ResetCoroutine(
    private val page: QuickInputSettingsPage,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(page: QuickInputSettingsPage, completion: Continuation<*>?, variant: Byte) : this(page, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 is the page's load (QuickInputSettingsPage.loadSettings): the list is only built.
        if (variant.toInt() == 0) {
            page.aliasState.postValue(page.buildSettings())
            return
        }
        val keep = ScreenOrientation.entries.flatMap { QuickInputSettings.windowSizeKeys(it).toList() }.toSet()
        ContextProvider.dataStore(page.context()).edit { preferences ->
            // The keys are collected first and removed after, so the map is not changed while it
            // is read.
            val stale = preferences.asMap().keys.filter { key ->
                key.name.startsWith("quick_input_window_") &&
                    !key.name.startsWith("quick_input_window_preselect_y_") &&
                    key.name !in keep
            }
            stale.forEach { preferences.remove(it) }
        }
        page.aliasState.postValue(page.buildSettings())
    }
}
