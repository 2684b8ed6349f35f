package unnamed;

/** A licence's coverage label as the licence cache stores it. */
public enum StoredCoverageLabel {
    FEATURE_COVERAGE,
    NO_COVERAGE
}
