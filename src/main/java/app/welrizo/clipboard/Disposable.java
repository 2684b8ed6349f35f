package app.welrizo.clipboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public interface Disposable {
    public static final Companion COMPANION = Companion.$$INSTANCE;

    void destroy();

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Destroys each argument that is Disposable. For an ArrayList, Map or other Iterable
         * argument it destroys only the Disposable elements, and for a Map only its values. Nested
         * collections are not entered, and any other argument is skipped.
         */
        public final void destroy(Object... args) {
            Object[] all = args;
            int length = all.length;
            int i = 0;
            while (i < length) {
                Object arg = all[i];
                if (arg instanceof Disposable) {
                    ((Disposable) arg).destroy();
                } else if (arg instanceof ArrayList) {
                    // Size is read once, so items added to the list during the loop are not
                    // visited.
                    int size = ((Collection) arg).size();
                    int i2 = 0;
                    while (i2 < size) {
                        Object item = ((ArrayList) arg).get(i2);
                        if (item instanceof Disposable) {
                            ((Disposable) item).destroy();
                        }
                        i2++;
                    }
                } else if (arg instanceof Map) {
                    for (Object item2 : ((Map) arg).values()) {
                        if (item2 instanceof Disposable) {
                            ((Disposable) item2).destroy();
                        }
                    }
                } else if (arg instanceof Iterable) {
                    for (Object item3 : (Iterable) arg) {
                        if (item3 instanceof Disposable) {
                            ((Disposable) item3).destroy();
                        }
                    }
                }
                i++;
            }
        }
    }
}
