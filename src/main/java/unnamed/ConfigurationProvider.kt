package unnamed

import android.content.Context
import app.welrizo.v1.bean.QuickPanelConfig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Configuration provider for managing QuickPanel configuration
 */
class ConfigurationProvider(
    private val context: Context,
    val scope: CoroutineScope
) {
    /**
     * Until initialize() finishes, readers get a default config whose only set value is derived
     * from the screen height in dp, so getConfig() never has to wait.
     */
    val configState = MutableStateFlow(
        QuickPanelConfig(
            yOffset = QuickInputSettings.roundTenths(context.resources.configuration.screenHeightDp)
        )
    )
    /**
     * Completed once, with the first config loaded from the data store, and doubles as the
     * "already loaded" marker checked in initialize().
     */
    private val pendingConfig = CompletableDeferred<QuickPanelConfig>()

    val configFlow: StateFlow<QuickPanelConfig> = configState.asStateFlow()
    /** Set by the first caller that starts [observeSettings]. */
    val started = AtomicBoolean(false)
    private val initMutex = Mutex()

    /**
     * Get the current configuration synchronously
     */
    fun getConfig(): QuickPanelConfig = configState.value

    /**
     * Load the configuration from the data store once and publish it
     */
    suspend fun initialize(): Unit = initMutex.withLock {
        // Already loaded by an earlier call
        if (pendingConfig.isCompleted) return@withLock

        // Runs under initMutex, so concurrent callers wait and only the first one reads the data
        // store; if loading throws, pendingConfig stays incomplete and a later call tries again.
        val loaded = QuickPanelConfig.loadFromDataStore(context)

        // Update the state flow with new config
        configState.value = loaded

        // Complete the pending config if not already done
        if (!pendingConfig.isCompleted) {
            pendingConfig.complete(loaded)
        }

        LogUtil.logInfo("Configuration initialized: $loaded", "QuickPanelConfigManager")
    }


    /** Tells whether [initialize] has loaded the stored configuration, and waits for it. */
    val loader = Loader()

    inner class Loader {
        fun isLoaded(): Boolean = pendingConfig.isCompleted

        suspend fun awaitLoaded(): QuickPanelConfig = pendingConfig.await()
    }

    /** The configuration as the data store holds it now. */
    suspend fun loadSavedConfig(): QuickPanelConfig = QuickPanelConfig.loadFromDataStore(context)

    /** Publishes every change of the stored quick panel settings to [configState]; runs until cancelled. */
    suspend fun observeSettings() {
        val store = context.appDataStore
        val screenHeightDp = context.resources.configuration.screenHeightDp
        combine(
            QuickInputSettings.observeCloudSyncState(store),
            QuickInputSettings.observeWindowScale(store),
            QuickInputSettings.observeQuickActionYOffset(store, screenHeightDp),
            QuickInputSettings.observeCloudSyncError(store)
        ) { direction, scale, yOffset, displayMode ->
            val current = configState.value
            QuickPanelConfig(
                direction ?: current.animationDirection,
                scale ?: current.windowScale,
                yOffset,
                displayMode ?: current.displayMode
            )
        }.collect { config ->
            if (configState.value != config) {
                LogUtil.logInfo("Configuration changed from settings: $config", "QuickPanelConfigManager")
                configState.value = config
            }
        }
    }
}
