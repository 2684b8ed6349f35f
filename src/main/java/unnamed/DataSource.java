package unnamed;

/**
 * A source of data that a {@link DataSourceHolder} wraps.
 */
public interface DataSource {
}
