/*
 * Saves a quick-input size for one screen orientation as a two-argument suspend lambda, with
 * caseId 0 using the panel size keys and any other id using the window size keys. invoke builds a
 * fresh instance and runs saveSize, which hands this instance to SettingsStoreEditor.edit as its
 * continuation. If the edit suspends, the resumed call sees invoked set and only checks the
 * result. Exceptions are logged with a message naming the panel or the window, and the coroutine
 * still completes with Unit.
 */
package unnamed

import app.welrizo.v1.bean.enums.ScreenOrientation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class QuickInputSizeSaveCoroutine(
    val owner: SettingsStore,
    val orientation: ScreenOrientation,
    val width: Int,
    val height: Int,
    completion: Continuation<Any?>?,
    val caseId: Byte,
) : ArityContinuation(2, completion), (Any?, Continuation<Any?>) -> Any? {

    var invoked = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseId.toInt()) {
        // The copy keeps the owner, orientation and size. Any caseId other than 0 becomes 1, and
        // the launch value is ignored.
        0 -> QuickInputSizeSaveCoroutine(owner, orientation, width, height, completion as Continuation<Any?>, 0)
        else -> QuickInputSizeSaveCoroutine(owner, orientation, width, height, completion as Continuation<Any?>, 1)
    }

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
        (create(value, completion) as QuickInputSizeSaveCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? = when (caseId.toInt()) {
        0 -> saveSize(result, QuickInputSettings::panelSizeKeys, "Failed to save the panel size: ")
        else -> saveSize(result, QuickInputSettings::windowSizeKeys, "Failed to save the window size: ")
    }

    /**
     * keyFor turns the orientation into the pair of setting keys, so one orientation's size is
     * stored separately from the other's.
     */
    private fun saveSize(result: Result<Any?>, keyFor: (ScreenOrientation) -> Pair<String, String>, message: String): Any? {
        try {
            if (invoked) {
                result.getOrThrow()
            } else {
                result.getOrThrow()
                invoked = true
                val key = keyFor(orientation)
                // The size goes into the edit together with the key pair. A failed edit reaches
                // the catch through getOrThrow on resume, or directly if it throws on the first
                // pass.
                if (SettingsStoreEditor.edit(owner, IpSetup(key, width, height, null), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        } catch (e: Exception) {
            Logger2.logMessage(message, e.message, "QuickInputWindowSizeManager", null)
        }
        return Unit
    }
}
