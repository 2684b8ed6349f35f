/*
 * Passes a background/foreground change to the listeners of every registered ServiceLocator whose
 * foreground flag is set. When the app leaves the background, it refreshes the state of each
 * listener's owner.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateListener implements BackgroundCallback {
    public static final AtomicReference instance = new AtomicReference();

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        // The lock is held for the whole walk, and the values are first copied into an ArrayList
        // so the loop works on a snapshot of the instances map.
        synchronized (ServiceLocator.lock) {
            Iterator it = new ArrayList(ServiceLocator.instances.values()).iterator();
            while (it.hasNext()) {
                ServiceLocator serviceLocator = (ServiceLocator) it.next();
                if (serviceLocator.foreground.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    Iterator it2 = ((CopyOnWriteArrayList) serviceLocator.listeners).iterator();
                    while (it2.hasNext()) {
                        ServiceLocator serviceLocator2 = ((BackgroundListener) it2.next()).owner;
                        // Only a move to the foreground (background false) triggers a refresh; a
                        // move to the background visits the listeners but does nothing.
                        if (!background) {
                            ((RecipeConverters) serviceLocator2.state.get()).refresh();
                        }
                    }
                }
            }
        }
    }
}
