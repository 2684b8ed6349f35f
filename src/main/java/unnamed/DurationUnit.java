package unnamed;

import java.util.concurrent.TimeUnit;

public enum DurationUnit {
    MILLISECONDS,
    SECONDS;

    /** The java.util.concurrent unit of the same name. */
    public final TimeUnit timeUnit = TimeUnit.valueOf(name());

    private DurationUnit() {}
}
