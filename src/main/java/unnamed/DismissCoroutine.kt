package unnamed

import kotlin.KotlinNothingValueException

/**
 * One coroutine body serves three jobs picked by mode: 0 dismisses once if the outside-click
 * setting is on, 1 collects the model state, 2 collects the dismiss controller state.
 */
class DismissCoroutine(
    @JvmField val host: DialogController,
    completion: CoroutineContinuation?,
    @JvmField val mode: Byte
) : ArityContinuation(2, completion), BinaryFunction {

    // Set once the body has been entered; a later call resumes after the suspension point.
    @JvmField
    var started: Boolean = false

    /**
     * Builds a fresh instance with the same host and mode, so each run starts with started false.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return when (mode.toInt()) {
            0 -> DismissCoroutine(host, completion, 0)
            1 -> DismissCoroutine(host, completion, 1)
            else -> DismissCoroutine(host, completion, 2)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val completion = continuation as CoroutineContinuation
        return when (mode.toInt()) {
            0 -> (create(scope, completion) as DismissCoroutine).invokeSuspend(unit)

            // Modes 1 and 2 always report suspension to the caller, even if the body finished
            // synchronously.
            1 -> {
                (create(scope, completion) as DismissCoroutine).invokeSuspend(unit)
                suspended
            }

            else -> {
                (create(scope, completion) as DismissCoroutine).invokeSuspend(unit)
                suspended
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the result holds the awaited value or a failure, which is
                    // rethrown here.
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val setting = QuickInputSettings.observeHideQuickActionOnOutsideClick(
                        ContextProvider.from(host.context)
                    )
                    // Set before awaiting, so a resume skips the setup and continues with the
                    // delivered value.
                    started = true
                    outcome = CoroutineAwaiter2.awaitFirst(setting, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }

                // Only a value equal to true dismisses; null or false leaves the dialog open.
                val hideOnOutsideClick = Equality.areEqual(outcome, true)
                // Skipped when already dismissed, so the dismissal is not sent twice.
                if (hideOnOutsideClick && !host.dismissed) {
                    host.dismissController.dismiss(DismissReason.USER_DISMISS)
                }
                return UnitValue.INSTANCE
            }

            1 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val stateFlow = host.model.stateFlow
                    val handler = QuickPanelStateHandler(host, 0)
                    started = true
                    if (stateFlow.source.collect(handler, this) === suspended) {
                        return suspended
                    }
                }
                // Collection is treated as never ending normally, so returning from collect falls
                // through to this throw.
                throw KotlinNothingValueException()
            }

            else -> {
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val stateFlow = host.dismissController.state as kotlinx.coroutines.flow.StateFlow<Any?>
                    val handler = QuickPanelStateHandler(host, 1)
                    started = true
                    if (stateFlow.source.collect(handler, this) === suspended) {
                        return suspended
                    }
                }
                throw KotlinNothingValueException()
            }
        }
    }
}
