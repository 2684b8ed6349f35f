package unnamed;

/** What became of an observed capture's import. */
public enum ImportResult {
    SUCCESS,
    SKIPPED
}
