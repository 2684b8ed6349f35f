package unnamed;

/**
 * The transform of an image preview that owns an {@link ImageRegionState}.
 */
public interface PreviewTransform {
}
