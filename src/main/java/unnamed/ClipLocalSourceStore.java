/*
 * Lazily fills one process-wide map from preference keys to ClipLocalSource values. The values are
 * read from the private "clip_local_source" preferences, where each is stored as an Integer index
 * into ClipLocalSource.getEntries(). loadSources uses double-checked locking on the volatile
 * loaded flag, so concurrent callers fill the map at most once and later calls return at once.
 */
package unnamed;

import android.content.Context;

import app.welrizo.v1.bean.ClipLocalSource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClipLocalSourceStore {

   public static final ClipLocalSourceStore INSTANCE = new ClipLocalSourceStore();

   public static final ConcurrentHashMap sources = new ConcurrentHashMap<>();
   public static volatile boolean loaded;

   public final void loadSources(Context context) {
      if (!loaded) {
         synchronized (this) {
            if (!loaded) {
               // Uses the application context.
               Map<String, ?> all = context.getApplicationContext().getSharedPreferences("clip_local_source", Context.MODE_PRIVATE)
                     .getAll();

               for (Map.Entry<String, ?> entry : all.entrySet()) {
                  String key = entry.getKey();
                  Object value = entry.getValue();
                  Integer index = null;
                  // Values that are not Integers are skipped, and so are indexes for which
                  // getOrNull gives null.
                  if (value instanceof Integer) {
                     index = (Integer)value;
                  }

                  if (index != null) {
                     // 获取 ClipLocalSource 列表并查找对应项
                     ClipLocalSource source = (ClipLocalSource)CollectionUtils.getOrNull(index, ClipLocalSource.getEntries());
                     if (source != null) {
                        sources.put(key, source);
                     }
                  }
               }

               // The flag is set only after the map is filled, so a thread that reads loaded as
               // true also sees every entry put above.
               loaded = true;
            }
         }
      }

   }
}
