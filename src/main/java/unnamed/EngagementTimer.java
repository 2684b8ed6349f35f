/*
 * Tracks a running weighted total over an access-ordered map and trims entries until the total
 * drops to a limit. Each entry's weight comes from the weigher.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class EngagementTimer {
    public final Object store;
    public final Object weigher;
    public long startTime;
    public long lastRecordedTime;

    public EngagementTimer(long startTime, ClipResultConverter weigher) {
        this.startTime = startTime;
        this.weigher = weigher;
        // With access order set to true, iteration runs from the least to the most recently
        // accessed entry, so trimming starts with the oldest used entries.
        this.store = new LinkedHashMap(16, 0.75f, true);
    }

    public final List trimEntries(long j, Function1 function1) {
        // When the total is already at or below the limit j, nothing is removed and the shared
        // empty list is returned.
        if (this.lastRecordedTime <= j) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        Iterator iterator = ((LinkedHashMap) this.store).entrySet().iterator();
        // The loop stops as soon as the total reaches j, or when the entries run out. Entries the
        // predicate keeps never lower the total.
        while (this.lastRecordedTime > j && iterator.hasNext()) {
            Object next = iterator.next();
            next.getClass();
            Map.Entry entry2 = (Map.Entry) next;
            Object key = entry2.getKey();
            key.getClass();
            // Only keys for which function1 returns false are removed. For example, with a total
            // of 10, j = 4 and entries A (weight 3, rejected), B (kept) and C (weight 5,
            // rejected): A brings the total to 7 and C brings it to 2, so the method returns [A,
            // C].
            if (!((Boolean) function1.invoke(key)).booleanValue()) {
                long j2 = this.lastRecordedTime;
                ClipResultConverter clipResultConverter = (ClipResultConverter) this.weigher;
                Object value = entry2.getValue();
                value.getClass();
                this.lastRecordedTime = j2 - ((Number) clipResultConverter.invoke(value)).longValue();
                iterator.remove();
                arrayList.add(entry2.getKey());
            }
        }
        return arrayList;
    }

}
