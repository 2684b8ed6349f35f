package unnamed;

/** The badge of a grant route in the chooser. */
public enum RouteBadge {
    Recommended,
    MostStable,
    Unavailable,
    None
}
