/*
 * Renders a map as a titled text block. An empty map gives the single line "title: (None)".
 * Otherwise each entry becomes a key string and a value string. Keys from camera2 characteristics,
 * requests or results use getName(). Object[] values are joined inside brackets through
 * StringIndentKt.appendElement, and any other value goes through String.valueOf. The pairs are
 * then sorted with an EventSortKey comparator and written one per line, indented by two spaces,
 * with the key passed through padEnd with width 50.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Pair;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public abstract class CameraMetadataFormatter {

    public static void appendMap(StringBuilder result, String title, Map map) {
        if (map.isEmpty()) {
            result.append(title.concat(": (None)\n"));
            return;
        }
        result.append(title.concat("\n"));
        ArrayList<Pair> flatSet = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // The key types are tested in order: characteristic key, request key, result key, then
            // any other object. A null key falls to String.valueOf and becomes "null".
            String keyString = entry.getKey() instanceof CameraCharacteristics.Key ? ((CameraCharacteristics.Key) entry.getKey()).getName() : entry.getKey() instanceof CaptureRequest.Key ? ((CaptureRequest.Key) entry.getKey()).getName() : entry.getKey() instanceof CaptureResult.Key ? ((CaptureResult.Key) entry.getKey()).getName() : String.valueOf(entry.getKey());
            if (entry.getValue() instanceof Object[]) {
                Object[] value = (Object[]) entry.getValue();
                DispatchFunction dispatchFunction = new DispatchFunction((byte) 18);
                StringBuilder builder0 = new StringBuilder();
                builder0.append("[");
                int count = 0;
                for (Object element : value) {
                    count++;
                    // The separator goes before every element except the first, so there is no
                    // trailing comma. An empty array yields "[]".
                    if (count > 1) {
                        builder0.append(", ");
                    }
                    try {
                        StringIndentKt.appendElement(builder0, element, dispatchFunction);
                    } catch (IOException thrown) {
                        // appendElement declares IOException. It is rethrown unchecked and
                        // unwrapped, so callers receive the original exception.
                        throw sneakyThrow(thrown);
                    }
                }
                builder0.append("]");
                String string = builder0.toString();
                flatSet.add(new Pair(keyString, string));
            } else {
                flatSet.add(new Pair(keyString, String.valueOf(entry.getValue())));
            }
        }
        for (Pair flatEntry : CollectionUtils.sorted(flatSet, new EventSortKey((byte) 15))) {
            result.append("  " + StringUtils.padEnd(50, (String) flatEntry.first) + " " + ((String) flatEntry.second) + "\n");
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
