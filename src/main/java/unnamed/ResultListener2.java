/*
 * Callback that receives one result of type R.
 */
package unnamed;

public interface ResultListener2<R> {

    void onResult(R result);
}
