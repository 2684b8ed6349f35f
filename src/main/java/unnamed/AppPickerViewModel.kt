package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The app picker's model: the installed apps ([allApps], each flagged when its package is in
 * [selectedPackages]) and the state the list shows, filtered by the search query.
 */
class AppPickerViewModel : BaseViewModel() {
    /** Set once the screen's preselection has been applied, so a recreated screen keeps the user's picks. */
    @JvmField var loading = false
    @JvmField val selectedPackages: MutableSet<String> = LinkedHashSet()
    @JvmField var allApps: List<AppEntry> = emptyList()
    @JvmField val uiState = MutableStateFlow(AppPickerState(emptyList(), true, ""))

    /** Shows the apps whose label or package name contains [query], ignoring case. */
    fun setQuery(query: String) {
        uiState.update { AppPickerState(filter(allApps, query), it.loading, query) }
    }

    /** Loads the installed apps, selected ones first, then by label. */
    suspend fun loadApps(context: Context) {
        uiState.update { AppPickerState(it.apps, true, it.query) }
        val apps = try {
            withContext(Dispatchers.IO) {
                loadInstalledPackages(context).map { pkg ->
                    AppEntry(
                        pkg.versionCode,
                        pkg.name,
                        pkg.label,
                        // Bit 0 of the application flags marks a system app.
                        (pkg.applicationInfo.flags and 1) != 0,
                        selectedPackages.contains(pkg.name),
                    )
                }.sortedWith(compareByDescending<AppEntry> { it.isSelected }.thenBy { it.label.lowercase() })
            }
        } catch (e: Exception) {
            LogUtil.logError("Failed to load apps: " + e.message, "AppPickerViewModel", null)
            null
        }
        if (apps != null) {
            allApps = apps
        }
        uiState.update { AppPickerState(filter(allApps, it.query), false, it.query) }
    }

    private fun filter(apps: List<AppEntry>, query: String): List<AppEntry> {
        val q = query.trim().lowercase()
        if (q.isEmpty()) return apps
        return apps.filter { it.label.lowercase().contains(q) || it.packageName.lowercase().contains(q) }
    }
}
