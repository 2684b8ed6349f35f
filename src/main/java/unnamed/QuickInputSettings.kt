/*
 * Maps named keys in a Preferences DataStore to typed settings for quick input, the clipboard,
 * cloud sync and window placement. Most observe functions read one key with a default through
 * preferenceFlow, convert the raw value, and drop repeated values with distinctUntilChanged. The
 * one-shot getters take the first value and supply a fallback when it is null. A reader and its
 * setter must agree on the key string and the stored form: the auth method as a Long, the code
 * behavior as its kind string, and the page token as JSON. preload and reload copy the code
 * behavior into AppSettings.snapshot, and loadEnabledGroups reads the store once under a 3-second
 * limit.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import app.welrizo.sdk.CloudServiceType
import app.welrizo.sdk.QuickInputPrefix
import app.welrizo.v1.bean.QuickPanelDisplayMode
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.bean.enums.AnimationDirection
import app.welrizo.v1.bean.enums.QuickInputWindowMode
import app.welrizo.v1.bean.enums.ScreenOrientation
import app.welrizo.v1.bean.enums.WindowScale
import app.welrizo.v1.core.CloudAuthManager

import com.google.gson.Gson

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeout

object QuickInputSettings {

    /** Loads the settings store at start and keeps the settings read without a context (AppSettings.current) in step with it. */
    suspend fun preload() {
        // collect only returns when the flow ends, so preload stays suspended while its coroutine
        // runs. Each emission replaces the snapshot, and a null kind is stored as CodeKind.NONE.
        // runCatching keeps any store failure from reaching the caller.
        runCatching {
            observeQuickInputCodeBehavior(app.welrizo.v1.App.instance.appDataStore)
                .collect { kind -> AppSettings.snapshot = AppSettings.Current(kind ?: CodeKind.NONE) }
        }
    }

    /** Reads the settings kept without a context (AppSettings.current) from the store once more. */
    suspend fun reload() {
        runCatching {
            // Unlike preload, first() takes one value and stops collecting, so this only refreshes
            // the snapshot once.
            val kind = observeQuickInputCodeBehavior(app.welrizo.v1.App.instance.appDataStore).first()
            AppSettings.snapshot = AppSettings.Current(kind ?: CodeKind.NONE)
        }
    }

    suspend fun getClipboardPermission(context: DataStore<Preferences>): AuthMode {
        // When AuthMode.from gives null for the stored number, detection runs again and its result
        // is returned, but nothing is written back.
        return observePermissionMethod(context).first() ?: detectClipboardPermission()
    }

    fun observePermissionMethod(context: DataStore<Preferences>): Flow<AuthMode?> {
        // The default is worked out by detectClipboardPermission each time this flow is built.
        // With no stored key, a device where Shizuku is available reads as AuthMode.Shizuku until
        // a method is saved.
        return context.preferenceFlow(PluginKey("clipboard_permission_auth_method"), detectClipboardPermission().value.toLong())
            .map { value -> AuthMode.from(value) }
            .distinctUntilChanged()
    }

    suspend fun getClipboardPermissionType(context: DataStore<Preferences>): Enum<*> {
        // This returns the type of the resolved mode, so it never depends on a null from the
        // store.
        return getClipboardPermission(context).type
    }

    fun observeClipboardPermissionType(context: DataStore<Preferences>): Flow<Enum<*>?> {
        // A stored number that AuthMode.from can't map gives a null type here, rather than a
        // detected one.
        return observePermissionMethod(context)
            .map { method -> method?.type }
            .distinctUntilChanged()
    }

    private fun detectClipboardPermission(): AuthMode {
        // The checks run in order: Shizuku first, then the secure-settings mode, and Accessibility
        // when neither applies.
        return when {
            RShizuku.isAvailable() -> AuthMode.Shizuku
            // The manufacturer check ignores case, so "VIVO" and "Vivo" also fall through to
            // Accessibility.
            WithFallbackTeOrAccessibility.isAvailable(app.welrizo.v1.App.instance) && !Build.MANUFACTURER.equals("vivo", ignoreCase = true) -> AuthMode.WriteSecureSetting
            else -> AuthMode.Accessibility
        }
    }


    fun observeQuickInputSearchScopes(context: DataStore<Preferences>): Flow<Set<String>> {
        // The scopes are kept as one comma-joined string. For example, "a,,b, " splits to "a", "",
        // "b", " ", and the blank entries are dropped, leaving {a, b}.
        return context.preferenceFlow(PluginKey("quickInputSearchScopes"), "")
            .map { value -> value.split(',').filter { it.isNotBlank() }.toSet() }
            .distinctUntilChanged()
    }


    fun observeAutoSync(context: DataStore<Preferences>, type: CloudServiceType): Flow<Boolean> {
        // Each cloud service gets its own key, formed by adding the type's string form to
        // "auto_sync".
        return context.preferenceFlow(PluginKey("auto_sync$type"), true).distinctUntilChanged()
    }

    fun observeCopyAsPlainText(context: DataStore<Preferences>): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("copy_as_plain_text"), true).distinctUntilChanged()
    }

    fun observeIgnoreConcealedContent(context: DataStore<Preferences>): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("ignore_concealed_content"), true).distinctUntilChanged()
    }

    fun observeForegroundService(context: DataStore<Preferences>): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("foreground_service"), false).distinctUntilChanged()
    }

    fun observeEnableIpv6(context: DataStore<Preferences>): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("enable_ipv6"), true).distinctUntilChanged()
    }

    fun observeQuickCopy(context: DataStore<Preferences>, from: String): Flow<Boolean> {
        // The source name is added to the key, so every source has its own quick copy flag.
        // observeQuickPaste does the same with "quick_paste".
        return context.preferenceFlow(PluginKey("quick_copy$from"), true).distinctUntilChanged()
    }

    fun observeQuickPaste(context: DataStore<Preferences>, from: String): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("quick_paste$from"), true).distinctUntilChanged()
    }

    fun observeVisibilityOfTaskList(context: DataStore<Preferences>): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("visibility_of_task_list"), true).distinctUntilChanged()
    }

    fun observeHapticFeedback(context: DataStore<Preferences>): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("haptic_feedback"), true).distinctUntilChanged()
    }

    fun observeHideQuickActionOnOutsideClick(context: DataStore<Preferences>): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("hideQuickActionOnOutsideClick"), true).distinctUntilChanged()
    }

    fun observeClipboardAutoClear(context: DataStore<Preferences>): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("clipboard_auto_clear"), true).distinctUntilChanged()
    }

    fun observeQuickInputAliasEnabled(context: DataStore<Preferences>): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("enableQuickInputAlias"), true).distinctUntilChanged()
    }

    fun observeSourceEnabled(context: DataStore<Preferences>, from: String, def: Boolean): Flow<Boolean> {
        // The default comes from the caller, so different callers can see different values for an
        // unset key. observeQuickInputVisibility passes false for Sms.
        return context.preferenceFlow(PluginKey("source_enable$from"), def).distinctUntilChanged()
    }


    fun observeQuickInputWindowEnabled(context: DataStore<Preferences>): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("enableQuickInputWindow"), true).distinctUntilChanged()
    }

    fun observeQuickBarEnabled(context: DataStore<Preferences>): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("enableQuickInputQuickBar"), true).distinctUntilChanged()
    }


    fun observeSearchBarPositionLocked(context: DataStore<Preferences>): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("searchBarPositionLocked"), true).distinctUntilChanged()
    }

    fun observeClipboardBackgroundMonitoring(context: DataStore<Preferences>): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("clipboard_background_monitoring"), false).distinctUntilChanged()
    }

    fun observeWriteSecureSettingsPermission(context: DataStore<Preferences>): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("enableWriteSecureSettingsPermission"), false).distinctUntilChanged()
    }

    fun observeQuickActionYOffset(context: DataStore<Preferences>, defaultValue: Int): Flow<Int> {
        // The stored value is in tens, and the default is first rounded into that unit. For
        // example, a default of 47 gives roundTenths(47) = 5, which is emitted as 50.
        return context.preferenceFlow(PluginKey("quickActionYOffset"), roundTenths(defaultValue))
            .map { value -> value * 10 }
            .distinctUntilChanged()
    }

    fun observeEdgeHandleLength(context: DataStore<Preferences>): Flow<Int> {
        // A negative stored length reads as 0.
        return context.preferenceFlow(edgeHandleLengthKey, 0)
            .map { value -> value.coerceAtLeast(0) }
            .distinctUntilChanged()
    }

    fun observeEdgeHandleIdleOpacity(context: DataStore<Preferences>): Flow<Int> {
        // An unset key gives 35, and a stored 140 is clamped to 100.
        return context.preferenceFlow(edgeHandleIdleOpacityKey, 35)
            .map { value -> value.coerceIn(0, 100) }
            .distinctUntilChanged()
    }

    suspend fun getUserAliasPrefix(context: DataStore<Preferences>): QuickInputPrefix {
        // When prefixFromString gives null for the stored string, the user prefix falls back to
        // COLON.
        return context.preferenceFlow(PluginKey("userAliasPrefix"), "")
            .map { value -> AliasMappings.prefixFromString(value, true) }
            .first() ?: QuickInputPrefix.COLON
    }


    suspend fun getBuiltInAliasPrefix(context: DataStore<Preferences>): QuickInputPrefix {
        // The built-in prefix passes false to prefixFromString and falls back to BACKTICK instead.
        return context.preferenceFlow(PluginKey("builtInAliasPrefix"), "")
            .map { value -> AliasMappings.prefixFromString(value, false) }
            .first() ?: QuickInputPrefix.BACKTICK
    }


    fun observeQuickInputCodeBehavior(configStore: DataStore<Preferences>): Flow<CodeKind?> {
        // The stored string goes through CodeKind.from. A null result is what preload and reload
        // turn into CodeKind.NONE.
        return configStore.preferenceFlow(PluginKey("quick_input_code_behavior"), "none")
            .map { value -> CodeKind.from(value) }
            .distinctUntilChanged()
    }

    /**
     * The SMS behavior is a separate key from the quick input behavior, read the same way.
     */
    fun observeSmsCodeBehavior(context: DataStore<Preferences>): Flow<CodeKind?> {
        return context.preferenceFlow(PluginKey("sms_quick_input_code_behavior"), "none")
            .map { value -> CodeKind.from(value) }
            .distinctUntilChanged()
    }

    fun observeQuickInputVisibility(context: DataStore<Preferences>): Flow<Boolean> {
        // The three code-related flows are first packed into a Triple, which the lambda below
        // destructures.
        val codeSettings = combine(
            observeQuickInputCodeBehavior(context),
            observeSmsCodeBehavior(context),
            observeSourceEnabled(context, SettingType.SourceFrom.Sms.INSTANCE.name, false),
            ::Triple
        )
        // The result is true when any feature is on. For example, with alias, window and bar all
        // false and a null code behavior, it is true only if SMS is enabled and its behavior is
        // non-null.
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


    /**
     * The automatic sync size limit chosen in the general settings (stored as a SizeLimit in JSON
     * under the same key); null while none is stored or it can't be read.
     */
    fun sizeLimit(context: DataStore<Preferences>): Flow<app.welrizo.v1.bean.SizeLimit?> {
        // A new Gson parses each emission, and runCatching turns unreadable JSON into null rather
        // than an error in the flow.
        return context.preferenceFlow(PluginKey("auto-quick-copy-size-limit"), "")
            .map { json -> runCatching { Gson().fromJson(json, app.welrizo.v1.bean.SizeLimit::class.java) }.getOrNull() }
            .distinctUntilChanged()
    }

    fun observeAutoQuickCopySizeLimit(context: DataStore<Preferences>): Flow<Long?> {
        // The result is null when there is no limit or the limit has no value; otherwise the value
        // is widened to Long.
        return sizeLimit(context).map { it?.value?.toLong() }.distinctUntilChanged()
    }

    fun observeCloudSyncState(context: DataStore<Preferences>): Flow<AnimationDirection?> {
        // This reads the key with no default, so it emits null while the key is unset. The
        // direction is stored by its name.
        return context.data.map { preferences ->
            preferences[PluginKey<String>("cloudSyncState")]?.let { name -> AnimationDirection.entries.firstOrNull { it.name == name } }
        }.distinctUntilChanged()
    }

    /** The quick input search bar's appear direction, stored by its name; null while unset. */
    fun observeSearchBarAnimationDirection(context: DataStore<Preferences>): Flow<AnimationDirection?> {
        // A stored name that matches no AnimationDirection entry reads as null, the same as an
        // unset key.
        return context.data.map { preferences ->
            preferences[PREF_SEARCH_BAR_ANIMATION_DIRECTION]?.let { name -> AnimationDirection.entries.firstOrNull { it.name == name } }
        }.distinctUntilChanged()
    }

    /**
     * The key is public so the code that writes the direction can use the same key.
     */
    val PREF_SEARCH_BAR_ANIMATION_DIRECTION = PluginKey<String>("searchBarAnimationDirection")

    fun observeCloudSyncStatus(context: DataStore<Preferences>): Flow<String?> {
        // The raw string is passed through unchanged, and it is null while the key is unset.
        return context.data.map { preferences -> preferences[PluginKey<String>("cloudSyncStatus")] }.distinctUntilChanged()
    }

    /** The quick panel's display mode, stored by its name; the quick action settings write it. */
    val PREF_QUICK_PANEL_DISPLAY_MODE = PluginKey<String>("cloudSyncError")

    /**
     * The stored string is matched by name against QuickPanelDisplayMode entries, and no match
     * gives null.
     */
    fun observeCloudSyncError(context: DataStore<Preferences>): Flow<QuickPanelDisplayMode?> {
        return context.data.map { preferences ->
            preferences[PREF_QUICK_PANEL_DISPLAY_MODE]?.let { name -> QuickPanelDisplayMode.entries.firstOrNull { it.name == name } }
        }.distinctUntilChanged()
    }


    fun observeToastNotificationEnabled(context: DataStore<Preferences>): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("toastNotificationEnabled"), false).distinctUntilChanged()
    }

    fun observeCloudRealtimeSyncEnabled(context: DataStore<Preferences>): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("cloudRealtimeSyncEnabled"), false).distinctUntilChanged()
    }

    suspend fun getSearchIndexVersion(context: DataStore<Preferences>): String {
        // A null first value becomes "", so callers always get a string.
        return context.preferenceFlow(PluginKey("search_index_version"), "").first() ?: ""
    }

    suspend fun setCloudPageToken(context: DataStore<Preferences>, cloudServiceType: CloudServiceType, value: String) {
        // The key ends with the service type's string form, so each service keeps its own token.
        context.set(PluginKey("page_token$cloudServiceType"), value)
    }

    suspend fun setForegroundService(context: DataStore<Preferences>, enable: Boolean) {
        context.set(PluginKey("foreground_service"), enable)
    }

    suspend fun getLogcatLastReceivedTime(context: DataStore<Preferences>): Long {
        // An unset key reads as -1. Only a null from the flow falls back to the current time.
        return context.preferenceFlow(PluginKey("logcatLastReceivedTime"), -1L).distinctUntilChanged().first()
            ?: System.currentTimeMillis()
    }

    suspend fun setWriteSecureSettingsPermission(context: DataStore<Preferences>, enable: Boolean) {
        context.set(PluginKey("enableWriteSecureSettingsPermission"), enable)
    }

    suspend fun setClipboardBackgroundMonitoring(context: DataStore<Preferences>, enable: Boolean) {
        context.set(PluginKey("clipboard_background_monitoring"), enable)
    }

    suspend fun setLogcatLastReceivedTime(context: DataStore<Preferences>, time: Long) {
        context.set(PluginKey("logcatLastReceivedTime"), time)
    }

    suspend fun setReloadData(context: DataStore<Preferences>, value: Boolean) {
        context.set(PluginKey("reload_data"), value)
    }

    suspend fun hasBackgroundClipboardReaderPermission(context: DataStore<Preferences>): Boolean {
        // Comparing with true makes a null read count as false.
        return context.preferenceFlow(
            PluginKey("has_background_clipboard_reader_permission"),
            false
        ).first() == true
    }

    suspend fun setQuickInputCodeBehavior(context: DataStore<Preferences>, type: CodeKind) {
        // This stores the kind string that observeQuickInputCodeBehavior reads back through
        // CodeKind.from. A write to the store that preload is watching updates
        // AppSettings.snapshot.
        context.set(PluginKey("quick_input_code_behavior"), type.kind)
    }

    /**
     * The integer division rounds the value divided by ten to the nearest whole number, with
     * halves rounding up for non-negative input. For example, 25 gives (250+50)/100 = 3, and 24
     * gives 290/100 = 2.
     */
    fun roundTenths(tenths: Int): Int = (tenths * 10 + 50) / 100

    suspend fun setClipboardPermissionAuthMethod(context: DataStore<Preferences>, method: AuthMode) {
        // This is stored as a Long, the same form that observePermissionMethod reads and uses for
        // its default.
        context.set(PluginKey("clipboard_permission_auth_method"), method.value.toLong())
    }


    suspend fun setSourceEnabledByName(context: DataStore<Preferences>, name: String, enable: Boolean) {
        // This writes the same "source_enable" key that observeSourceEnabled reads.
        context.set(PluginKey("source_enable$name"), enable)
    }

    /**
     * These keys are public values so readers and writers share one key object. Length and opacity
     * are clamped only when read.
     */
    val edgeHandleLengthKey = PluginKey<Int>("quickInputEdgeHandleLengthDp")
    val edgeHandleIdleOpacityKey = PluginKey<Int>("quickInputEdgeHandleIdleOpacityPercent")

    fun observeQuickInputPanelBlur(context: DataStore<Preferences>): Flow<Boolean> {
        return context.preferenceFlow(PluginKey("quickInputPanelBlur"), true).distinctUntilChanged()
    }



    fun panelSizeKeys(orientation: ScreenOrientation): Pair<String, String> {
        // This only returns the width and height key names; nothing is read. The when has no else,
        // so every orientation must map to a pair here.
        return when (orientation) {
            ScreenOrientation.PORTRAIT -> "quickInputPanelWidth" to "quickInputPanelHeight"
            ScreenOrientation.LANDSCAPE -> "quickInputPanelWidthLandscape" to "quickInputPanelHeightLandscape"
        }
    }



    suspend fun syncCloudPageToken(context: DataStore<Preferences>) {
        // This does nothing without a current cloud service.
        val cloudService = CloudAuthManager.currentServiceType() ?: return
        // This also does nothing when there is no cloud manager or no page token.
        val token = CloudSyncController.cloudManager?.getPageToken() ?: return
        // Stored as Gson JSON, the form CloudSyncController.loadPageToken parses.
        setCloudPageToken(context, cloudService, Gson().toJson(token))
    }

    fun observeWindowScale(context: DataStore<Preferences>): Flow<WindowScale?> {
        // An unknown stored number gives the nearest scale, as WindowScale.Companion.fromFl does
        // (that Java companion is not callable from Kotlin).
        return context.preferenceFlow(PluginKey("windowScale"), WindowScale.Default.fl)
            .map { value -> WindowScale.entries.minBy { kotlin.math.abs(it.fl - value) } }
    }


    fun windowSizeKeys(orientation: ScreenOrientation): Pair<String, String> {
        return when (orientation) {
            ScreenOrientation.PORTRAIT -> "quick_input_window_width" to "quick_input_window_height"
            ScreenOrientation.LANDSCAPE -> "quick_input_window_width_landscape" to "quick_input_window_height_landscape"
        }
    }

    suspend fun countWindowSizeKeys(context: DataStore<Preferences>): Int {
        // The set holds the width and height key names for every orientation. windowSizeKeys has
        // no else branch, so that is two names for each of PORTRAIT and LANDSCAPE.
        val sizeKeys = ScreenOrientation.entries.flatMap { orientation ->
            val (width, height) = windowSizeKeys(orientation)
            listOf(width, height)
        }.toSet()
        var count = 0
        // Each key in the store whose name is in the set adds one to the count. The block only
        // reads preferences and changes nothing.
        context.edit { preferences -> preferences.asMap().keys.forEach { key -> if (key.name in sizeKeys) count++ } }
        // The count is between 0 and the size of the set.
        return count
    }



    fun observeQuickInputWindowX(
        context: DataStore<Preferences>,
        mode: QuickInputWindowMode,
        orientation: ScreenOrientation
    ): Flow<Int> {
        // The mode key is placed directly before "x_", so each mode and orientation pair has its
        // own key. The value is -1 while unset.
        return context.preferenceFlow(PluginKey("quick_input_window_${mode.key}x_${orientation.key}"), -1).distinctUntilChanged()
    }

    fun observeQuickInputWindowY(
        context: DataStore<Preferences>,
        mode: QuickInputWindowMode,
        orientation: ScreenOrientation
    ): Flow<Int> {
        // The y key is built like the x key, with "y_" in place of "x_".
        return context.preferenceFlow(PluginKey("quick_input_window_${mode.key}y_${orientation.key}"), -1).distinctUntilChanged()
    }

    suspend fun saveQuickInputWindowPosition(
        context: DataStore<Preferences>,
        mode: QuickInputWindowMode,
        orientation: ScreenOrientation,
        x: Int,
        y: Int
    ) {
        // x and y are written by two separate set calls, first x and then y through
        // saveQuickInputWindowY.
        context.set(PluginKey("quick_input_window_${mode.key}x_${orientation.key}"), x)
        saveQuickInputWindowY(context, mode, orientation, y)
    }

    suspend fun saveQuickInputWindowY(
        context: DataStore<Preferences>,
        mode: QuickInputWindowMode,
        orientation: ScreenOrientation,
        y: Int
    ) {
        // This uses the same key form as observeQuickInputWindowY, so a saved value reaches that
        // flow.
        context.set(PluginKey("quick_input_window_${mode.key}y_${orientation.key}"), y)
    }

    suspend fun saveQuickInputCodeWindowPosition(
        context: DataStore<Preferences>,
        orientation: ScreenOrientation,
        x: Int,
        y: Int
    ) {
        // The code window uses its own key form, which has no mode part, so it never overlaps the
        // window keys above.
        context.set(PluginKey("quickInputCodeWindowX_${orientation.key}"), x)
        context.set(PluginKey("quickInputCodeWindowY_${orientation.key}"), y)
    }

    suspend fun isShowPreviewEnabled(context: DataStore<Preferences>): Boolean {
        // An unset key reads as true, and a null read counts as false.
        return context.preferenceFlow(PluginKey("enable_show_preview"), true).first() == true
    }

    /** [readPreferencesWithTimeout] as Java calls it from the continuation copy WrappedResultContinuation: the value, or a Failure2 with the exception (the form Result2 boxes). */
    @JvmName("readPreferencesWithTimeout")
    suspend fun readPreferencesWithTimeoutForJava(block: suspend () -> SettingsPreferences): Any? = readPreferencesWithTimeout(block).fold({ it }, { Failure2(it) })

    // Reads the settings within 3 seconds; a timeout or any other error gives a failed result.
    suspend fun readPreferencesWithTimeout(block: suspend () -> SettingsPreferences): Result<SettingsPreferences> {
        return try {
            // The block must finish within 3000 ms, or withTimeout throws.
            withTimeout(3000L) { Result.success(block()) }
        } catch (e: TimeoutCancellationException) {
            Result.failure(SettingsUnavailableException())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other error also becomes SettingsUnavailableException, and the original
            // exception is not kept.
            Result.failure(SettingsUnavailableException())
        }
    }

    suspend fun loadEnabledGroups(context: DataStore<Preferences>, app: Context): EnabledGroups {
        val builder = SettingsCollector { it }
        // The store is read only once, and the three flags below all come from this snapshot. A
        // timeout or read error leaves it as a failed Result.
        val snapshot = readPreferencesWithTimeout { context.data.first() }
        // The flag defaults match the observe functions' defaults of true. When the snapshot
        // failed, map keeps the failure, and that failure is what gets recorded.
        builder.record(snapshot.map { preferences -> preferences[PluginKey<Boolean>("enableQuickInputAlias")] ?: true }, "alias")
        builder.record(snapshot.map { preferences -> preferences[PluginKey<Boolean>("enableQuickInputWindow")] ?: true }, "window")
        builder.record(snapshot.map { preferences -> preferences[PluginKey<Boolean>("enableQuickInputQuickBar")] ?: true }, "search-bar")
        // The sections are added in a fixed order, and each one is built from the same store.
        builder.section("basic", AliasSettingBlock(context))
        builder.section("clipboard", SettingsStateLoader(context))
        builder.section("quick-action", QuickInputStateCollector(context, app))
        builder.section("quick-input-details", DetailsSettingBlock(context, true))
        builder.section("cloud-sync", CloudSyncSettingBlock(context))
        builder.section("devices", DevicesSettingBlock(context))
        builder.section("others", DetailsSettingBlock(context, false))
        // Converting the sections to a set removes any duplicates.
        return EnabledGroups(builder.results, builder.sections.toSet())
    }
}
