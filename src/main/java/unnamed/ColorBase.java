package unnamed;

/**
 * Common base of the color-like values ({@link ArgbColor}) and the data-source holders
 * ({@link DataSourceHolder}); it adds no state of its own.
 */
public abstract class ColorBase {
}
