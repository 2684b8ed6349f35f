/*
 * Single-method interface for anything that can supply a StatementFactory on request.
 */
package unnamed;

public interface DataSourceProvider {

    StatementFactory getDataSource();
}
