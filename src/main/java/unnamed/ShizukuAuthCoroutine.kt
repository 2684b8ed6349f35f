/*
 * Applies the clipboard capture choice made on the Shizuku authorization screen. Each branch saves
 * a capture method through MonitoringPreferences, switches background clipboard monitoring off in
 * QuickInputSettings, and ends with ShizukuAuthActivity.finishAll. The class also implements a
 * suspend function of CoroutineScope, so it can be launched directly; invoke ignores the scope and
 * calls run.
 */
package unnamed

import app.welrizo.v1.ui.settings.ShizukuAuthActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** kind：0 和 2 先初始化剪贴板客户端，1 先调用 stopEnhancedServices；之后都写入授权方式并关闭后台监听 */
class ShizukuAuthCoroutine(
    private val kind: Byte,
    private val activity: ShizukuAuthActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form the dialog listeners launch: the activity, an unused continuation, the kind. */
    constructor(activity: ShizukuAuthActivity, completion: Continuation<*>?, kind: Byte) : this(kind, activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0.toByte() -> {
                ShizukuClipboardBridge.get(activity.packageName).initialize()
                // The !! throws if no client exists for this package, and then nothing after it in
                // the branch runs.
                ClipSync.codec.obtainClipboardClient(activity.packageName)!!
                    .applyEnabledState(false)
                // Records the direct user service only when the activity's self test passed;
                // otherwise Accessibility is stored.
                MonitoringPreferences.saveMethod(activity.dataStore, MethodTarget(
                    if (activity.selfTestPassed) CaptureBackend.ShizukuDirectUserService
                    else CaptureBackend.Accessibility, null
                ))
                QuickInputSettings.setClipboardBackgroundMonitoring(activity.dataStore, false)
                ShizukuAuthActivity.finishAll()
            }
            1.toByte() -> {
                activity.stopEnhancedServices()
                MonitoringPreferences.saveMethod(activity.dataStore, MethodTarget(CaptureBackend.Accessibility, null))
                QuickInputSettings.setClipboardBackgroundMonitoring(activity.dataStore, false)
                ShizukuAuthActivity.finishAll()
            }
            else -> {
                // Any kind besides 0 and 1 lands here: same as kind 0, but always Accessibility.
                ShizukuClipboardBridge.get(activity.packageName).initialize()
                // Same !! rule as kind 0: a null client stops the branch before any setting is
                // saved.
                ClipSync.codec.obtainClipboardClient(activity.packageName)!!
                    .applyEnabledState(false)
                MonitoringPreferences.saveMethod(activity.dataStore, MethodTarget(CaptureBackend.Accessibility, null))
                QuickInputSettings.setClipboardBackgroundMonitoring(activity.dataStore, false)
                ShizukuAuthActivity.finishAll()
            }
        }
    }
}
