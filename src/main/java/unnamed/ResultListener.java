/*
 * Callback that receives a SharedStateHolder when a result becomes available.
 */
package unnamed;

public interface ResultListener {
    void onResult(SharedStateHolder result);
}
