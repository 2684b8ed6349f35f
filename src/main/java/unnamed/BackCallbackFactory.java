/*
 * Creates back-invocation callbacks that wrap the given listener together with this factory.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends CallbackFactory {

    @Override
    public OnBackInvokedCallback createCallback(ResultListener3 onBackInvoked) {
        return new BackCallback(this, onBackInvoked);
    }
}
