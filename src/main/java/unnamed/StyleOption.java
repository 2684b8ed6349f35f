package unnamed;

/**
 * The style option a selection constant carries (SelectionConstants: the primary one).
 */
public enum StyleOption {
    PRIMARY
}
