package unnamed

import app.welrizo.v1.ui.settings.ShizukuAuthActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ShizukuAuthFinisher(
    private val label: Byte,
    private val activity: ShizukuAuthActivity,
) : suspend (CoroutineScope) -> Unit {
    /** The form the dialog listeners launch: the activity, an unused continuation, the label. */
    constructor(activity: ShizukuAuthActivity, completion: Continuation<*>?, label: Byte) : this(label, activity)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    internal suspend fun execute() {
        // Any label other than 4 reruns verification instead of closing the tracked screens.
        if (label == 4.toByte()) {
            activity.stopEnhancedServices()
            // Close every tracked auth screen, then forget them
            ShizukuAuthActivity.activeInstances.forEach { running ->
                running.finish()
            }
            // Cleared only after the loop, so the list is not changed while it is being iterated.
            ShizukuAuthActivity.activeInstances.clear()
        } else {
            activity.runVerification()
        }
    }
}
