package unnamed

import android.content.Context
import app.welrizo.v1.bean.QuickPanelConfig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Configuration provider for managing QuickPanel configuration
 */
class ConfigurationProvider(
    private val context: Context,
    private val scope: CoroutineScope
) {
    /**
     * Until initialize() finishes, readers get a default config whose only set value is derived
     * from the screen height in dp, so getConfig() never has to wait.
     */
    private val configState = MutableStateFlow(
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
    private val initialized = AtomicBoolean(false)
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

}
