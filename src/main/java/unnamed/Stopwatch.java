package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Accumulating stopwatch driven by DeviceClock nanoseconds.
 */
public final class Stopwatch {
    public long accumulatedNanos;
    public final DeviceClock ticker;
    public boolean running;
    public long startNanos;

    public Stopwatch(DeviceClock ticker) {
        if (ticker == null) {
            ThrowHelper.throwNullPointer("ticker");
            throw null;
        }
        this.ticker = ticker;
    }

    public final void start() {
        if (!this.running) {
            this.running = true;
            this.startNanos = this.ticker.elapsedNanos();
            return;
        }
        // Starting twice without stopping fails.
        WindowHelper.throwIllegalState("This stopwatch is already running.");
    }

    @Override
    public final String toString() {
        long elapsedNanos;
        if (this.running) {
            // While running, the elapsed time includes the current unaccounted span.
            elapsedNanos = this.ticker.elapsedNanos() - this.startNanos + this.accumulatedNanos;
        } else {
            elapsedNanos = this.accumulatedNanos;
        }
        long nanosPerDay = 86400000000000L;
        // Picks the largest unit with at least one whole count. For example, 1,500,000,000 ns
        // gives SECONDS.
        TimeUnit timeUnit = elapsedNanos / nanosPerDay > 0 ? TimeUnit.DAYS : elapsedNanos / 3600000000000L > 0 ? TimeUnit.HOURS : elapsedNanos / 60000000000L > 0 ? TimeUnit.MINUTES : elapsedNanos / 1000000000 > 0 ? TimeUnit.SECONDS : elapsedNanos / 1000000 > 0 ? TimeUnit.MILLISECONDS : elapsedNanos / 1000 > 0 ? TimeUnit.MICROSECONDS : TimeUnit.NANOSECONDS;
        // Four significant digits, so 1,500,000,000 ns prints "1.500 s". Locale.ROOT keeps the
        // decimal point fixed.
        String str = String.format(Locale.ROOT, "%.4g", new Object[]{Double.valueOf(elapsedNanos / ((double) TimeUnit.NANOSECONDS.convert(1L, timeUnit)))});
        String str2;
        switch (timeUnit) {
            case NANOSECONDS:
                str2 = "ns";
                break;
            case MICROSECONDS:
                str2 = "μs";
                break;
            case MILLISECONDS:
                str2 = "ms";
                break;
            case SECONDS:
                str2 = "s";
                break;
            case MINUTES:
                str2 = "min";
                break;
            case HOURS:
                str2 = "h";
                break;
            case DAYS:
                str2 = "d";
                break;
            default:
                throw new AssertionError();
        }
        return StringConcat.concat(str, " ", str2);
    }
}
