package unnamed;

import kotlinx.coroutines.DefaultExecutorKt;

/**
 * The scheduler that delays go through when the context has none of its own: the main
 * dispatcher's delay (or the default executor's where there is no main dispatcher).
 */
public abstract class MainDispatchers {
    public static final DelayedScheduler Main =
            (delay, continuation) -> DefaultExecutorKt.getDefaultDelay().scheduleResumeAfterDelay(delay, continuation);
}
