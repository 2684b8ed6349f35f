package unnamed;

/** One log record to encode: the built state. */
public final class LogEventV2 {
    public final ConfigState2 state;

    public LogEventV2(ConfigState2 state) {
        this.state = state;
    }
}
