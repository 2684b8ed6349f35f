package app.welrizo.v1.core

import app.welrizo.sdk.CloudServiceType
import app.welrizo.v1.bean.StorageConfig
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AppGlobals
import unnamed.CloudSyncController
import unnamed.DefaultPlaceholder
import unnamed.KeychainHelper
import unnamed.PlaceholderSubclass

/**
 * Sign-in state of the cloud service: which service is configured, whether its manager is
 * connected, and the login and logout steps.
 */
object CloudAuthManager {

    /**
     * Errors raised while authenticating with a cloud service.
     *
     * Each subtype names one failure and may wrap the underlying exception.
     */
    sealed class CloudAuthError(
        /**
         * Kept in a field of its own rather than handed to the Exception constructor, so getCause()
         * does not return it.
         */
        @JvmField val wrapped: Exception?,
    ) : Exception() {

        object NoServiceType : CloudAuthError(null)

        /**
         * Groups the WebDAV failures so callers can catch them together apart from the other subtypes.
         */
        sealed class WebDavError(cause: Exception?) : CloudAuthError(cause) {
            object WebDavConfigurationFailed : WebDavError(null)

            class UndefineError(cause: Exception?) : WebDavError(cause)
        }

        object LogoutFailed : CloudAuthError(null)

        class NetworkError(cause: Exception?) : CloudAuthError(cause)
    }

    /** The encrypted store holding the configured service's settings. */
    @JvmStatic
    val configStore: KeychainHelper
        get() = AppGlobals.serviceStore

    private val authState = MutableStateFlow<Any>(DefaultPlaceholder.INSTANCE)

    /** DefaultPlaceholder while signed out, PlaceholderSubclass once the manager is connected. */
    @JvmField
    val state: StateFlow<Any> = authState.asStateFlow()

    private val changes = MutableSharedFlow<Any>(0, 10, BufferOverflow.DROP_OLDEST)

    /** Each state set through [setAuthState], in order. */
    @JvmField
    val stateChanges: SharedFlow<Any> = changes.asSharedFlow()

    @JvmStatic
    fun setAuthState(value: Any) {
        authState.value = value
        changes.tryEmit(value)
    }

    /** The configured cloud service, or null when none is set up. */
    @JvmStatic
    fun currentServiceType(): CloudServiceType? = configStore.detectConfiguredType()

    @JvmStatic
    fun isReady(): Boolean = authState.value is PlaceholderSubclass

    /** Signs in to the configured service; the result carries its type. */
    suspend fun initialize(forceRefresh: Boolean): Result<CloudServiceType> {
        // Without a service type, resolution is never attempted.
        val serviceType = currentServiceType() ?: return Result.failure(CloudAuthError.NoServiceType)
        return resolveServiceType(forceRefresh).map { serviceType }
    }

    /** Loads the stored config of the configured service and connects its manager. */
    suspend fun resolveServiceType(forceRefresh: Boolean): Result<Unit> {
        val config = configStore.loadConfig().getOrElse {
            return Result.failure(CloudAuthError.WebDavError.WebDavConfigurationFailed)
        }
        return CloudSyncController.restoreManager(config, forceRefresh)
            .onSuccess { setAuthState(PlaceholderSubclass()) }
            .recoverCatching { throw CloudAuthError.NetworkError(it as? Exception) }
    }

    /**
     * Checks that [config] is for [serviceType] and that a manager connects with it; a config that
     * connects is stored as the service's config.
     */
    suspend fun validateConfig(serviceType: CloudServiceType, config: StorageConfig): Result<Unit> {
        if (config.serviceType != serviceType) {
            return Result.failure(CloudAuthError.WebDavError.WebDavConfigurationFailed)
        }
        return CloudSyncController.restoreManager(config, false)
            .onSuccess { configStore.saveConfig(config); setAuthState(PlaceholderSubclass()) }
            .recoverCatching { throw CloudAuthError.WebDavError.UndefineError(it as? Exception) }
    }

    /** Tears the manager down and forgets the stored service settings. */
    suspend fun logout(): Result<Unit> {
        val result = runCatching {
            CloudSyncController.teardown(true)
            configStore.removeEncrypted(configStore.prefsKeyFor(currentServiceType() ?: return@runCatching))
        }
        // Auth state is reset whatever the logout result was.
        setAuthState(DefaultPlaceholder.INSTANCE)
        return result.recoverCatching { throw CloudAuthError.LogoutFailed }
    }
}
