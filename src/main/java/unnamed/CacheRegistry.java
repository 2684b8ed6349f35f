/*
 * Holds one static, shared indexed list and a synchronized method that empties it.
 */
package unnamed;

import java.util.Iterator;

public abstract class CacheRegistry {
   public static final ArrayIndexedList cache = new ArrayIndexedList(0);

   public static synchronized void clearCache() {
      ArrayIndexedList entries = cache;
      Iterator iterator = entries.values().iterator();
      // The list is cleared only when its values are empty; a non-empty list ends in an exception
      // instead.
      if (!iterator.hasNext()) {
         entries.clear();
      } else {
         Object first = iterator.next();
         if (first == null) {
            throw null;
         } else {
            throw new ClassCastException();
         }
      }
   }
}
