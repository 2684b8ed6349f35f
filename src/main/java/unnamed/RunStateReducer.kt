package unnamed

import app.welrizo.sdk.RunOutcome
import kotlinx.coroutines.flow.FlowCollector

/**
 * Folds run events into the session's ClipState. State changes apply only while the session
 * generation still equals the one this reducer was made for.
 */
internal class RunStateReducer(
    private val runner: PluginSessionManager,
    private val sessionId: Long,
    private val session: SessionEntry,
    private val generation: Long,
    private val pluginRun: RunningPlugin,
    private val label: String,
) : FlowCollector<RunEvent> {
    override suspend fun emit(event: RunEvent) {

        if (event is RunEvent.RunFinished) {
            // Finish outcomes are published before the generation check. Listeners therefore see
            // the outcome of an outdated run too.
            runner.events.tryEmit(sessionId to event.outcome)
        }
        // Events of an outdated run must not change the current state.
        if (session.generation.get() != generation) return
        // A Done finish is left to the code below, because it needs the clip from the run handle.
        if (event !is RunEvent.RunFinished || event.outcome != RunOutcome.Done) {
            val flow = session.state
            var old: ClipState
            var newState: ClipState
            // Compare-and-set retry: if another writer changed the state, the new state is
            // recomputed from the latest value.
            do {
                old = flow.value
                val state = old as? ClipState.Ready
                newState =
                    if (state == null) {
                        old
                    } else {
                        when (event) {
                            is RunEvent.OffsetTextOutput -> state.copy(text = state.text + event.text)
                            is RunEvent.UrlChanged -> {
                                val url = event.url
                                state.copy(
                                    url = if (url.isBlank()) null else url,
                                    urlShown = state.urlShown || !url.isBlank()
                                )
                            }
                            is RunEvent.ErrorChanged -> state.copy(error = event.error)
                            is RunEvent.RunFinished -> {
                                val usage = event.usage

                                when (val outcome = event.outcome) {
                                    RunOutcome.Done ->
                                        ClipState.Succeeded(
                                            title = state.title,
                                            clip = null,
                                            text = state.text,
                                            flag = state.urlShown,
                                            usage = usage
                                        )
                                    is RunOutcome.Failed ->
                                        ClipState.Failed(
                                            title = state.title,
                                            failure = outcome.failure,
                                            usage = usage
                                        )
                                    RunOutcome.Cancelled ->
                                        ClipState.Cancelled(
                                            title = state.title,
                                            usage = usage
                                        )
                                }
                            }
                        }
                    }
            } while (!flow.compareAndSet(old, newState))
            return
        }
        // This suspends until the run yields its clip. A failure is kept as the Failed outcome.
        val clipResult = runCatching { pluginRun.handle.result() }
        // The wait may outlast a newer run, so the generation is checked again.
        if (session.generation.get() != generation) return
        while (true) {
            val old = session.state
            val state = old.value
            // Text and flag come only from a Ready state and default to empty and false. Unlike
            // above, any current state is replaced.
            val text = (state as? ClipState.Ready)?.text.orEmpty()
            val flag = (state as? ClipState.Ready)?.urlShown == true
            val clip = clipResult.getOrNull()
            val failure = clipResult.exceptionOrNull()
            val new = if (failure != null) {
                ClipState.Failed(
                    title = label,
                    failure = failure,
                    usage = event.usage
                )
            } else {
                ClipState.Succeeded(
                    title = label,
                    clip = clip,
                    text = text,
                    flag = flag,
                    usage = event.usage
                )
            }
            if (old.compareAndSet(state, new)) break
        }
    }
}
