package unnamed;

/**
 * Names the class of the data a file loader opens.
 */
public interface DataTypeProvider {
    Class<?> getDataType();
}
