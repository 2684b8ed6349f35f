/*
 * Lazily created shared instance guarded by double-checked locking, plus a separate EMPTY instance
 * built when the class loads.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SingletonHolder3 {
    public static volatile SingletonHolder3 instance;
    public static final SingletonHolder3 EMPTY;

    static {
        SingletonHolder3 empty = new SingletonHolder3();
        Map map = Collections.EMPTY_MAP;
        EMPTY = empty;
    }

    public static SingletonHolder3 getInstance() {
        // Lock-free fast path: the volatile read returns an instance already published.
        SingletonHolder3 singletonHolder3 = instance;
        if (singletonHolder3 != null) return singletonHolder3;
        SingletonHolder3 locked;
        // Re-checks under the class lock so two first callers do not both run
        // SingletonFactory.create; the volatile write publishes the result.
        synchronized (SingletonHolder3.class) {
            locked = instance;
            if (locked == null) {
                // Read only to make sure the factory configuration is initialised first
                int flag = FactoryConfig.flag;
                return instance = SingletonFactory.create();
            }
        }
        return locked;
    }
}
