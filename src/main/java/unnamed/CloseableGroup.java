/*
 * Owns a snapshot of a map of CaptureSource2 resources and closes each one in the map's insertion
 * order. An exception from one does not stop the rest. The map is emptied afterwards, so a second
 * close() does nothing.
 */
package unnamed;

import java.io.Closeable;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class CloseableGroup implements Closeable {
    public final LinkedHashMap closeables;

    public CloseableGroup(LinkedHashMap map) {
        map.getClass();
        this.closeables = new LinkedHashMap(map);
    }

    @Override
    public final void close() {
        Iterator iterator = this.closeables.values().iterator();

        while (iterator.hasNext()) {
            CaptureSource2 resource = (CaptureSource2) iterator.next();

            try {
                resource.close();
            } catch (Throwable throwable) {
                // Ignored so the remaining entries still get closed
            }
        }

        this.closeables.clear();
    }
}
