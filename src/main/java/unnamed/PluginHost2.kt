/*
 * Builds and owns one PluginKit on the IO scope and publishes its lifecycle through state: Idle,
 * Starting, then Ready with the restored plugins or Failed with the error. startHostOnce launches
 * startHost at most once, and ensureKit starts it and suspends until it is Ready or Failed.
 * currentInstallLimit derives the install cap from the entitlement and from the perpetual-license
 * flag that refreshStorePurchase sets. installLimiter and checkStorePurchase both receive the
 * limit, purchase-refresh and plugin-list functions.
 */
package unnamed

import android.content.Context
import android.os.Looper

import app.welrizo.sdk.Entitlement
import app.welrizo.sdk.FeatureLimit
import app.welrizo.sdk.PluginKit
import app.welrizo.sdk.PluginKitOptions
import app.welrizo.sdk.RegistryChannel

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

/** 插件宿主；持有 [PluginKit]。 */
class PluginHost2(
    private val context: Context,
    private val registry: NotificationChannels,
    private val entitlementSource: AnalyticsTracker,
    /** 用户订阅状态来源，用于判断是否持有永久授权。 */
    internal val stateHolder: BillingManager,
) {
    @Volatile
    private var cachedPluginLimit: Int? = null

    /** The install limit last computed (null before the first), for wording an install-limit failure. */
    val failureContext: Int?
        get() = cachedPluginLimit

    // 是否有已安装插件，只在 kit 就绪后更新
    @Volatile
    var hasInstalledPlugins = false

    /**
     * Set only by refreshStorePurchase and read by currentInstallLimit, so purchases must be
     * refreshed first for the limit to reflect them.
     */
    @Volatile
    var hasPerpetualLicense = false
        private set

    private val mutableState = MutableStateFlow<HostState>(HostIdle)
    val state: StateFlow<HostState> = mutableState.asStateFlow()
    private val started = AtomicBoolean(false)
    /**
     * Completed with the kit right after construction, before restore runs, or exceptionally if
     * startup throws first, so waiters can use the kit before plugins are restored.
     */
    internal val kitDeferred = CompletableDeferred<PluginKit>()
    val installLimiter = ScopedRefresher(
        DispatcherScopes.ioScope,
        { currentInstallLimit() },
        { refreshStorePurchase() },
        { listPlugins() },
    )
    private val installLock by lazy { Mutex() }

    /** 刷新一次订阅状态（最多等 3 秒），再据此判断是否持有永久授权。 */
    suspend fun refreshStorePurchase() {
        // A refresh taking over 3 seconds is abandoned, and the flag is then computed from
        // whatever purchases value is current.
        withTimeoutOrNull(3_000) { stateHolder.refreshPurchases() }
        hasPerpetualLicense =
            stateHolder.purchases.value.any { purchase ->
                purchase.products.any { productId ->
                    productId == "welrizo_bundle_perpetual_5_12" ||
                        when {
                            productId == "welrizo_renewal_perpetual_0_12" -> 0
                            // A product counts if it is the bundle id, the bare renewal id, or the
                            // renewal id plus "_v" and an integer. For example "..._v3" parses to
                            // 3 and matches, while "..._vx" gives null and does not.
                            productId.startsWith("welrizo_renewal_perpetual_0_12_v") ->
                                productId.removePrefix("welrizo_renewal_perpetual_0_12_v").toIntOrNull()
                            else -> null
                        } != null
                }
            }
    }

    suspend fun currentInstallLimit(): Int {
        // Any failure fetching entitlements is treated like a missing plugin entitlement.
        val ent: Entitlement? = try {
            entitlementSource.fetchEntitlements(false).entitlements.plugin
        } catch (throwable: Throwable) {
            null
        }

        val result = when {
            // 持有永久授权时直接给满额
            hasPerpetualLicense -> MAX_PLUGINS

            // 拿不到插件权益时只放行 1 个
            ent == null -> 1

            // An allowed entitlement with a plugin limit gives maxPlugins capped at 32, so 50
            // gives 32 and 5 gives 5. Without a plugin limit it gives 32, and an entitlement that
            // is not allowed gives 0.
            ent.allowed -> {
                val total = (ent.limit as? FeatureLimit.Plugin)?.limit?.maxPlugins?.toInt()
                    ?: MAX_PLUGINS
                min(MAX_PLUGINS, total)
            }

            else -> 0
        }
        cachedPluginLimit = result
        return result
    }

    /**检查插件是否已经加载**/
    suspend fun isPluginLoaded(pluginId: String) = ensureKit().isLoaded(pluginId)

    /** 启动后台构造 [PluginKit]，并等待其就绪；启动失败时抛出该异常。 */
    suspend fun ensureKit(): PluginKit {
        startHostOnce()
        // Skips Idle and Starting. Because startHost runs once, a Failed state persists and every
        // caller gets the same error rethrown.
        return when (val hostState = mutableState.first { it is HostReady || it is HostFailed }) {
            is HostReady -> hostState.kit
            is HostFailed -> throw hostState.error
            else -> error("unreachable")
        }
    }

    internal suspend fun startHost() {
        // Throws IllegalStateException on the main thread, and startHostOnce runs it on the IO
        // scope instead.
        check(Looper.myLooper() != Looper.getMainLooper()) {
            "the plugin host starts off the main thread"
        }
        mutableState.value = HostStarting
        val t0 = System.nanoTime()
        Timber.tag("plugins").d("host start")
        try {
            val files = File(context.noBackupFilesDir, "plugins").apply { mkdirs() }
            // Only caches the limit for failureContext, since the kit itself gets the fixed 32
            // option.
            currentInstallLimit()
            val cache = File(context.codeCacheDir, "plugins")
            val data = File(context.filesDir, "plugin-files")

            val kit = PluginKit(
                AppGlobals.getClipManager(),
                files.path,
                "2.0.0",
                PluginPlatformImpl(context, registry),
                PluginKitOptions(
                    cache.path,
                    MAX_PLUGINS_OPTION.toUInt(),
                    MAX_CACHE_BYTES.toULong(),
                    pluginFilesDir = data.path,
                    systemOcr = MlKitOcrEngine(context),
                    registryChannel = RegistryChannel.PRODUCTION,
                ),
            )
            // If restore then throws, state becomes Failed while kitDeferred stays completed with
            // the kit, because a second completion has no effect.
            kitDeferred.complete(kit)
            Timber.tag("plugins").d("host built in %s", elapsedMillis(t0))
            val restored = kit.restore()
            Timber.tag("plugins").d("host ready in %s, %d installed", elapsedMillis(t0), restored.size)
            hasInstalledPlugins = restored.isNotEmpty()
            mutableState.value = HostReady(kit, restored)
        } catch (t: Exception) {
            Timber.tag("plugins").e(t, "host failed in %s: %s", elapsedMillis(t0), t)
            // 让等待 kit 的调用方收到失败
            kitDeferred.completeExceptionally(t)
            mutableState.value = HostFailed(t)
        }
    }

    suspend fun checkStorePurchase(url: String) {
        ownerService.check(
            url, ::currentInstallLimit,
            { listPlugins() },
            ::refreshStorePurchase,
        )
    }

    suspend fun listPlugins() = ensureKit().list()

    fun startHostOnce() {
        // Only the first caller wins compareAndSet and launches startHost, and later calls return
        // at once, even after a failure.
        if (started.compareAndSet(false, true)) {
            DispatcherScopes.ioScope.launch { startHost() }
        }
    }

    private companion object {
        private val ownerService = OwnerService()

        private val pluginRevocationDay = TextValue2("pluginRevocationDay")
        private const val MAX_PLUGINS = 32
        private val MAX_PLUGINS_OPTION: UByte = 32u
        /**
         * Truncates to whole milliseconds, so 2_500_000 ns gives "2 ms".
         */
        private fun elapsedMillis(t0: Long) = "${(System.nanoTime() - t0)/1_000_000} ms"

        private val MAX_CACHE_BYTES = 24 * 1024 * 1024
    }
}
