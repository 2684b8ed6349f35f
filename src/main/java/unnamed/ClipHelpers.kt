/*
 * Collects small helpers for a clipboard app. It resolves CameraX surface sizes into SurfaceConfig
 * values, shows a language picker sheet and a floating preview window, and pushes a clip document
 * to nearby devices and the cloud. It also writes history items to the clipboard and runs gathered
 * suspend tasks. The class implements many listener, factory and sink interfaces, mostly with
 * empty or null-returning bodies. Lazily made singletons (ClipHelpers, AppServices, ModelHolder)
 * use double-checked locking, so one instance exists per process however many threads ask first.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Size
import android.widget.Toast
import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceConfig.ConfigSize
import androidx.camera.core.impl.SurfaceConfig.ConfigType
import androidx.camera.core.impl.SurfaceSizeDefinition
import androidx.camera.core.internal.utils.SizeUtil
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import com.bumptech.glide.load.model.ByteArrayLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream
import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipDocBundle
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.NearbySyncOptions
import app.welrizo.sdk.SyncTrigger
import app.welrizo.v1.App
import app.welrizo.v1.R
import app.welrizo.v1.core.CloudAuthManager
import app.welrizo.v1.ui.window.clip_preview.ClipPreviewWindowService
import java.io.File
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

class ClipHelpers : ClipListener, ClipSource3, ClipSession2, SyncCallback, Callback4, CoroutineHelper, ResultSink, ErrorSink,
    ModelLoaderFactory<ByteArray, InputStream> {

    /** The one process-wide services holder that getHelper creates on first use. */
    class AppServices {
        companion object {
            @Volatile
            @JvmField
            var instance: AppServices? = null
        }
    }

    fun getHelper(): AppServices {
        return AppServices.instance ?: synchronized(AppServices::class.java) {
            AppServices.instance ?: AppServices().also { AppServices.instance = it }
        }
    }

    override fun onReset() {}

    override fun getTag(): String? = null

    override fun onEvent(kind: Int, payload: Serializable) {}

    /**
     * Keeps the application context rather than the given one, so the shared holder does not hold
     * an Activity; requireNonNull throws if applicationContext is null, before anything is stored.
     */
    fun getModelLoader(context: Context): ModelHolder {
        return ModelHolder.instance ?: synchronized(ModelHolder::class.java) {
            ModelHolder.instance ?: ModelHolder(Objects.requireNonNull<Context>(context.applicationContext)).also { ModelHolder.instance = it }
        }
    }

    override fun onError(e: Exception) {
        LogUtil.logException("Error preloading model resource", "MobileVisionBase", e)
    }

    override fun getCacheFile(source: CaptureKey): File? = null

    /**
     * Rethrowing makes the DataStore read fail with the corruption instead of replacing the stored
     * data with a fallback value.
     */
    override fun handleCorruption(e: CorruptionException): Any? {
        throw e
    }

    override fun onClose() {}

    override fun onAttach(source: CaptureKey, holder: MultiServiceHolder) {}

    /**
     * Each call returns a new sink over its own SHA-256 digest; if the platform lacks the
     * algorithm, the failure goes to Failures.handle and the caller gets null.
     */
    override fun provide(): Any? {
        return try {
            MessageDigestSink(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            Failures.handle(e)
            null
        }
    }

    override fun onProgress(value: Long, text: String) {}

    // Glide's byte[] -> InputStream loader (registered by RegistryFactory for byte[] models).
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ByteArray, InputStream> {
        // A new StreamFactory is made on every call and builds the loader from the given
        // multi-factory.
        return ByteArrayLoader.StreamFactory().build(multiFactory)
    }

    override fun teardown() {}

    companion object {

        /**
         * getInstance and main both fill this field lazily; the default* fields below are separate
         * instances and are never this one.
         */
        @JvmField
        var instance: ClipHelpers? = null
        @JvmField
        val defaultCallbacks = ClipHelpers()
        @JvmField
        val defaultStore = ClipHelpers()
        @JvmField
        val defaultErrorHandler = ClipHelpers()
        @JvmField
        val defaultScheduler = ClipHelpers()
        @JvmField
        val defaultFactory = ClipHelpers()
        @JvmField
        var secondaryInstance: ClipHelpers? = null

        // The shared instance, made on first use.
        @JvmStatic
        fun getInstance(): ClipHelpers = instance ?: synchronized(this) {
            instance ?: ClipHelpers().also { instance = it }
        }

        // The sizes a feature-combination query can name, as CameraX lists them.
        private val featureComboSizes = arrayOf(
            ConfigSize.S720P_16_9,
            ConfigSize.S1080P_4_3,
            ConfigSize.S1080P_16_9,
            ConfigSize.S1440P_16_9,
            ConfigSize.UHD,
            ConfigSize.X_VGA
        )

        @JvmStatic
        @Synchronized
        fun main() {
            if (instance == null) {
                instance = ClipHelpers()
            }
        }

        /**
         * Thin wrapper over SurfaceConfig.create, used by both buildDefaultResult and
         * resolveResolution to build their result.
         */
        @JvmStatic
        fun buildResult(
            kind: ConfigType,
            level: ConfigSize,
            options: StreamUseCase
        ): SurfaceConfig {
            return SurfaceConfig.create(kind, level, options)
        }

        @JvmStatic
        fun buildDefaultResult(
            kind: ConfigType,
            level: ConfigSize
        ): SurfaceConfig {
            // Same as buildResult but with SurfaceConfig's default stream use case.
            return buildResult(kind, level, SurfaceConfig.DEFAULT_STREAM_USE_CASE)
        }

        // Bits of flags: 0x8 and 0x10 replace the callbacks with defaults,
        // 0x20 clears includeSystemDefault, 0x40 drops the selection limit.
        @JvmStatic
        fun showLanguagePicker(
            context: Context,
            field: FieldNode,
            languages: List<String>,
            onSelect: ((Any?) -> Any?)?,
            onCancel: ((Any?) -> Any?)?,
            flags: Int
        ) {
            // Java callers pass null for a callback whose flag bit (0x8, 0x10) gives it its default.
            var onSelect2: (Any?) -> Any? = onSelect ?: IndexedLambda(17.toByte())
            // When a flag bit is set, the default replaces the callback even if the caller passed
            // one.
            var onCancel2: (Any?) -> Any? = onCancel ?: IndexedLambda(18.toByte())
            var includeSystemDefault = true
            var href: Int? = 8
            if (flags and 0x8 != 0) {
                val fallback = IndexedLambda(17.toByte())
                onSelect2 = fallback
            }
            if (flags and 0x10 != 0) {
                val fallback = IndexedLambda(18.toByte())
                onCancel2 = fallback
            }
            if (flags and 0x20 != 0) {
                includeSystemDefault = false
            }
            if (flags and 0x40 != 0) {
                href = null
            }
            // The first locale of the current configuration drives every display name in the list.
            val locale = context.resources.configuration.getLocales().get(0)
            // Equals !required && !includeSystemDefault, so the follow-app row appears only when
            // flag 0x20 is set and the field is not required.
            val allowSystemDefaultItem = !(field.required || includeSystemDefault)
            val systemDefaultLabel = LabelItem(
                R.string.form_language_follow_app,
                emptyList<Any>()
            )
            val enterCustomCodeLabel = LabelItem(
                R.string.form_language_type_code,
                emptyList<Any>()
            )
            @Suppress("UNCHECKED_CAST")
            val languageOptions = FormFieldFactory.languageOptions(locale) as ArrayList<LanguageEntry>
            val missingCodes = ArrayList<String?>()
            // Example: languages ["en", "xx", ""] with "en" among the options gives missingCodes
            // ["xx"]. Empty codes and codes already offered are skipped, and duplicates are kept
            // in input order.
            for (code in languages) {
                if (!code.isNotEmpty() || languageOptions.stream().anyMatch { opt -> opt.languageTag == code }) continue
                missingCodes.add(code)
            }
            // Row order is the follow-app row (tag ""), then codes the options lack, then every
            // option, then the type-a-code row last.
            val items = buildList {
                if (allowSystemDefaultItem) {
                    // The locale's language name in that same language is shown under the row, or
                    // null when it is blank.
                    val appLocaleTag = locale.getDisplayLanguage(locale)
                        .takeIf { !it.isBlank() }
                    add(ListItem(
                        "",
                        systemDefaultLabel,
                        appLocaleTag,
                        null as String?,
                        24
                    ))
                }
                for (code in missingCodes) {
                    add(ListItem(
                        code,
                        OptionValue(LocaleDisplayNames.getLanguageDisplayName(code!!, locale)),
                        code,
                        null as String?,
                        24
                    ))
                }
                for (option in languageOptions) {
                    add(ListItem(
                        option.languageTag,
                        OptionValue(option.displayName),
                        option.languageTag,
                        null as String?,
                        24
                    ))
                }
                // Sentinel tag for the row that lets the user type a language code.
                add(ListItem(
                    "\u0000type",
                    enterCustomCodeLabel,
                    null as String?,
                    null as String?,
                    12
                ))
            }
            val selectedTags = ArrayList<String?>()
            // An empty code is kept as selected only when the follow-app row exists, since that
            // row's tag is also ""; otherwise it is dropped.
            for (code in languages) {
                if (!(code.length <= 0 && !allowSystemDefaultItem)) {
                    selectedTags.add(code)
                }
            }
            val request = AiChoiceSet(items, selectedTags, includeSystemDefault, href)
            // The same resolved callbacks go both to the holder and to LanguageFieldAction, so
            // both see any defaults the flags chose.
            BottomSheetFactory.createBottomSheet(
                context,
                field.title,
                request,
                MultiServiceHolder(
                    onSelect2,
                    onCancel2,
                    LanguageFieldAction(context, field, onSelect2, onCancel2, includeSystemDefault, languages)
                ),
                "language",
                true
            )
        }

        @JvmStatic
        fun showPreviewWindow(
            context: Context,
            historyId: String?,
            configure: (Intent) -> Unit
        ): Boolean {
            // A null id opens the window with no history extra, but a blank id is rejected
            // outright.
            if (historyId != null && historyId.isBlank()) {
                return false
            }
            // Without the overlay permission, the system settings page for this package is opened;
            // a failure to launch it is ignored and the call still returns false.
            if (!Settings.canDrawOverlays(context)) {
                Toast.makeText(context, R.string.preview_window_permission, Toast.LENGTH_LONG).show()
                try {
                    context.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (_: Throwable) {
                }
                return false
            }
            // configure runs after history_id is set, so it can add extras or override that one.
            // Any exception from it or from starting the foreground service shows a toast and
            // yields false.
            val result = runCatching {
                val intent = Intent(context, ClipPreviewWindowService::class.java)
                if (historyId != null) {
                    intent.putExtra("history_id", historyId)
                }
                configure.invoke(intent)
                context.startForegroundService(intent)
            }
            if (result.exceptionOrNull() != null) {
                Toast.makeText(context, R.string.preview_window_failed, Toast.LENGTH_SHORT).show()
            }
            return result.isSuccess
        }

        @JvmStatic
        fun resolveResolution(
            cameraId: Int,
            selectedSize: Size?,
            resolutionSet: SurfaceSizeDefinition,
            presentationMode: Int,
            resolutionMode: ResolutionMode,
            options: StreamUseCase
        ): SurfaceConfig {
            val maximumSizes = resolutionSet.maximumSizeMap
            val kind = SurfaceConfig.getConfigType(cameraId)
            var level = ConfigSize.NOT_SUPPORT
            // selectedSize must not be null; the area is compared against reference areas below
            // rather than the width and height separately.
            val area = selectedSize!!.width * selectedSize.height
            // presentationMode 1 checks only two bounds. For example, an area within the camera's
            // 720p entry gives S720P_16_9, one within its 1440p entry gives S1440P_4_3, and
            // anything larger stays NOT_SUPPORT.
            if (presentationMode == 1) {
                if (area <= SizeUtil.getArea(resolutionSet.s720pSizeMap[cameraId] as Size)) {
                    level = ConfigSize.S720P_16_9
                } else if (area <= SizeUtil.getArea(resolutionSet.s1440pSizeMap[cameraId] as Size)) {
                    level = ConfigSize.S1440P_4_3
                }
            } else if (resolutionMode == ResolutionMode.FEATURE_COMBINATION_TABLE) {
                // Feature-combination mode needs an exact size match. The first entry in
                // featureComboSizes whose fixed size equals selectedSize wins, then the camera's
                // maximum size, else NOT_SUPPORT.
                val mostsizesize = maximumSizes[cameraId] as Size?
                for (candidate in featureComboSizes) {
                    if (selectedSize == candidate.relatedFixedSize) {
                        level = candidate
                        break
                    }
                }
                if (level == ConfigSize.NOT_SUPPORT && selectedSize == mostsizesize) {
                    level = ConfigSize.MAXIMUM
                }
            } else {
                // Otherwise the smallest bucket that holds the area is chosen. For example, with
                // analysis 640x480 (307200) and preview 1920x1080 (2073600), a 1280x720 size
                // (921600) becomes PREVIEW.
                val vgaSize = resolutionSet.analysisSize
                if (area <= vgaSize.width * vgaSize.height) {
                    level = ConfigSize.VGA
                } else {
                    val previewSize = resolutionSet.previewSize
                    if (area <= previewSize.width * previewSize.height) {
                        level = ConfigSize.PREVIEW
                    } else {
                        val recordSize = resolutionSet.recordSize
                        if (area <= recordSize.width * recordSize.height) {
                            level = ConfigSize.RECORD
                        } else {
                            // A missing maximum size counts as no limit. presentationMode 2 skips
                            // MAXIMUM and only tries ULTRA_MAXIMUM, so an area beyond both bounds
                            // stays NOT_SUPPORT.
                            val maxArea = maximumSizes[cameraId] as Size?
                            val ultraArea = resolutionSet.ultraMaximumSizeMap[cameraId] as Size?
                            val withinMax = maxArea == null || area <= maxArea.width * maxArea.height
                            if (withinMax && presentationMode != 2) {
                                level = ConfigSize.MAXIMUM
                            } else if (ultraArea != null && area <= ultraArea.width * ultraArea.height) {
                                level = ConfigSize.ULTRA_MAXIMUM
                            }
                        }
                    }
                }
            }
            return buildResult(kind, level, options)
        }
    }

    // Runs every collected task; the first failure is rethrown at the end with later ones suppressed.
    suspend fun processAll(
        list: List<Any?>,
        fetcher: Fetcher
    ) {
        // This list is handed to ContinuationTask, and whatever it holds after fetcher.execute
        // returns is run in order; an empty list returns normally.
        val translator = ArrayList<suspend () -> Unit>()
        val fc1 = ContinuationTask(list, translator)
        fetcher.execute(fc1)
        var error: Throwable? = null
        for (task in translator) {
            // A failing task does not stop the ones after it.
            try {
                task()
            } catch (th: Throwable) {
                val first = error
                if (first == null) {
                    error = th
                } else {
                    first.addSuppressed(th)
                }
            }
        }
        val th = error
        if (th != null) {
            throw th
        }
    }

    suspend fun pushDocToCloud(context: Context, bundle: ClipDocBundle) {
        // Returns quietly when no cloud service type is set, or when the auto-sync setting's first
        // value is not exactly true (null counts as off), or when there is no cloud manager.
        val type = CloudAuthManager.currentServiceType() ?: return
        val enabled = QuickInputSettings.observeAutoSync(ContextProvider.dataStore(context), type).first()
        if (enabled != true) {
            return
        }
        val cloud = CloudSyncController.cloudManager ?: return
        cloud.pushDoc(bundle, SyncTrigger.AUTOMATIC)
    }

    suspend fun syncDocById(context: Context, historyId: String) {
        val bundle: ClipDocBundle
        try {
            // CancellationException is rethrown so coroutine cancellation still propagates; any
            // other load failure is logged and nothing is synced.
            bundle = AppGlobals.getClipManager().loadDocBundleById(historyId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.logException("loadDocBundleById failed: ", e, "DocOutboundSync", null)
            return
        }
        // Nearby is tried before cloud, and each one's failure is only logged, so one failing does
        // not stop the other.
        runCatching { pushDocNearby(context, bundle) }.exceptionOrNull()?.let {
            Logger2.logException("nearby doc sync failed: ", it, "DocOutboundSync", null)
        }
        runCatching { pushDocToCloud(context, bundle) }.exceptionOrNull()?.let {
            Logger2.logException("cloud doc sync failed: ", it, "DocOutboundSync", null)
        }
    }

    suspend fun pushDocNearby(context: Context, bundle: ClipDocBundle) {
        // A MissingRecovery result means local network access is absent, so the push is skipped.
        val access = App.instance.localNetworkAccessRepository.checkPermission(null)
        if (access is MissingRecovery) {
            LogUtil.logDebug("Doc nearby sync skipped: local network access is missing", "DocOutboundSync")
            return
        }
        val manager = AppGlobals.getNearbySyncManager()
        // The registry is loaded before the device list is read, so getDevices sees the stored
        // devices.
        NearbyDeviceRegistryGate.ensureLoaded(manager)
        // Devices whose setting is explicitly false are left out.
        val devices = manager.getDevices().filter { device ->
            SyncPrefs.deviceSyncEnabled(ContextProvider.dataStore(context), device.id).first() != false
        }
        val ids = devices.map { it.id }
        // Nothing is sent when no device is left after filtering.
        if (ids.isNotEmpty()) {
            manager.pushOrSendDocAll(bundle, ids, NearbySyncOptions(SyncTrigger.AUTOMATIC))
        }
    }

    suspend fun writeToClipboard(
        context: Context,
        manager: ClipboardManager,
        item: ClipHistoryItem,
        clip: Clip,
        sensitive: Boolean,
        isOtpEvent: Boolean,
        allowWrite: Boolean
    ): Boolean {
        val behavior = AppSettings.current().otpBehavior
        // The OTP check comes before allowWrite. With COPY_TO_CLIPBOARD behavior, this default
        // write is skipped for OTP events and the call reports false.
        if (isOtpEvent && behavior == CodeKind.COPY_TO_CLIPBOARD) {
            LogUtil.logDebug("Skipping default clipboard write for OTP event (behavior: $behavior)", "ClipboardUtils")
            return false
        }
        if (!allowWrite) {
            return false
        }
        // True only when copyHistoryItem's result is a success; its failure value is not passed
        // on.
        val result = manager.copyHistoryItem(context, item, clip, sensitive)
        return result.isSuccess
    }

}
