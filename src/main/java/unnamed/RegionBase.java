package unnamed;

/**
 * Base of the region states of an image preview ({@link ImageRegionState}).
 */
public abstract class RegionBase {
}
