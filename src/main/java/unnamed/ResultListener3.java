/*
 * Callback interface with ready and complete hooks, plus success and failure hooks that each
 * receive a CallbackResult.
 */
package unnamed;

public interface ResultListener3 {
    public void onReady();
    public void onSuccess(CallbackResult result);
    public void onFailure(CallbackResult result);
    public void onComplete();
}
