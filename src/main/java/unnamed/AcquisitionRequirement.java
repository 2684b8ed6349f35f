package unnamed;

/** What a capture's import needs of one representation: import it, skip it, or give up. */
public enum AcquisitionRequirement {
    REQUIRED,
    IGNORE,
    BLOCK
}
