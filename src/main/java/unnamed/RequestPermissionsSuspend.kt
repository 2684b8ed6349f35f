package unnamed

import app.welrizo.v1.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import pub.devrel.easypermissions.EasyPermissions

/**
 * The screen-shot source's permission request (SuspendTaskRunner tag 23 launches kind 1 after
 * switching the source off): asks to read images, with request code 3, whose grant
 * ScreenShotSettingsFragment.handleItemsUpdated continues.
 */
class RequestPermissionsSuspend(
    private val fragment: ScreenShotSettingsFragment,
    @Suppress("unused") completion: Continuation<Any?>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EasyPermissions.requestPermissions(fragment, fragment.getString(R.string.read_external_storage_permission_message), 3, AccessChecker.permission)
    }
}
