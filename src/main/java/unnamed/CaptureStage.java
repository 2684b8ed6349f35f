package unnamed;

/** Where in a capture an observation was made. */
public enum CaptureStage {
    PROVIDER_ACQUISITION
}
