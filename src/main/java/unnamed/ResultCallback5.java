package unnamed;

/**
 * A callback that receives a single value.
 */
public interface ResultCallback5 {
    void onResult(Object value);
}
