package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DefaultDelay {
    public static final kt1 delay;

    static {
        int processors = l56.a;
        String property = null;
        try {
            // A SecurityException here leaves property null, which is handled the same as an unset
            // property.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        kt1 dispatcher;
        // Delays run on the main dispatcher only when the property enables it
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            // An unset property, or any value other than "true" in any letter case, selects
            // nr1.l0.
            dispatcher = nr1.l0;
        } else {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            st2 mainDispatcher = ni3.a;
            dispatcher = mainDispatcher;
            st2 immediate = mainDispatcher.f0;
            if (dispatcher == null) {
                dispatcher = nr1.l0;
            }
        }
        delay = dispatcher;
    }
}
