package unnamed;

public enum DurationUnit {
    MILLISECONDS,
    SECONDS;

    private DurationUnit() {}
}
