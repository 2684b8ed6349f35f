/*
 * Folds the events of one plugin run into the session's state flow. A RunFinished outcome is
 * always published on runner.events; after that, events are dropped once the session's counter no
 * longer equals the generation this reducer was created with. Other events patch an ActiveState in
 * a compare-and-set loop, while a Done finish instead fetches the run's result and replaces the
 * state with a succeeded or failed result.
 */
package unnamed

import app.welrizo.sdk.RunOutcome
import kotlinx.coroutines.flow.FlowCollector

internal class RunStateReducer(
    private val runner: PluginSessionManager,
    private val sessionId: Long,
    private val session: PluginConnection,
    private val generation: Long,
    private val pluginRun: PluginRunHandle,
    private val label: String,
) : FlowCollector<RunEvent?> {
    override suspend fun emit(event: RunEvent?) {

        if (event is RunFinished) {
            // Published before the generation check, so even a superseded run reports how it
            // ended.
            runner.events.tryEmit(sessionId to event.outcome)
        }
        // Events of an outdated run must not change the current state.
        if (session.counter.get() != generation) return
        // Null events and every event other than a Done finish take this path; a null event leaves
        // the state as it is.
        if (event !is RunFinished || event.outcome != RunOutcome.Done) {
            val flow = session.state
            var old: ClipState2
            var newState: ClipState2
            // Retries until no other writer changed the state between read and set; a state that
            // is not ActiveState is kept unchanged.
            do {
                old = flow.value
                val state = old as? ActiveState
                newState =
                    if (state == null) {
                        old
                    } else {
                        when (event) {
                            is OffsetTextOutput -> state.copy(text = state.text + event.text)
                            is UrlChanged -> {
                                // A blank url clears url, but urlShown stays true once any
                                // non-blank url was seen: a non-blank url followed by a blank one
                                // gives url null and urlShown true.
                                val url = event.url
                                state.copy(
                                    url = if (url.isBlank()) null else url,
                                    urlShown = state.urlShown || !url.isBlank()
                                )
                            }
                            is ErrorChanged -> state.copy(error = event.error)
                            is RunFinished -> {
                                val usage = event.usage

                                when (val outcome = event.outcome) {
                                    RunOutcome.Done ->
                                        ClipSucceeded(
                                            title = state.title,
                                            clip = null,
                                            text = state.text,
                                            reportable = state.urlShown,
                                            usage = usage
                                        )
                                    is RunOutcome.Failed ->
                                        ClipFailed(
                                            title = state.title,
                                            cause = outcome.failure,
                                            usage = usage
                                        )
                                    RunOutcome.Cancelled ->
                                        ClipCancelled(
                                            title = state.title,
                                            usage = usage
                                        )
                                }
                            }
                            else -> state
                        }
                    }
            } while (!flow.compareAndSet(old, newState))
            return
        }
        // runCatching turns a failing result into a value, so a failure becomes ClipFailed below
        // instead of escaping emit.
        val clipResult = runCatching { pluginRun.run.result() }
        // Checked again after fetching the result, so a run superseded meanwhile leaves the state
        // alone.
        if (session.counter.get() != generation) return
        while (true) {
            val old = session.state
            val state = old.value
            // Unlike the loop above, any state is replaced here; a non-active state contributes
            // empty text and a false report flag.
            val text = (state as? ActiveState)?.text.orEmpty()
            val flag = (state as? ActiveState)?.urlShown == true
            val clip = clipResult.getOrNull()
            val failure = clipResult.exceptionOrNull()
            val new = if (failure != null) {
                ClipFailed(
                    title = label,
                    cause = failure,
                    usage = event.usage
                )
            } else {
                ClipSucceeded(
                    title = label,
                    clip = clip,
                    text = text,
                    reportable = flag,
                    usage = event.usage
                )
            }
            if (old.compareAndSet(state, new)) break
        }
    }
}
