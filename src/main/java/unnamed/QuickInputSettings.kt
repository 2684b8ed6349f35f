package unnamed

import android.content.Context
import android.os.Build

import app.welrizo.sdk.CloudServiceType
import app.welrizo.sdk.QuickInputPrefix
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.bean.enums.QuickInputWindowMode
import app.welrizo.v1.bean.enums.ScreenOrientation
import app.welrizo.v1.bean.enums.WindowScale
import app.welrizo.v1.core.CloudAuthManager

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeout

object QuickInputSettings {

    /** Reads the settings store once at start, so later reads find it loaded. */
    suspend fun preload() {
        runCatching { app.welrizo.v1.App.instance.appDataStore.data.first() }
    }

    suspend fun getClipboardPermission(context: SettingsStore): AuthMode {
        // first() emits the stored value or the detected default. A null result appears only when
        // AuthMode.from rejects the stored number, and then detection runs again.
        return observePermissionMethod(context).first() ?: detectClipboardPermission()
    }

    fun observePermissionMethod(context: SettingsStore): Flow<AuthMode?> {
        // The default is detected on every call, so an unset key follows the device's current
        // capabilities.
        return context.observe(PluginKey("clipboard_permission_auth_method"), detectClipboardPermission().value.toLong())
            .map { value -> AuthMode.from(value) }
            .distinctUntilChanged()
    }

    suspend fun getClipboardPermissionType(context: SettingsStore): Enum<*> {
        return getClipboardPermission(context).type
    }

    fun observeClipboardPermissionType(context: SettingsStore): Flow<Enum<*>?> {
        return observePermissionMethod(context)
            .map { method -> method?.type }
            .distinctUntilChanged()
    }

    private fun detectClipboardPermission(): AuthMode {
        return when {
            RShizuku.isAvailable() -> AuthMode.Shizuku
            // On vivo devices WriteSecureSetting is never chosen, even when it is available.
            WithFallbackTeOrAccessibility.isAvailable(app()) && !Build.MANUFACTURER.equals("vivo", ignoreCase = true) -> AuthMode.WriteSecureSetting
            else -> AuthMode.Accessibility
        }
    }


    fun observeQuickInputSearchScopes(context: SettingsStore): Flow<Set<String>> {
        // The value is a comma-separated list. Blank entries are dropped and duplicates collapse,
        // but entries are not trimmed. For example, "a,,a, b" gives {"a", " b"}.
        return context.observe(PluginKey("quickInputSearchScopes"), "")
            .map { value -> value.split(',').filter { it.isNotBlank() }.toSet() }
            .distinctUntilChanged()
    }


    fun observeAutoSync(context: SettingsStore, type: CloudServiceType): Flow<Boolean> {
        // The key embeds the service type's string form, so each service has its own flag.
        return context.observe(PluginKey("auto_sync$type"), true).distinctUntilChanged()
    }

    fun observeCopyAsPlainText(context: SettingsStore): Flow<Boolean> {
        return context.observe(PluginKey("copy_as_plain_text"), true).distinctUntilChanged()
    }

    fun observeIgnoreConcealedContent(context: SettingsStore): Flow<Boolean> {
        return context.observe(PluginKey("ignore_concealed_content"), true).distinctUntilChanged()
    }

    fun observeForegroundService(context: SettingsStore): Flow<Boolean> {
        return context.observe(PluginKey("foreground_service"), false).distinctUntilChanged()
    }

    fun observeEnableIpv6(context: SettingsStore): Flow<Boolean> {
        return context.observe(PluginKey("enable_ipv6"), true).distinctUntilChanged()
    }

    fun observeQuickCopy(context: SettingsStore, from: String): Flow<Boolean> {
        return context.observe(PluginKey("quick_copy$from"), true).distinctUntilChanged()
    }

    fun observeQuickPaste(context: SettingsStore, from: String): Flow<Boolean> {
        return context.observe(PluginKey("quick_paste$from"), true).distinctUntilChanged()
    }

    fun observeVisibilityOfTaskList(context: SettingsStore): Flow<Boolean> {
        return context.observe(PluginKey("visibility_of_task_list"), true).distinctUntilChanged()
    }

    fun observeHapticFeedback(context: SettingsStore): Flow<Boolean> {
        return context.observe(PluginKey("haptic_feedback"), true).distinctUntilChanged()
    }

    fun observeHideQuickActionOnOutsideClick(context: SettingsStore): Flow<Boolean> {
        return context.observe(PluginKey("hideQuickActionOnOutsideClick"), true).distinctUntilChanged()
    }

    fun observeClipboardAutoClear(context: SettingsStore): Flow<Boolean> {
        return context.observe(PluginKey("clipboard_auto_clear"), true).distinctUntilChanged()
    }

    fun observeQuickInputAliasEnabled(context: SettingsStore): Flow<Boolean> {
        return context.observe(PluginKey("enableQuickInputAlias"), true).distinctUntilChanged()
    }

    fun observeSourceEnabled(context: SettingsStore, from: String, def: Boolean): Flow<Boolean> {
        return context.observe(PluginKey("source_enable$from"), def).distinctUntilChanged()
    }


    fun observeQuickInputWindowEnabled(context: SettingsStore): Flow<Boolean> {
        return context.observe(PluginKey("enableQuickInputWindow"), true).distinctUntilChanged()
    }

    fun observeQuickBarEnabled(context: SettingsStore): Flow<Boolean> {
        return context.observe(PluginKey("enableQuickInputQuickBar"), true).distinctUntilChanged()
    }


    fun observeSearchBarPositionLocked(context: SettingsStore): Flow<Boolean> {
        return context.observe(PluginKey("searchBarPositionLocked"), true).distinctUntilChanged()
    }

    fun observeClipboardBackgroundMonitoring(context: SettingsStore): Flow<Boolean> {
        return context.observe(PluginKey("clipboard_background_monitoring"), false).distinctUntilChanged()
    }

    fun observeWriteSecureSettingsPermission(context: SettingsStore): Flow<Boolean> {
        return context.observe(PluginKey("enableWriteSecureSettingsPermission"), false).distinctUntilChanged()
    }

    fun observeQuickActionYOffset(context: SettingsStore, defaultValue: Int): Flow<Int> {
        // The value is stored in tens and scaled back up here, so every emitted value is a
        // multiple of 10. For example, a default of 123 is stored as 12 and observed as 120.
        return context.observe(PluginKey("quickActionYOffset"), roundTenths(defaultValue))
            .map { value -> value * 10 }
            .distinctUntilChanged()
    }

    fun observeEdgeHandleLength(context: SettingsStore): Flow<Int> {
        // Negative stored lengths are raised to 0, and an unset key also gives 0.
        return context.observe(edgeHandleLengthKey, 0)
            .map { value -> value.coerceAtLeast(0) }
            .distinctUntilChanged()
    }

    fun observeEdgeHandleIdleOpacity(context: SettingsStore): Flow<Int> {
        // Stored values are clamped to 0..100, and an unset key gives 35.
        return context.observe(edgeHandleIdleOpacityKey, 35)
            .map { value -> value.coerceIn(0, 100) }
            .distinctUntilChanged()
    }

    suspend fun getUserAliasPrefix(context: SettingsStore): QuickInputPrefix {
        return context.observe(PluginKey("userAliasPrefix"), "")
            .map { value -> QuickInputPrefix.from(value) }
            .first() ?: QuickInputPrefix.COLON
    }


    suspend fun getBuiltInAliasPrefix(context: SettingsStore): QuickInputPrefix {
        return context.observe(PluginKey("builtInAliasPrefix"), "")
            .map { value -> QuickInputPrefix.from(value) }
            .first() ?: QuickInputPrefix.BACKTICK
    }


    fun observeQuickInputCodeBehavior(configStore: SettingsStore): Flow<CodeKind?> {
        return configStore.observe(PluginKey("quick_input_code_behavior"), "none")
            .map { value -> CodeKind.from(value) }
            .distinctUntilChanged()
    }

    fun observeSmsCodeBehavior(context: SettingsStore): Flow<CodeKind?> {
        return context.observe(PluginKey("sms_quick_input_code_behavior"), "none")
            .map { value -> CodeKind.from(value) }
            .distinctUntilChanged()
    }

    fun observeQuickInputVisibility(context: SettingsStore): Flow<Boolean> {
        // combine has typed overloads for at most five flows, so three of the six flows are
        // grouped into a Triple first.
        val codeSettings = combine(
            observeQuickInputCodeBehavior(context),
            observeSmsCodeBehavior(context),
            observeSourceEnabled(context, SettingType.SourceFrom.Sms.name, false),
            ::Triple
        )
        // The SMS code behavior only counts while the SMS source is enabled. A null CodeKind
        // counts as off.
        return combine(
            observeQuickInputAliasEnabled(context),
            observeQuickInputWindowEnabled(context),
            observeQuickBarEnabled(context),
            codeSettings
        ) { aliasEnabled, quickInputWindowEnabled, quickBarEnabled, (codeBehavior, smsCodeBehavior, smsEnabled) ->
            aliasEnabled || quickInputWindowEnabled || quickBarEnabled ||
                codeBehavior != null || (smsEnabled && smsCodeBehavior != null)
        }.distinctUntilChanged()
    }


    fun observeAutoQuickCopySizeLimit(context: SettingsStore): Flow<Long?> {
        return context.observe(PluginKey("auto-quick-copy-size-limit"), "")
            .map { value -> value.toLongOrNull() }
            .distinctUntilChanged()
    }

    fun observeCloudSyncState(context: SettingsStore): Flow<CloudSyncState?> {
        // This reads the key with no default, so it emits null while the key is unset.
        return context.data.map { preferences -> preferences[PluginKey("cloudSyncState")] }.distinctUntilChanged()
    }

    fun observeCloudSyncStatus(context: SettingsStore): Flow<CloudSyncStatus?> {
        return context.data.map { preferences -> preferences[PluginKey("cloudSyncStatus")] }.distinctUntilChanged()
    }

    fun observeCloudSyncError(context: SettingsStore): Flow<CloudSyncError?> {
        return context.data.map { preferences -> preferences[PluginKey("cloudSyncError")] }.distinctUntilChanged()
    }


    fun observeToastNotificationEnabled(context: SettingsStore): Flow<Boolean> {
        return context.observe(PluginKey("toastNotificationEnabled"), false).distinctUntilChanged()
    }

    fun observeCloudRealtimeSyncEnabled(context: SettingsStore): Flow<Boolean> {
        return context.observe(PluginKey("cloudRealtimeSyncEnabled"), false).distinctUntilChanged()
    }

    suspend fun getSearchIndexVersion(context: SettingsStore): String {
        return context.observe(PluginKey("search_index_version"), "").first() ?: ""
    }

    suspend fun setCloudPageToken(context: SettingsStore, cloudServiceType: CloudServiceType, value: String) {
        context.set(PluginKey("page_token$cloudServiceType"), value)
    }

    suspend fun setForegroundService(context: SettingsStore, enable: Boolean) {
        context.set(PluginKey("foreground_service"), enable)
    }

    suspend fun getLogcatLastReceivedTime(context: SettingsStore): Long {
        // An unset key yields -1, not the current time. The clock fallback applies only if the
        // flow emits null.
        return context.observe(PluginKey("logcatLastReceivedTime"), -1L).distinctUntilChanged().first()
            ?: System.currentTimeMillis()
    }

    suspend fun setWriteSecureSettingsPermission(context: SettingsStore, enable: Boolean) {
        context.set(PluginKey("enableWriteSecureSettingsPermission"), enable)
    }

    suspend fun setClipboardBackgroundMonitoring(context: SettingsStore, enable: Boolean) {
        context.set(PluginKey("clipboard_background_monitoring"), enable)
    }

    suspend fun setLogcatLastReceivedTime(context: SettingsStore, time: Long) {
        context.set(PluginKey("logcatLastReceivedTime"), time)
    }

    suspend fun setReloadData(context: SettingsStore, value: Boolean) {
        context.set(PluginKey("reload_data"), value)
    }

    suspend fun hasBackgroundClipboardReaderPermission(context: SettingsStore): Boolean {
        // A null emission is treated as false.
        return context.observe(
            PluginKey("has_background_clipboard_reader_permission"),
            false
        ).first() == true
    }

    suspend fun setQuickInputCodeBehavior(context: SettingsStore, type: CodeKind) {
        // The kind string is stored and is read back through CodeKind.from.
        context.set(PluginKey("quick_input_code_behavior"), type.kind)
    }

    /**
     * Divides by 10 and rounds half up for non-negative input. For example, 123 gives 12, 125
     * gives 13 and 0 gives 0.
     */
    fun roundTenths(tenths: Int): Int = (tenths * 10 + 50) / 100

    suspend fun setClipboardPermissionAuthMethod(context: SettingsStore, method: AuthMode) {
        // This is stored as a Long to match the type read in observePermissionMethod.
        context.set(PluginKey("clipboard_permission_auth_method"), method.value.toLong())
    }


    suspend fun setSourceEnabledByName(context: SettingsStore, name: String, enable: Boolean) {
        context.set(PluginKey("source_enable$name"), enable)
    }

    val edgeHandleLengthKey = PluginKey("quickInputEdgeHandleLengthDp")
    val edgeHandleIdleOpacityKey = PluginKey("quickInputEdgeHandleIdleOpacityPercent")

    fun observeQuickInputPanelBlur(context: SettingsStore): Flow<Boolean> {
        return context.observe(PluginKey("quickInputPanelBlur"), true).distinctUntilChanged()
    }



    fun panelSizeKeys(orientation: ScreenOrientation): Pair<String, String> {
        // The when covers both orientations; a new orientation needs its own key pair here.
        return when (orientation) {
            ScreenOrientation.PORTRAIT -> "quickInputPanelWidth" to "quickInputPanelHeight"
            ScreenOrientation.LANDSCAPE -> "quickInputPanelWidthLandscape" to "quickInputPanelHeightLandscape"
        }
    }



    suspend fun syncCloudPageToken(context: SettingsStore) {
        // This returns without writing if there is no current service or no page token.
        val cloudService = CloudAuthManager.currentServiceType() ?: return
        val token = SyncService2.syncManager?.getPageToken()?.value ?: return
        setCloudPageToken(context, cloudService, token)
    }

    fun observeWindowScale(context: SettingsStore): Flow<WindowScale?> {
        // The emitted value is null when WindowScale.from does not recognise the stored number.
        return context.observe(PluginKey("windowScale"), WindowScale.Default.fl)
            .map { value -> WindowScale.from(value) }
    }


    fun windowSizeKeys(orientation: ScreenOrientation): Pair<String, String> {
        // These keys must match the ones counted in countWindowSizeKeys, which uses this function.
        return when (orientation) {
            ScreenOrientation.PORTRAIT -> "quick_input_window_width" to "quick_input_window_height"
            ScreenOrientation.LANDSCAPE -> "quick_input_window_width_landscape" to "quick_input_window_height_landscape"
        }
    }

    suspend fun countWindowSizeKeys(context: SettingsStore): Int {
        val sizeKeys = ScreenOrientation.entries.flatMap { orientation ->
            val (width, height) = windowSizeKeys(orientation)
            listOf(width, height)
        }.toSet()
        var count = 0
        // The keys are counted inside edit's transform, and the count is read only after edit
        // returns. The result ranges from 0 to 4.
        context.edit { preferences -> preferences.asMap().keys.forEach { key -> if (key.name in sizeKeys) count++ } }
        return count
    }



    fun observeQuickInputWindowX(
        context: SettingsStore,
        mode: QuickInputWindowMode,
        orientation: ScreenOrientation
    ): Flow<Int> {
        // -1 marks a position that has not been saved yet.
        return context.observe(PluginKey("quick_input_window_${mode.key}x_${orientation.key}"), -1).distinctUntilChanged()
    }

    fun observeQuickInputWindowY(
        context: SettingsStore,
        mode: QuickInputWindowMode,
        orientation: ScreenOrientation
    ): Flow<Int> {
        return context.observe(PluginKey("quick_input_window_${mode.key}y_${orientation.key}"), -1).distinctUntilChanged()
    }

    suspend fun saveQuickInputWindowPosition(
        context: SettingsStore,
        mode: QuickInputWindowMode,
        orientation: ScreenOrientation,
        x: Int,
        y: Int
    ) {
        // x and y are written as two separate sets, x first.
        context.set(PluginKey("quick_input_window_${mode.key}x_${orientation.key}"), x)
        saveQuickInputWindowY(context, mode, orientation, y)
    }

    suspend fun saveQuickInputWindowY(
        context: SettingsStore,
        mode: QuickInputWindowMode,
        orientation: ScreenOrientation,
        y: Int
    ) {
        context.set(PluginKey("quick_input_window_${mode.key}y_${orientation.key}"), y)
    }

    suspend fun saveQuickInputCodeWindowPosition(
        context: SettingsStore,
        orientation: ScreenOrientation,
        x: Int,
        y: Int
    ) {
        context.set(PluginKey("quickInputCodeWindowX_${orientation.key}"), x)
        context.set(PluginKey("quickInputCodeWindowY_${orientation.key}"), y)
    }

    suspend fun isShowPreviewEnabled(context: SettingsStore): Boolean {
        // A null emission is treated as disabled.
        return context.observe(PluginKey("enable_show_preview"), true).first() == true
    }

    // Reads the settings within 3 seconds; a timeout or any other error gives a failed result.
    suspend fun readPreferencesWithTimeout(block: suspend () -> SettingsPreferences): Result<SettingsPreferences> {
        return try {
            // TimeoutCancellationException is a subclass of CancellationException, so this catch
            // must stay first; otherwise a timeout would be rethrown instead of becoming a failed
            // result.
            withTimeout(3000L) { Result.success(block()) }
        } catch (e: TimeoutCancellationException) {
            Result.failure(SettingsUnavailableException())
        } catch (e: CancellationException) {
            // Any other cancellation is rethrown so that cancelling the caller's coroutine still
            // stops it.
            throw e
        } catch (e: Exception) {
            Result.failure(SettingsUnavailableException())
        }
    }

    suspend fun loadEnabledGroups(context: SettingsStore, app: Context): EnabledGroups {
        val builder = SettingsCollector { it }
        // The settings are read once. If that read fails or times out, all three records below
        // carry the same failure.
        val snapshot = readPreferencesWithTimeout { context.data.first() }
        // An absent key counts as enabled, the same default the observe functions use.
        builder.record(snapshot.map { preferences -> preferences[PluginKey("enableQuickInputAlias")] ?: true }, "alias")
        builder.record(snapshot.map { preferences -> preferences[PluginKey("enableQuickInputWindow")] ?: true }, "window")
        builder.record(snapshot.map { preferences -> preferences[PluginKey("enableQuickInputQuickBar")] ?: true }, "search-bar")
        builder.section("basic", AliasSettingBlock(context))
        builder.section("clipboard", ClipboardSettingBlock(context))
        builder.section("quick-action", QuickActionSettingBlock(context, app))
        builder.section("quick-input-details", DetailsSettingBlock(context, true))
        builder.section("cloud-sync", CloudSyncSettingBlock(context))
        builder.section("devices", DevicesSettingBlock(context))
        builder.section("others", DetailsSettingBlock(context, false))
        return EnabledGroups(builder.results, builder.sections.toSet())
    }
}
