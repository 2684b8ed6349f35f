package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

/** Tracks the state of Android's local-network access permission. */
class LocalNetworkPermissionManager(
    private val context: Context,
) {

    /**
     * distinctUntilChanged stops repeated writes of the same flag from recomputing the state.
     */
    private val hasRequestedPermission = context.appDataStore
        .preferenceFlow(booleanPreferencesKey("has_requested_local_network_permission"), false)
        .distinctUntilChanged()

    /** Bumped to make the state be resolved again. */
    private val refreshPulse = MutableStateFlow(0L)

    /** Whether the system would show a rationale for the permission, as of the last request result. */
    private val localPermissionGranted = MutableStateFlow(false)

    /**
     * SupervisorJob keeps one failed child from cancelling the scope that permissionState is
     * shared in.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The lambda ignores its rationale argument and reads localPermissionGranted.value instead.
     * refreshPulse only forces a recompute, and flowOf(Unit) emits once.
     */
    val permissionState: StateFlow<ClipboardState> = combine(
        hasRequestedPermission,
        flowOf(Unit),
        refreshPulse,
        localPermissionGranted,
    ) { answered, _, _, _ ->
        resolveState(answered, localPermissionGranted.value)
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = resolveState(false, false),
    )

    /** Reads the stored request flag and resolves the current permission state. */
    suspend fun checkPermission(activity: Activity?): ClipboardState {
        val answered = hasRequestedPermission.first()
        val rationale = activity != null &&
            ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_LOCAL_NETWORK")
        return resolveState(answered, rationale)
    }

    /**
     * Records whether a rationale would now be shown after a permission request and triggers a
     * refresh of the state.
     */
    fun onPermissionResult(activity: Activity?) {
        val rationale = activity != null &&
            ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_LOCAL_NETWORK")
        localPermissionGranted.value = rationale
        // Always incrementing makes the combined flow emit even when the rationale value is
        // unchanged. MutableStateFlow skips equal values, so the grant check would otherwise not
        // run again.
        refreshPulse.value = refreshPulse.value + 1L
    }

    /** Maps the OS permission facts into the clipboard UI's permission model. */
    private fun resolveState(hasRequestedPermission: Boolean, rationaleVisible: Boolean): ClipboardState {
        // The permission applies only on API level 37 or higher, and only when the app targets
        // that level.
        val isSupported = Build.VERSION.SDK_INT >= 37
        val targetsPermissionApi = context.applicationInfo.targetSdkVersion >= 37
        val isGranted = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_LOCAL_NETWORK") ==
                PackageManager.PERMISSION_GRANTED

        // Order matters: a grant wins even on unsupported systems. Before the first request, or
        // while a rationale is shown, the app can still ask. Otherwise only system settings can
        // grant it.
        return when {
            isGranted -> ClipboardState.Granted
            !isSupported || !targetsPermissionApi -> ClipboardState.Unsupported
            !hasRequestedPermission -> MissingRecovery(
                PermissionState.REQUEST_PERMISSION
            )
            rationaleVisible -> MissingRecovery(
                PermissionState.REQUEST_PERMISSION
            )
            else -> MissingRecovery(
                PermissionState.OPEN_SETTINGS
            )
        }
    }
}
