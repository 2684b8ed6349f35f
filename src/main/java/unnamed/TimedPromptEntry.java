package unnamed;

import kotlinx.coroutines.flow.Flow;

import app.welrizo.v1.bean.PromptType;
import kotlin.jvm.functions.Function1;

/**
 * A banner source checked on a timer: after {@link #initialDelayMs}, each value of {@link #trigger}
 * and every {@link #intervalMs} (0: only on values) runs {@link #check} (a suspend function of no
 * argument), whose true shows the prompt.
 */
public final class TimedPromptEntry extends PromptTypeProvider {
    public final PromptType promptType;
    public final long intervalMs;
    public final long initialDelayMs;
    public final Flow trigger;
    public final Function1 check;

    public TimedPromptEntry(PromptType promptType, long intervalMs, long initialDelayMs, Flow trigger, Function1 check) {
        this.promptType = promptType;
        this.intervalMs = intervalMs;
        this.initialDelayMs = initialDelayMs;
        this.trigger = trigger;
        this.check = check;
    }

    @Override
    public final PromptType getPromptType() {
        return this.promptType;
    }
}
