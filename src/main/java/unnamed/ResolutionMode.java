package unnamed;

public enum ResolutionMode {
    FEATURE_COMBINATION_TABLE,
    CAPTURE_SESSION_TABLES,
}
