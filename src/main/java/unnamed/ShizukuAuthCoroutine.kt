package unnamed

import app.welrizo.v1.ui.settings.ShizukuAuthActivity

/** kind：0 和 2 先初始化剪贴板客户端，1 先调用 resolvePackageStatus；之后都写入授权方式并关闭后台监听 */
class ShizukuAuthCoroutine(
    private val kind: Byte,
    private val activity: ShizukuAuthActivity
) {
    suspend fun run() {
        when (kind) {
            0.toByte() -> {
                CameraUtils.getClipboardClient(activity.packageName).initialize()
                ClipSync.codec.obtainClipboardClient(activity.packageName)!!
                    .applyEnabledState(false)
                // Only kind 0 can record ShizukuDirect, and only when the self-test passed.
                activity.dataStore.clipboardPermissionAuthMethod(
                    if (activity.selfTestPassed) AuthMode.ShizukuDirect
                    else AuthMode.Default
                )
                activity.dataStore.clipboardBackgroundMonitoring(false)
                // finishAll runs after both settings writes complete, so activities close with
                // them stored.
                ShizukuAuthActivity.finishAll()
            }
            1.toByte() -> {
                activity.resolvePackageStatus()
                activity.dataStore.clipboardPermissionAuthMethod(AuthMode.Default)
                activity.dataStore.clipboardBackgroundMonitoring(false)
                ShizukuAuthActivity.finishAll()
            }
            else -> {
                // Any kind besides 0 and 1 lands here: same as kind 0, but always Default.
                CameraUtils.getClipboardClient(activity.packageName).initialize()
                ClipSync.codec.obtainClipboardClient(activity.packageName)!!
                    .applyEnabledState(false)
                activity.dataStore.clipboardPermissionAuthMethod(AuthMode.Default)
                activity.dataStore.clipboardBackgroundMonitoring(false)
                ShizukuAuthActivity.finishAll()
            }
        }
    }
}
