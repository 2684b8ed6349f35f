package unnamed;

/**
 * What a capture's import needs of one representation: import it, import it when it can, skip it,
 * or give up. ClipCaptureImporter switches on the ordinal, so the order is fixed.
 */
public enum AcquisitionRequirement {
    REQUIRED,
    OPTIONAL,
    IGNORE,
    BLOCK
}
