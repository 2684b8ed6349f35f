/*
 * Provider that turns a set of providers into the set of their values on the first get. It uses
 * double-checked locking on volatile fields so that the resolution runs once.
 */
package unnamed;

import com.google.firebase.inject.Provider;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySet implements Provider {
    public volatile Set providers;
    public volatile Set values;

    @Override
    public final Object get() {
        if (this.values == null) {
            synchronized (this) {
                if (this.values == null) {
                    this.values = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        for (Provider provider : (Set<Provider>) this.providers) {
                            this.values.add(provider.get());
                        }
                        // providers is cleared after the first fill, so it must be set before the
                        // first get. Later calls skip the loop entirely.
                        this.providers = null;
                    }
                }
            }
        }
        // Callers receive a read-only view of the resolved values.
        return Collections.unmodifiableSet(this.values);
    }
}
