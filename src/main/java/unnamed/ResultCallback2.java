/*
 * Callback that receives a single ResultValue once a result is ready.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(ResultValue result);
}
