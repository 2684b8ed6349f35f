/*
 * Bundles several unrelated callbacks behind one class whose only state is a byte variant:
 * message-info lookup for GeneratedMessageBase2 subclasses, stream closing and opening, wrapping
 * of named Firebase components, a model-loader factory chosen by variant, a retrying whole-file
 * lock and a shared clipboard client created once. The companion holds six preset instances, a
 * shared instance created on demand, and helpers that start activities, launch background work for
 * a value and resolve a camera feature group. Feature group resolution checks use cases first,
 * then required features, and only then filters the preferred features before handing them to a
 * resolver.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.camera.core.Logger
import androidx.camera.core.SessionConfig
import androidx.camera.core.UseCase
import androidx.camera.core.featuregroup.GroupableFeature
import androidx.camera.core.featuregroup.impl.UseCaseType
import androidx.camera.core.featuregroup.impl.UseCaseType.Companion.getFeatureGroupUseCaseType
import androidx.camera.core.impl.CameraInfoInternal
import app.welrizo.sdk.QuickInputManager
import app.welrizo.v1.App
import app.welrizo.v1.ui.settings.IntegrationDetailActivity
import app.welrizo.v1.ui.settings.ProActivity
import com.bumptech.glide.load.model.GlideUrl
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * Implements many interfaces at once. Only create reads variant, so every other method behaves the
 * same for every instance.
 */
class AppHelper(
    val variant: Byte
) : DataTypeProvider, CoroutineContext.Key<CoroutineContext.Element>, Countable,
    MessageInfoProvider, StreamCloser, ComponentRegistrarProcessor,
    MenuPresenter.Callback, Clock3, FileOpener, TaskFactory {

    override fun getDataType(): Class<*> = InputStream::class.java

    /**
     * Accepts the base class itself and every subclass, because isAssignableFrom is called on the
     * base class.
     */
    override fun isSupportedType(type: Class<*>): Boolean =
        GeneratedMessageBase2::class.java.isAssignableFrom(type)

    override fun onCloseMenu(menu: MenuBuilder, allMenusClosing: Boolean) {}

    /**
     * For a supported type, the type's default instance is fetched and its runOperation(3) result
     * is returned as is. A failure in that call goes to WindowHelper.throwRuntime with the type
     * name. Any type outside GeneratedMessageBase2 goes to WindowHelper.throwIllegalArgument. Null
     * comes back only if those helpers return normally.
     */
    override fun getMessageInfo(type: Class<*>): Any? {
        if (GeneratedMessageBase2::class.java.isAssignableFrom(type)) {
            return try {
                GeneratedMessageBase2.defaultInstanceOf(
                    type.asSubclass(
                        GeneratedMessageBase2::class.java
                    )
                ).runOperation(3)
            } catch (e: Exception) {
                WindowHelper.throwRuntime(
                    "Unable to get message info for ${type.name}",
                    e
                )
                null
            }
        }
        WindowHelper.throwIllegalArgument(
            "Unsupported message type: ${type.name}"
        )
        return null
    }

    /**
     * Any object that is not an InputStream throws ClassCastException, so callers must pass data
     * of the type that getDataType reports.
     */
    override fun closeStream(data: Any) = (data as InputStream).close()

    /**
     * Builds a new list in the registrar's order, with one entry per component. Unnamed components
     * are added unchanged, so the output always has as many entries as the input.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        val components = ArrayList<Component<*>>()
        for (component in registrar.getComponents() as List<Component<Any?>>) {
            var result = component
            val name = component.name
            // Named components get their factory wrapped; withFactory keeps the provided
            // interfaces, dependencies, instantiation, type and published events.
            if (name != null) {
                result = component.withFactory(
                    TaggedCallback(name, component, 9) as ComponentFactory<Any?>
                )
            }
            components.add(result)
        }
        return components
    }

    /**
     * Wall-clock time, so it can jump when the system clock is changed.
     */
    override fun getTimeMillis(): Long = System.currentTimeMillis()

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean = false

    override fun count(): Int = 2

    /**
     * True only when enabled, the name is non-null, has at least two characters and fails the
     * isBlank check.
     */
    fun isUsableName(name: String?, enabled: Boolean): Boolean =
        enabled && name != null && !name.isBlank() && name.length >= 2

    /**
     * Takes an exclusive lock over the whole file (position 0, length Long.MAX_VALUE). Any
     * IOException other than the deadlock message is rethrown at once. Trace: it sleeps 10, 20, 40
     * ms and so on up to 40960 ms, 13 sleeps and 81910 ms in all. delayMs then becomes 81920,
     * which is above 60000, so one last attempt runs with no catch and its failure propagates.
     */
    suspend fun lockWithRetry(fos: FileOutputStream): FileLock {
        // Retries with doubling delays while the lock reports a deadlock
        var delayMs = 10L
        while (true) {
            if (delayMs <= 60000) {
                try {
                    return fos.channel.lock(0L, Long.MAX_VALUE, false)
                } catch (e: IOException) {
                    val msg = e.message
                    // A null message counts as a non-deadlock error. The text match is
                    // case-sensitive, since ignoreCase is false.
                    if (msg == null || !msg.contains("Resource deadlock would occur", false)) {
                        throw e
                    }
                    delay(delayMs)
                    delayMs *= 2
                }
            } else {
                return fos.channel.lock(0L, Long.MAX_VALUE, false)
            }
        }
    }

    /**
     * Casts the value from vault to String and passes it to onSuccess. A non-String value throws
     * ClassCastException before onSuccess runs.
     */
    suspend fun invokeWithCallback(
        vault: Action,
        onSuccess: suspend (String) -> Unit,
        onError: ((String) -> Unit)?
    ) {
        val secret = vault.get() as String
        onSuccess(secret)
    }

    /**
     * The first successful call fixes the id of the shared client. Later calls with the same id
     * get that client, and calls with another id are refused.
     */
    fun obtainClipboardClient(id: String): ClipSync? {
        val current = ClipSync.instance
        // Fast path without the lock. For a different id, Failures.raise reports the clash, and
        // null is returned only if raise returns.
        if (current != null) {
            if (current.packageName == id) {
                return current
            }
            Failures.raise("ShizukuClipboardClient already initialized for " + current.packageName)
            return null
        }
        // Double-checked creation of the shared client
        return synchronized(AppHelper.Companion) {
            // Read again under the companion's lock, so two threads that both pass the first check
            // create at most one client. Here a mismatched id throws IllegalStateException from
            // check.
            val existing = ClipSync.instance
            if (existing != null) {
                check(existing.packageName == id) { "ShizukuClipboardClient already initialized for " + existing.packageName }
                existing
            } else {
                val created = ClipSync(id)
                ClipSync.instance = created
                created
            }
        }
    }

    /**
     * Picks a loader by variant. 10 builds a ByteArrayModelLoader, and 26 wraps the factory's
     * Uri-to-ParcelFileDescriptor loader. Every other value, including all six presets and the
     * variant-0 shared instance, wraps the GlideUrl-to-InputStream loader.
     */
    override fun create(factory: MultiServiceHolder): ResourceDecoder =
        when (variant.toInt()) {
            10 -> ByteArrayModelLoader(TypedAdapter(10), 0)
            26 -> UriModelLoader(factory.getModelLoader(Uri::class.java, ParcelFileDescriptor::class.java), 0)
            else -> HttpUriLoader(factory.getModelLoader(GlideUrl::class.java, InputStream::class.java))
        }

    override fun openFileStream(file: File): FileInputStream = FileInputStream(file)

    companion object {
        // Since create only tells 10 and 26 apart, these presets behave alike everywhere and
        // differ only in the variant they expose.
        val VARIANT_1: AppHelper = AppHelper(1)
        val VARIANT_2: AppHelper = AppHelper(2)
        val VARIANT_3: AppHelper = AppHelper(3)
        val VARIANT_4: AppHelper = AppHelper(4)
        val VARIANT_5: AppHelper = AppHelper(5)
        val VARIANT_6: AppHelper = AppHelper(6)

        // Optionally sets up quick input. It then gives a CoroutineTask3 for value to
        // CoroutineLauncher.start with the app scope and Dispatchers.IO, sets the data store's
        // reload flag and returns value unchanged.
        suspend fun prepareContext(context: Context, value: String, enableQuickInput: Boolean): String {
            if (enableQuickInput) {
                // Quick input setup failures are ignored
                runCatching {
                    val manager: QuickInputManager = QuickInputProvider.getQuickInputManager()
                    QuickInputSetup.setupQuickInput(manager, null)
                }
            }
            // The task gets the application context rather than the caller's, so it holds no
            // reference to a possibly short-lived Activity.
            val appContext = context.applicationContext
            val task = CoroutineTask3(appContext, value, null, 0)
            CoroutineLauncher.start(
                App.appScope,
                Dispatchers.IO,
                null
            ) { task(this) }
            val ds = ContextProvider.getDataStore(context)
            // The reload flag is set whatever the quick input step did, since failures there were
            // swallowed above.
            QuickInputSettings.setReloadData(ds, true)
            return value
        }

        @JvmStatic
        fun resolveFeatureGroup(camera: CameraInfoInternal, sessionConfig: SessionConfig): TaggedAdapter? {
            val resolver = ObjectHolder2(camera)
            val preferredFeatures = sessionConfig.preferredFeatureGroup as List<GroupableFeature>
            Logger.d(
                "ResolvedFeatureGroup",
                "resolveFeatureGroup: sessionConfig = $sessionConfig, lensFacing = ${camera.lensFacing}"
            )
            val requiredFeatures = sessionConfig.requiredFeatureGroup as Set<GroupableFeature>
            if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) return null
            val useCases = sessionConfig.useCases as List<UseCase>
            var result: Any? = null
            if (!requiredFeatures.isEmpty() || !preferredFeatures.isEmpty()) {
                for (useCase in useCases) {
                    // The first UNDEFINED use case stops the scan. It later causes an
                    // IllegalArgumentException that names that use case.
                    if (useCase.getFeatureGroupUseCaseType() == UseCaseType.UNDEFINED) {
                        result = UnsupportedUseCaseKey(useCase)
                        break
                    }
                }
                if (result == null) {
                    for (feature in requiredFeatures) {
                        // A non-null check result is a failure reason. For required features it
                        // ends the search, unlike for preferred ones below.
                        val check = ObjectHolder2.checkUseCaseCombination(feature, useCases)
                        if (check != null) {
                            result = check
                            break
                        }
                    }
                    if (result == null) {
                        val preferred = ArrayList<GroupableFeature>()
                        // Example: for preferred [A, B], where B's check returns a reason,
                        // preferred ends as [A]. B is only logged, not reported as an error.
                        for (feature in preferredFeatures) {
                            val check = ObjectHolder2.checkUseCaseCombination(feature, useCases)
                            if (check != null) {
                                Logger.d(
                                    "DefaultFeatureGroupResolver",
                                    "resolveFeatureGroup: filtered out preferred feature due to $check"
                                )
                            } else {
                                preferred.add(feature)
                            }
                        }
                        Logger.d(
                            "DefaultFeatureGroupResolver",
                            "resolveFeatureGroup: filteredPreferredFeatures = $preferred"
                        )
                        result = resolver.resolveFeatureGroup(
                            sessionConfig,
                            preferred,
                            0,
                            emptyList<GroupableFeature>()
                        )
                    }
                }
            } else {
                WindowHelper.throwIllegalArgument(
                    "Must have at least one required or preferred feature"
                )
                return null
            }
            // Only SupportedGroup yields a value. Every other outcome is passed to an error helper
            // or thrown, and null is returned only if a helper returns.
            return when (result) {
                is SupportedGroup -> result.group.also {
                    Logger.d(
                        "ResolvedFeatureGroup",
                        "resolvedFeatureGroup = $it"
                    )
                }
                is NullTarget -> {
                    WindowHelper.throwIllegalArgument(
                        "Feature group is not supported"
                    )
                    null
                }
                is UnsupportedUseCaseKey ->
                    throw IllegalArgumentException(
                        "${result.useCase} is not supported"
                    )
                is UseCaseMissing -> {
                    val useCases = result.requiredUseCases
                    // The message pairs the feature that needs the use cases with the use cases
                    // that are missing.
                    WindowHelper.throwIllegalArgumentWithPair(
                        " must be added for ",
                        result.featureRequiring,
                        useCases
                    )
                    null
                }
                else -> {
                    Unreachable.fail()
                    null
                }
            }
        }

        // Extras are keyed integration_id and clip_id, and clipId may be null. The start goes
        // through TransitionAnimations rather than a plain startActivity.
        fun openIntegrationDetail(activity: Activity, id: String, clipId: String?) {
            val intent = Intent(activity, IntegrationDetailActivity::class.java)
                .putExtra("integration_id", id)
                .putExtra("clip_id", clipId)
            TransitionAnimations.startActivityWithTransition(activity, intent)
        }

        @JvmStatic
        fun openProActivity(context: Context) {
            val intent = Intent(context, ProActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        // Creates the variant-0 instance on the first call. @Synchronized on the companion keeps
        // two concurrent calls from creating two instances.
        @Synchronized
        fun ensureInstance() {
            if (AppHelper.instance == null) {
                AppHelper.instance = AppHelper(0)
            }
        }

        // Null until ensureInstance has run, so readers must call that first.
        var instance: AppHelper? = null
    }
}
