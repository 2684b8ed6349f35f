/*
 * Single-method callback that receives an Exception raised by an operation.
 */
package unnamed;

public interface ExceptionCallback2 {
    void onError(Exception exception);
}
