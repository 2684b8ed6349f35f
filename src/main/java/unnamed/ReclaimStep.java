package unnamed;

/** The step of a space reclaim that a {@link ReclaimProgress} reports. */
public enum ReclaimStep {
    Gc
}
