/*
 * Backs an app-picker list for one feature: it loads installed packages, marks the ones the
 * feature's rules already select, and narrows and sorts them into a single StateFlow the screen
 * observes. Filter, sort and search settings come from the SavedStateHandle at construction, and
 * the sort and query are written back when changed. Selection changes are written to the feature's
 * rule store on the IO dispatcher and only then mirrored into the visible list, so a store write
 * that throws leaves the list unchanged. applyFilters is the one place the list is rebuilt, and
 * loadApps fills the package cache it reads from.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.welrizo.sdk.ClipFilterAction
import app.welrizo.sdk.ClipFilterRule
import app.welrizo.sdk.ClipFilterSettings
import app.welrizo.sdk.QuickInputWindowRule
import app.welrizo.sdk.QuickInputWindowSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppListViewModel(
    // The screen stores its feature type here before it starts observing (AppWhitelistActivity).
    @JvmField val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Read once. A missing or unknown name falls back to ALL, and no method here passes a new
     * filterType to copy, so the list's filter stays fixed for this view model's life.
     */
    private val filterType = (savedStateHandle.get<Any?>("filter_type") as String?)?.let {
        try {
            AppFilterType.valueOf(it)
        } catch (e: IllegalArgumentException) {
            AppFilterType.ALL
        }
    } ?: AppFilterType.ALL
    val state: MutableStateFlow<AppListUiState>
    val uiState: StateFlow<AppListUiState>

    init {
        // A missing or invalid sort name falls back to NAME and a missing query to an empty
        // string, so a fresh screen starts unfiltered and sorted by label.
        val sortType = (savedStateHandle.get<Any?>("sort_type") as String?)?.let {
            try {
                SortOrder.valueOf(it)
            } catch (e: IllegalArgumentException) {
                SortOrder.NAME
            }
        } ?: SortOrder.NAME
        val searchQuery = savedStateHandle.get<Any?>("search_query") as String? ?: ""
        state = MutableStateFlow(
            // appList, isLoading, searchQuery, filterType, sortType, defaultAction,
            // isWhitelistMode, isFeatureEnabled (the Java state class takes them by position).
            AppListUiState(
                emptyList<AppEntry>(),
                false,
                searchQuery,
                filterType,
                sortType,
                ClipFilterAction.KEEP,
                false,
                true
            )
        )
        uiState = state.asStateFlow()
    }

    /**
     * Cache of the last successful loadApps result. applyFilters(null) rebuilds entries from it,
     * so before the first load it yields an empty list.
     */
    private var apps: List<PackageInfoRecord> = emptyList()
    /**
     * Picks which rule manager the selection reads and writes; the init block below sets it from
     * the saved state.
     */
    @JvmField
    var featureType: DisplayMode = DisplayMode.QUICK_INPUT_WINDOW

    /**
     * Init blocks and property initializers run in declaration order, so apps and featureType are
     * already set when startObserving runs here. Observing starts only when a feature type was
     * stored and parsed; a missing or unknown one keeps the default mode and skips the first
     * applyFilters call.
     */
    init {
        val feature = savedStateHandle.get<Any?>("feature_type") as String?
        if (feature != null) {
            try {
                // The name QUICK_INPUT_PREVIEW_WINDOW is read as the search-bar window mode
                // instead of going through valueOf.
                featureType = if (feature == "QUICK_INPUT_PREVIEW_WINDOW") {
                    DisplayMode.QUICK_INPUT_SEARCH_BAR_WINDOW
                } else {
                    DisplayMode.valueOf(feature)
                }
                startObserving()
            } catch (e: IllegalArgumentException) {
                // Unknown feature types keep the default mode.
            }
        }
    }

    fun setSearchQuery(
        query: String
    ) {
        // Saved so the query survives process recreation; applyFilters reads it back from the
        // state, not from the handle.
        savedStateHandle.set("search_query", query)
        state.update {
            it.copy(searchQuery = query)
        }
        applyFilters(null)
    }

    fun setSortType(
        type: SortOrder
    ) {
        savedStateHandle.set("sort_type", type.name)
        state.update {
            it.copy(sortType = type)
        }
        applyFilters(null)
    }

    /**
     * Rebuilds the visible list. A non-null resolvedList is used as is, while null rebuilds
     * entries from the cached apps with the store's current selection. It then drops system apps
     * for USER_APPS, matches the lowercased query against label or package name, sorts, and clears
     * isLoading. Example: the query "Cam" becomes "cam" and keeps an app labelled "Camera" or one
     * whose package name contains "cam".
     */
    fun applyFilters(
        resolvedList: List<AppEntry>?
    ) {
        val resolvedApps = resolvedList ?: apps.map { pkg ->
            val selectedPackages = FeatureRuleManager.getSelectedPackages(featureType)
            AppEntry(
                pkg.versionCode,
                pkg.name,
                pkg.label,
                // Bit 0 of the application flags marks a system app.
                (pkg.applicationInfo.flags and 1) != 0,
                selectedPackages.contains(pkg.name)
            )
        }
        val currentState = state.value
        val query = currentState.searchQuery.lowercase()
        val activeFilter = currentState.filterType
        val activeSort = currentState.sortType
        var filteredApps = resolvedApps
        when (activeFilter) {
            AppFilterType.ALL -> Unit
            AppFilterType.USER_APPS -> {
                filteredApps = filteredApps.filterNot { it.isSystem }
            }
        }
        if (query.isNotEmpty()) {
            filteredApps = filteredApps.filter { app ->
                app.label.lowercase().contains(query) ||
                    app.packageName.lowercase().contains(query)
            }
        }
        // Both sorts are stable, so entries with equal keys keep the order they arrived in, such
        // as the selected-first order from loadApps.
        val sortedApps = when (activeSort) {
            SortOrder.NAME -> filteredApps.sortedBy { it.label }
            // The menu's other key is time: newest install or update first (AppEntry's long key).
            SortOrder.TIME -> filteredApps.sortedByDescending { it.versionCode }
        }
        state.update {
            it.copy(appList = sortedApps, isLoading = false)
        }
        LogUtil.debug(
            "Applied filters: filterType=$activeFilter, searchQuery='$query', resultCount=${sortedApps.size}",
            "AppListViewModel"
        )
    }

    /**
     * The store write on IO must finish before the list is touched. Only the matching entry's flag
     * changes and no refilter runs, so the entry stays where it is.
     */
    suspend fun setItemSelected(
        context: Context,
        pkg: String,
        selected: Boolean
    ) {
        withContext(Dispatchers.IO) {
            setItemSelectedInStore(context, pkg, selected)
        }
        state.update {
            it.copy(
                appList = it.apps().map { app ->
                    if (app.packageName == pkg) app.copy(isSelected = selected) else app
                }
            )
        }
    }

    /**
     * Works like setItemSelected for many packages: entries outside packages keep their flag, and
     * packages that are not in the list are still written to the store.
     */
    suspend fun setSelectionFor(
        packages: Set<String>,
        selected: Boolean
    ) {
        withContext(Dispatchers.IO) {
            updateSelectionState(selected, packages)
        }
        state.update {
            it.copy(
                appList = it.apps().map { app ->
                    if (packages.contains(app.packageName)) {
                        app.copy(isSelected = selected)
                    } else {
                        app
                    }
                }
            )
        }
    }

    /**
     * Every entry is reset here: it is selected exactly when its package is in packages, and the
     * store is replaced with that set rather than merged.
     */
    suspend fun replaceSelection(
        packages: LinkedHashSet<String>
    ) {
        withContext(Dispatchers.IO) {
            replaceSelectionInStore(packages)
        }
        state.update {
            it.copy(
                appList = it.apps().map { app ->
                    app.copy(isSelected = packages.contains(app.packageName))
                }
            )
        }
    }

    private fun setItemSelectedInStore(context: Context, pkg: String, selected: Boolean) {
        updateSelectionState(selected, setOf(pkg))
    }

    /**
     * Read-modify-write of the feature's selection. Example: with {a, b} stored, deselecting {b,
     * c} gives {a}, while selecting {b, c} gives {a, b, c}, with duplicates collapsing in the set.
     * Non-string items of the stored set are dropped.
     */
    private fun updateSelectionState(selected: Boolean, packages: Set<String>) {
        val current = FeatureRuleManager.getSelectedPackages(featureType) as Set<*>
        val names = current.filterIsInstance<String>().toMutableSet()
        if (selected) names.addAll(packages) else names.removeAll(packages)
        replaceSelectionInStore(names)
    }

    /**
     * Writes the selected packages as this feature's app rules and saves them. Quick input: one
     * app-wide rule (empty window id) per package, the exception to the default (enabled under a
     * whitelist, disabled under a blacklist); window rules stay. Clip filter: one
     * condition-free rule with the action that getSelectedPackages reads as selected (DROP under a
     * KEEP default, KEEP otherwise); rules with conditions or other actions stay.
     */
    private fun replaceSelectionInStore(packages: Set<String>) {
        when (val manager = FeatureRuleManager.managers[featureType]) {
            is QuickInputManager2 -> {
                val settings = manager.delegate.snapshot()
                // Every app-wide rule is discarded and rebuilt from packages, so a package left
                // out of packages loses its rule.
                val kept = settings.rules.filter { it.windowId.isNotEmpty() }
                val appRules = packages.map { QuickInputWindowRule(it, it, "", !settings.defaultEnabled, null) }
                manager.delegate.replaceAll(QuickInputWindowSettings(settings.defaultEnabled, kept + appRules))
                manager.delegate.save()
            }
            is ClipFilterManager2 -> {
                val settings = manager.delegate.snapshot()
                val action = if (settings.defaultAction == ClipFilterAction.KEEP) ClipFilterAction.DROP else ClipFilterAction.KEEP
                // Example: a KEEP default gives action DROP, so existing condition-free DROP rules
                // are removed, while KEEP rules and any rule with conditions survive.
                val kept = settings.rules.filter { it.action != action || it.conds.isNotEmpty() }
                // An empty selection adds no rule at all rather than one with an empty package
                // list.
                val rules = if (packages.isEmpty()) kept
                    else kept + ClipFilterRule("apps", action, packages.toList(), emptyList(), null)
                manager.delegate.replaceAll(ClipFilterSettings(settings.defaultAction, rules))
                manager.delegate.save()
            }
            else -> LogUtil.logError("No rule manager for $featureType", "AppListViewModel", null)
        }
    }

    /**
     * Sets isLoading while packages load on IO. apps is replaced only after a successful load; on
     * an exception the previous list stays and only isLoading is cleared.
     */
    suspend fun loadApps(context: Context) {
        state.update {
            it.copy(isLoading = true)
        }
        try {
            val installedApps: List<PackageInfoRecord> = withContext(Dispatchers.IO) {
                loadInstalledPackages(context)
            }
            val selectedPackages = FeatureRuleManager.getSelectedPackages(featureType)
            apps = installedApps
            val resolvedApps = installedApps.map { pkg ->
                AppEntry(
                    pkg.versionCode,
                    pkg.name,
                    pkg.label,
                    (pkg.applicationInfo.flags and 1) != 0,
                    selectedPackages.contains(pkg.name)
                )
            }
            // Puts selected packages first; the stable sort in applyFilters keeps that order only
            // among entries with equal sort keys.
            applyFilters(resolvedApps.sortedByDescending { it.isSelected })
        } catch (e: Exception) {
            LogUtil.logError("Failed to load apps: " + e.message, "AppListViewModel", null)
            state.update {
                it.copy(isLoading = false)
            }
        }
    }

    /**
     * Runs applyFilters once in viewModelScope and collects no flow, so later store changes reach
     * the list only through the setters or loadApps.
     */
    fun startObserving() {
        viewModelScope.launch {
            applyFilters(null)
        }
    }
}

/** The Kotlin copy of the Java state class: the named fields replaced, the rest kept. */
private fun AppListUiState.copy(
    appList: List<AppEntry> = this.apps(),
    isLoading: Boolean = this.isLoading,
    searchQuery: String = this.searchQuery,
    filterType: AppFilterType = this.filterType,
    sortType: SortOrder = this.sortType,
): AppListUiState = AppListUiState(
    appList, isLoading, searchQuery, filterType, sortType, defaultAction, isWhitelistMode, isFeatureEnabled,
)

/**
 * The cast is unchecked; every list this file stores in the state is a List<AppEntry>.
 */
@Suppress("UNCHECKED_CAST")
private fun AppListUiState.apps(): List<AppEntry> = appList as List<AppEntry>

/**
 * Passes the entry and the new flag to AppEntry's own static copy.
 */
private fun AppEntry.copy(isSelected: Boolean): AppEntry = AppEntry.copy(this, isSelected)
