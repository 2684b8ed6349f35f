package unnamed

import android.content.Context
import app.welrizo.v1.ui.clips.ClipDetailActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One suspend body is chosen by kind. The callers pass the body's inputs, then the continuation
 * slot (always null), then the kind.
 */
class SuspendTask private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, continuation: Continuation<*>?, kind: Byte) : this(kind, first, null)

    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, kind: Byte) : this(kind, first, second)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // The app's start (AppStartupTask): the app-list rule managers of every display mode
            // and the collection open rules are loaded, so the rule screens and filters find theirs.
            2 -> suspendCoroutineUninterceptedOrReturn<Any?> { FeatureRuleManager.initialize(first as Context, it) }
            9 -> {
                // The detail page's delete, once confirmed: the clip leaves the store on IO and
                // the page closes. A failure is logged and the page stays.
                val activity = first as ClipDetailActivity
                val state = second as ReadyState
                try {
                    withContext(Dispatchers.IO) { AppGlobals.getClipManager().delete(state.unified.id) }
                } catch (e: Exception) {
                    LogUtil.logException("delete clip failed: $e", "ClipDetailActivity", null)
                    return
                }
                activity.finish()
            }
            17 -> {
                // A pairing step of the devices screen, run off the main thread; the step itself
                // returns to the main thread for its dialogs.
                (second as Action).invoke()
            }
            // The pairing page's "regenerate" for an expired PIN: pairing mode is entered again, so a
            // new PIN shows (the same body as ClipDetailCoroutine kind 27, which the page's menu
            // starts with the same arguments).
            27 -> ClipDetailCoroutine(first as PairingOnboardingFragment, first, null, 27.toByte()).invoke(scope)
            // A kind whose body is not written yet: logged, so the caller's scope is not brought
            // down by it.
            else -> LogUtil.logException("SuspendTask kind $kind has no body yet", "SuspendTask", null)
        }
    }
}
