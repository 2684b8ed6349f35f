/*
 * Single-method callback that receives the Exception of a failure.
 */
package unnamed;

public interface ErrorCallback2 {
    void onError(Exception e);
}
