/*
 * Builds the rows of one of four quick input settings screens, chosen by displayMode, and turns
 * each stored value into a SettingItem with localized title, subtitle and description.
 * buildSettings switches on the ordinal of displayMode and calls the alias, window, search bar or
 * code builder. Each builder reads each value once from the data store with first() or
 * firstOrNull(), so the list is a snapshot and is not updated when the store changes later.
 * setQuickInputEnabled writes the page's enable switch and then posts a rebuilt list into
 * aliasState. Strings come from context(), and isLast marks the final row of each visual group.
 */
package unnamed

import android.content.Context
import app.welrizo.sdk.QuickInputPrefix
import app.welrizo.sdk.QuickInputWindowSettings
import app.welrizo.v1.R
import app.welrizo.v1.bean.QuickInputSearchScopeOptionKt.DEFAULT_QUICK_INPUT_SEARCH_SCOPES
import app.welrizo.v1.bean.QuickInputSearchScope
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.bean.enums.AnimationDirection
import app.welrizo.v1.bean.QuickInputSearchScopeOptionKt.quickInputScopeLabelResOrNull
import app.welrizo.v1.bean.QuickInputSearchScopeOptionKt.parseQuickInputSearchScope
import java.lang.ref.WeakReference
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import java.text.NumberFormat

/**
 * View model behind the quick input settings pages; displayMode and contextRef are plain mutable
 * fields and are read again on every build, so set them before loading.
 */
class QuickInputSettingsPage : BaseViewModel() {
    @JvmField
    val aliasState = ObservableData<List<SettingItem>>()
    @JvmField
    val searchBarState = ObservableData<Int?>()
    @JvmField
    var displayMode: DisplayMode = DisplayMode.QUICK_INPUT_WINDOW
    @JvmField
    var contextRef: WeakReference<Context>? = null

    companion object {
        /**
         * Returns true for whitelist mode and false for blacklist mode, as the policy rows show.
         * Traced case by case, a null settings or a null or false defaultEnabled gives true, and
         * defaultEnabled true gives false. The rule checks only decide which branch returns that
         * value. For example, defaultEnabled=false with one active rule returns true from the
         * first branch, and defaultEnabled=true with no rules returns false from the else branch.
         */
        fun isQuickInputEnabled(settings: QuickInputWindowSettings?): Boolean {
            val rules = settings?.rules.orEmpty()
            return when {
                // A rule counts as active here when enabled is true and disabled is not true, so a
                // null disabled still counts.
                settings?.defaultEnabled == false && rules.any { it.enabled && it.disabled != true } -> {
                    true
                }
                settings?.defaultEnabled == true && rules.any { !it.enabled && it.disabled != true } -> {
                    false
                }
                else -> {
                    val defaultEnabled = settings?.defaultEnabled ?: false
                    !defaultEnabled
                }
            }
        }
    }

    /**
     * Resolved again on every call, so a cleared reference switches later lookups to the
     * application context partway through a build.
     */
    fun context(): Context {
        return contextRef?.get()
            ?: app.welrizo.v1.App.instance
    }

    /**
     * Looks up resId against whichever Context context() returns at that moment, so the text
     * follows that Context's configuration.
     */
    fun getStringResource(resId: Int): String {
        return context().getString(resId)
    }

    /**
     * Ordinals 0 to 3 pick the alias, window, search bar and code pages; any other ordinal yields
     * an empty list rather than an error.
     */
    suspend fun buildSettings(): List<SettingItem> {
        return when (displayMode.ordinal) {
            0 -> buildAliasSettings()
            1 -> buildWindowSettings()
            2 -> buildSearchBarSettings()
            3 -> QuickInputCodeSettings.buildSettings(context())
            else -> emptyList()
        }
    }

    suspend fun buildAliasSettings(): List<SettingItem> {
        val sections = mutableListOf<SettingItem>()
        // first() suspends until the stored flow emits and then takes only that value; the cast
        // fails if the flow emits anything other than a Boolean.
        val aliasEnabled = (QuickInputSettings.observeQuickInputAliasEnabled(ContextProvider.dataStore(context()))).first() as Boolean
        sections.add(SettingItem(
            type = SettingType.QuickInputSetting.EnableQuickInput.INSTANCE,
            iconRes = R.drawable.icon_setting_enable_source,
            title = getStringResource(R.string.enable_quick_input_alias),
            checked = aliasEnabled,
            subtitle = getStringResource(R.string.enable_quick_input_alias_description)
        ))
        val userAliasTitle = getStringResource(R.string.user_alias_prefix)
        // The stored prefix is cast to QuickInputPrefix and shown as text through
        // AliasMappings.prefixLabel.
        val userPrefix = QuickInputSettings.getUserAliasPrefix(ContextProvider.dataStore(context())) as QuickInputPrefix
        sections.add(SettingItem(
            type = SettingType.QuickInputSetting.PrefixUserAlias.INSTANCE,
            iconRes = R.drawable.icon_alias_solid,
            title = userAliasTitle,
            subtitle = AliasMappings.prefixLabel(userPrefix, context()),
            description = getStringResource(R.string.user_alias_prefix_message)
        ))
        val builtInTitle = getStringResource(R.string.built_in_alias_prefix)
        val builtInPrefix = QuickInputSettings.getBuiltInAliasPrefix(ContextProvider.dataStore(context())) as QuickInputPrefix
        val builtInItem = SettingItem(
            type = SettingType.QuickInputSetting.PrefixBuildInAlias.INSTANCE,
            iconRes = R.drawable.icon_alias_dash,
            title = builtInTitle,
            subtitle = AliasMappings.prefixLabel(builtInPrefix, context()),
            description = getStringResource(R.string.built_in_alias_prefix_message)
        )
        // Ends the page's single group: the enable switch, the user prefix row and the built-in
        // prefix row.
        builtInItem.isLast = true
        sections.add(builtInItem)
        return sections
    }

    suspend fun buildSearchBarSettings(): List<SettingItem> {
        val sections = mutableListOf<SettingItem>()
        val quickBarEnabled = (QuickInputSettings.observeQuickBarEnabled(ContextProvider.dataStore(context()))).first() as Boolean
        val enableItem = SettingItem(
            type = SettingType.QuickInputSetting.EnableQuickInputQuickBar.INSTANCE,
            iconRes = R.drawable.icon_setting_enable_source,
            title = getStringResource(R.string.quick_input_search_bar_enable_title),
            checked = quickBarEnabled,
            subtitle = getStringResource(R.string.quick_input_search_bar_enable_desc)
        )
        // The enable switch forms a group of its own; the lock and reset rows that follow form the
        // next group.
        enableItem.isLast = true
        sections.add(enableItem)
        val positionLocked = (QuickInputSettings.observeSearchBarPositionLocked(ContextProvider.dataStore(context()))).first() as Boolean
        sections.add(SettingItem(
            type = SettingType.QuickInputSetting.SearchBarLockPosition.INSTANCE,
            iconRes = R.drawable.icon_setting_auto_encrypt,
            title = getStringResource(R.string.quick_input_search_bar_lock_position_title),
            checked = positionLocked,
            subtitle = getStringResource(R.string.quick_input_search_bar_manual_position_desc)
        ))
        val resetItem = SettingItem(
            type = SettingType.QuickInputSetting.ResetSearchBarPosition.INSTANCE,
            iconRes = R.drawable.icon_local_history_cleanup,
            title = getStringResource(R.string.quick_input_search_bar_reset_position_title),
            subtitle = getStringResource(R.string.reset)
        )
        resetItem.isLast = true
        sections.add(resetItem)
        // The stored names become scopes; none stored (or none known) falls back to the defaults.
        val savedScopes = QuickInputSettings.observeQuickInputSearchScopes(ContextProvider.dataStore(context())).firstOrNull()
            ?.mapNotNull { parseQuickInputSearchScope(it) }?.ifEmpty { null }
        val scopes = savedScopes ?: DEFAULT_QUICK_INPUT_SEARCH_SCOPES
        val scopeTitle = getStringResource(R.string.quick_input_search_scope_title)
        val scopeDesc = getStringResource(R.string.quick_input_search_scope_desc)
        // Scopes with no label resource are left out of the subtitle, and the rest are joined with
        // "、". For example, two scopes with labels A and B give "A、B".
        sections.add(SettingItem(
            type = SettingType.QuickInputSetting.SearchScope.INSTANCE,
            title = scopeTitle,
            subtitle = scopes.mapNotNull { quickInputScopeLabelResOrNull(it) }.joinToString(separator = "、") { getStringResource(it) },
            description = scopeDesc
        ))
        // firstOrNull gives null if the flow ends without emitting, and that case falls back to
        // LEFT_TO_RIGHT.
        val savedDirection = (QuickInputSettings.observeSearchBarAnimationDirection(ContextProvider.dataStore(context()))).firstOrNull() as AnimationDirection?
        val animationDirection = savedDirection ?: AnimationDirection.LEFT_TO_RIGHT
        val directionItem = SettingItem(
            type = SettingType.QuickInputSetting.SearchBarAnimationDirection.INSTANCE,
            iconRes = R.drawable.icon_setting_appear_direction,
            title = getStringResource(R.string.quick_panel_appear_direction),
            subtitle = context().getString(animationDirection.stringResId)
        )
        directionItem.isLast = true
        sections.add(directionItem)
        // Loads the rules for the current displayMode; the result picks the policy label, the
        // policy description and the app list title below.
        val whitelist = isQuickInputEnabled(FeatureRuleManager.loadQuickInputSettings(displayMode))
        val policyLabel = if (whitelist) {
            context().getString(R.string.quick_input_display_policy_whitelist_label)
        } else {
            context().getString(R.string.quick_input_display_policy_blacklist_label)
        }
        val policyDesc = if (whitelist) {
            context().getString(R.string.quick_input_display_policy_whitelist_desc)
        } else {
            context().getString(R.string.quick_input_display_policy_blacklist_desc)
        }
        sections.add(SettingItem(
            type = SettingType.QuickInputSetting.AppListPolicy.INSTANCE,
            title = getStringResource(R.string.quick_input_display_policy_title),
            subtitle = policyLabel,
            description = policyDesc
        ))
        val appListTitle = if (whitelist) {
            context().getString(R.string.quick_input_display_whitelist_apps)
        } else {
            context().getString(R.string.quick_input_display_blacklist_apps)
        }
        val appListItem = SettingItem(
            type = SettingType.QuickInputSetting.AppList.INSTANCE,
            title = appListTitle
        )
        // Closes the last group of the search bar page: the policy row and the app list row.
        appListItem.isLast = true
        sections.add(appListItem)
        return sections
    }

    suspend fun buildWindowSettings(): List<SettingItem> {
        val sections = mutableListOf<SettingItem>()
        val windowTitle = getStringResource(R.string.quick_input_window_enable_title)
        val windowDesc = getStringResource(R.string.quick_input_window_enable_handle_desc)
        val windowEnabled = (QuickInputSettings.observeQuickInputWindowEnabled(ContextProvider.dataStore(context()))).first() as Boolean
        sections.add(SettingItem(
            type = SettingType.QuickInputSetting.EnableQuickInputWindow.INSTANCE,
            iconRes = R.drawable.icon_setting_enable_source,
            title = windowTitle,
            checked = windowEnabled,
            subtitle = windowDesc
        ))
        // Read straight from the store by key with a default of true. The same key string is
        // written elsewhere, so renaming it here would silently reset the value to true.
        val doubleTapToOpen = (ContextProvider.dataStore(context()).preferenceFlow(PluginKey<Boolean>("enableQuickInputDoubleTap"), true)).first() as Boolean
        val doubleTapItem = SettingItem(
            type = SettingType.QuickInputSetting.DoubleTapToOpen.INSTANCE,
            title = getStringResource(R.string.quick_input_double_tap_to_open_title),
            checked = doubleTapToOpen,
            subtitle = getStringResource(R.string.quick_input_double_tap_to_open_desc)
        )
        doubleTapItem.isLast = true
        sections.add(doubleTapItem)
        // Read early because it decides the handle description and whether the position, length,
        // vertical and opacity rows appear at all.
        val showHandle = (ContextProvider.dataStore(context()).preferenceFlow(PluginKey<Boolean>("showQuickInputEdgeHandle"), true)).first() as Boolean
        // An unknown or missing stored string maps to FLOATING, so a bad value never fails the
        // build.
        val overlayMode = ContextProvider.dataStore(context()).preferenceFlow(PluginKey<String>("quickInputDisplayMode"), OverlayMode.FLOATING.value)
            .map { value -> OverlayMode.entries.firstOrNull { it.value == value } ?: OverlayMode.FLOATING }.first()
        // Picks the position row's title and description, and whether that row sits under the
        // display mode or under the handle switch.
        val isEdgePanel = overlayMode == OverlayMode.EDGE_PANEL
        val positionTitle = context().getString(
            if (isEdgePanel) R.string.quick_input_panel_position_title else R.string.quick_input_handle_position_title
        )
        val positionDesc = context().getString(
            if (isEdgePanel) R.string.quick_input_panel_position_desc else R.string.quick_input_handle_position_desc
        )
        val positionContext = context()
        // The when below covers only LEFT and RIGHT and is used as a value, so those are the only
        // entries; unmatched strings become DEFAULT.
        val overlayPosition = ContextProvider.dataStore(context()).preferenceFlow(PluginKey<String>("quickInputPanelPosition"), OverlayPosition.DEFAULT.value)
            .map { value -> OverlayPosition.entries.firstOrNull { it.value == value } ?: OverlayPosition.DEFAULT }.first()
        val positionLabel = positionContext.getString(
            when (overlayPosition) {
                OverlayPosition.LEFT -> R.string.quick_input_edge_left
                OverlayPosition.RIGHT -> R.string.quick_input_edge_right
            }
        )
        // Placed after the display mode for the edge panel, after the handle switch otherwise
        val positionItem = SettingItem(
            type = SettingType.QuickInputSetting.PanelPosition.INSTANCE,
            title = positionTitle,
            subtitle = positionLabel,
            description = positionDesc
        )
        val modeTitle = getStringResource(R.string.quick_input_display_mode)
        val modeMessage = getStringResource(R.string.quick_input_display_mode_message)
        val modeLabel = context().getString(
            when (overlayMode) {
                OverlayMode.FLOATING -> R.string.quick_input_display_mode_floating
                OverlayMode.EDGE_PANEL -> R.string.quick_input_display_mode_edge
            }
        )
        sections.add(SettingItem(
            type = SettingType.QuickInputSetting.DisplayMode.INSTANCE,
            title = modeTitle,
            subtitle = modeLabel,
            description = modeMessage
        ))
        // With the edge panel, the position row is placed here whether or not the handle is shown.
        if (isEdgePanel) {
            sections.add(positionItem)
        }
        val blurTitle = getStringResource(R.string.quick_input_panel_blur_title)
        val blurDesc = getStringResource(R.string.quick_input_panel_blur_desc)
        val panelBlur = (QuickInputSettings.observeQuickInputPanelBlur(ContextProvider.dataStore(context()))).first() as Boolean
        val blurItem = SettingItem(
            type = SettingType.QuickInputSetting.PanelBlur.INSTANCE,
            title = blurTitle,
            checked = panelBlur,
            subtitle = blurDesc
        )
        // Closes the group that holds the display mode, the optional edge panel position row and
        // the blur switch.
        blurItem.isLast = true
        sections.add(blurItem)
        val showHandleTitle = getStringResource(R.string.quick_input_show_edge_handle_title)
        // The alternate description is used only when both double tap and the handle are off.
        val showHandleDesc = context().getString(
            if (!doubleTapToOpen && !showHandle) {
                R.string.quick_input_show_edge_handle_none_desc
            } else {
                R.string.quick_input_show_edge_handle_desc
            }
        )
        sections.add(SettingItem(
            type = SettingType.QuickInputSetting.ShowEdgeHandle.INSTANCE,
            title = showHandleTitle,
            checked = showHandle,
            subtitle = showHandleDesc
        ))
        // Together with the check above, this adds positionItem at most once; in floating mode
        // with the handle hidden there is no position row.
        if (!isEdgePanel && showHandle) {
            sections.add(positionItem)
        }
        // The length, vertical and opacity rows exist only while the handle is shown.
        if (showHandle) {
            val handleLength = ((QuickInputSettings.observeEdgeHandleLength(ContextProvider.dataStore(context()))).first() as Number).toInt()
            val lengthTitle = getStringResource(R.string.quick_input_handle_length_title)
            val lengthDesc = getStringResource(R.string.quick_input_handle_length_desc)
            val lengthLabel = context().getString(
                if (handleLength == 0) {
                    R.string.quick_input_handle_length_recommended
                } else {
                    R.string.quick_input_handle_length_custom
                }
            )
            sections.add(SettingItem(
                type = SettingType.QuickInputSetting.EdgeHandleLength.INSTANCE,
                title = lengthTitle,
                subtitle = lengthLabel,
                description = lengthDesc
            ))
            val verticalTitle = getStringResource(R.string.quick_input_handle_vertical_title)
            val verticalDesc = getStringResource(R.string.quick_input_handle_vertical_desc)
            val verticalContext = context()
            // Formats with the first locale in the current configuration, so percent signs and
            // digits follow that locale.
            val verticalFormat = NumberFormat.getPercentInstance(context().resources.configuration.locales.get(0))
            // Stored as a fraction with a default of 0.5f, which the percent format renders as 50%
            // in an English locale and passes into position_from_top.
            val verticalPosition = ContextProvider.dataStore(context()).preferenceFlow(PluginKey<Float>("quickInputEdgeHandleYRatio"), 0.5f).first()
            val verticalLabel = verticalContext.getString(
                R.string.position_from_top,
                verticalFormat.format(verticalPosition.toFloat().toDouble())
            )
            sections.add(SettingItem(
                type = SettingType.QuickInputSetting.EdgeHandleVertical.INSTANCE,
                title = verticalTitle,
                subtitle = verticalLabel,
                description = verticalDesc
            ))
            val opacityTitle = getStringResource(R.string.quick_input_handle_idle_opacity_title)
            val opacityDesc = getStringResource(R.string.quick_input_handle_idle_opacity_desc)
            val opacityFormat = NumberFormat.getPercentInstance(context().resources.configuration.locales.get(0))
            val idleOpacity = (QuickInputSettings.observeEdgeHandleIdleOpacity(ContextProvider.dataStore(context()))).first() as Number
            // Stored as a percentage value, formatted as a fraction
            val opacityLabel = opacityFormat.format(idleOpacity.toDouble() / 100.0)
            sections.add(SettingItem(
                type = SettingType.QuickInputSetting.EdgeHandleIdleOpacity.INSTANCE,
                title = opacityTitle,
                subtitle = opacityLabel,
                description = opacityDesc
            ))
        }
        // Marks whichever row came last as a group end. That is the handle switch, the floating
        // position row or the opacity row, depending on the branches taken above. The list is
        // never empty here, because rows were added unconditionally above.
        sections.last().isLast = true
        // Same policy choice as on the search bar page, recomputed from the rules for the current
        // displayMode.
        val whitelist = isQuickInputEnabled(FeatureRuleManager.loadQuickInputSettings(displayMode))
        val policyLabel = if (whitelist) {
            context().getString(R.string.quick_input_display_policy_whitelist_label)
        } else {
            context().getString(R.string.quick_input_display_policy_blacklist_label)
        }
        val policyDesc = if (whitelist) {
            context().getString(R.string.quick_input_display_policy_whitelist_desc)
        } else {
            context().getString(R.string.quick_input_display_policy_blacklist_desc)
        }
        sections.add(SettingItem(
            type = SettingType.QuickInputSetting.AppListPolicy.INSTANCE,
            title = getStringResource(R.string.quick_input_display_policy_title),
            subtitle = policyLabel,
            description = policyDesc
        ))
        val appListTitle = if (whitelist) {
            context().getString(R.string.quick_input_display_whitelist_apps)
        } else {
            context().getString(R.string.quick_input_display_blacklist_apps)
        }
        sections.add(SettingItem(
            type = SettingType.QuickInputSetting.AppList.INSTANCE,
            title = appListTitle
        ))
        val collectionRulesItem = SettingItem(
            type = SettingType.QuickInputSetting.CollectionOpenRules.INSTANCE,
            title = getStringResource(R.string.quick_input_auto_open_collection)
        )
        // Closes the final group: the policy row, the app list row and the collection open rules
        // row.
        collectionRulesItem.isLast = true
        sections.add(collectionRulesItem)
        return sections
    }

    fun loadSettings() {
        // Starts the load through CoroutineLauncher with viewModelScope and a ResetCoroutine bound
        // to this view model; unlike updateSetting, no dispatcher is passed.
        CoroutineLauncher.launch(viewModelScope, null, null, ResetCoroutine(this, null, 0), 3)
    }

    fun setQuickInputEnabled(enabled: Boolean) {
        // Runs on Dispatchers.Default. The store write is issued before buildSettings, so the rows
        // are read after the write, and the result is posted instead of set because this is off
        // the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            // The switch of the page shown: alias, window or search bar.
            val key = when (displayMode.ordinal) {
                0 -> "enableQuickInputAlias"
                1 -> "enableQuickInputWindow"
                else -> "enableQuickInputQuickBar"
            }
            ContextProvider.dataStore(context()).set(PluginKey<Boolean>(key), enabled)
            aliasState.postValue(buildSettings())
        }
    }

    fun updateSetting(kind: CodeKind) {
        // Hands the change for kind to CoroutineLauncher on Dispatchers.Default, with a
        // MultiTaskContinuation bound to this view model.
        CoroutineLauncher.launch(viewModelScope, Dispatchers.Default, null, MultiTaskContinuation(this, kind, null, 4), 2)
    }
}
