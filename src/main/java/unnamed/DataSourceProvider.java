package unnamed;

public interface DataSourceProvider {

    StateDataSource getDataSource();
}
