/*
 * Carries one DataSource under the ColorBase type.
 */
package unnamed;

public final class DataSourceHolder extends ColorBase {
    public final DataSource source;

    public DataSourceHolder(DataSource source) {
        this.source = source;
    }
}
