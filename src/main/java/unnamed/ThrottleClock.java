package unnamed;

/** The time a throttled action last passed (null: never), read from clock; callers lock on it. */
public final class ThrottleClock {
    public final Object clock;
    public Object lastTime;

    public ThrottleClock(Object clock) {
        this.clock = clock;
    }
}
