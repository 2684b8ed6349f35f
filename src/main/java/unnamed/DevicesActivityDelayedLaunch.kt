package unnamed

import app.welrizo.v1.ui.settings.DevicesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DevicesActivity.launchDevicesActivityImpl(
    devicesMode: Byte,
) {
    try {
        // Mode 0 runs ClipRequest and resumes with 0. Any other value runs Options and resumes
        // with 2.
        if (devicesMode.toInt() == 0) {
            DeviceTasks.execute(ClipRequest())
        } else {
            DeviceTasks.execute(Options())
        }

        // Continue on the main thread with the activity
        if (devicesMode.toInt() == 0) {
            withContext(Dispatchers.Main, DevicesCoroutine(this, 0))
        } else {
            withContext(Dispatchers.Main, DevicesCoroutine(this, 2))
        }
    } catch (e: Exception) {
        // Failures are only printed and never reach the caller.
        e.printStackTrace()
    }
}
