package unnamed;

/** Where a captured representation's content comes from: inline in the capture, or a source token. */
public interface CaptureSource {
}
