package unnamed;

import java.util.Comparator;

/** Orders provider observations by their age at {@link #now}: the most recent first. */
public final class TimeSource2 implements Comparator<ScriptQuoting.Entry> {
    public final long now;
    public final byte kind;

    public TimeSource2(long now, byte kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final int compare(ScriptQuoting.Entry first, ScriptQuoting.Entry second) {
        return Long.compare(this.now - first.time, this.now - second.time);
    }
}
