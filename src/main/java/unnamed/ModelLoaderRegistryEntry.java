package unnamed;

/**
 * Registers a TaskFactory for one model class and data class pair.
 */
public final class ModelLoaderRegistryEntry {
    public final Class dataClass;
    public final Class modelClass;
    public final TaskFactory factory;

    public ModelLoaderRegistryEntry(Class modelClass, Class dataClass, TaskFactory taskFactory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = taskFactory;
    }
}
