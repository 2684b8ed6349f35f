/*
 * Tears down objects on request: implementers release their own resources in destroy(), and the
 * varargs helper reaches through the Companion singleton to destroy a mixed batch. Each argument
 * that is itself Disposable is destroyed; lists, maps and other iterables have only their direct
 * Disposable elements destroyed, one level deep.
 */
package app.welrizo.sdk;

import java.util.ArrayList;
import java.util.Map;

public interface Disposable {
   public void destroy();

   // Qualified name: the simple name would refer to this field inside its own initializer.
   public static final Companion Companion = Disposable.Companion.$$INSTANCE;

   // The same for Kotlin callers, which reach interface statics but not this field.
   static void destroy(Object... o) {
      Companion.destroy(o);
   }

   public static final class Companion {
      static final Companion $$INSTANCE = new Companion();

      private Companion() {
      }

      /**
       * Check order matters: an ArrayList is also Iterable, so it takes the indexed branch, and a
       * Map is matched on its values, not its keys. Null arguments and elements fail every
       * instanceof test and are skipped.
       */
      public final void destroy(Object... o) {
         for (Object e : o) {
            if (e instanceof Disposable) {
               ((Disposable)e).destroy();
            } else if (e instanceof ArrayList) {
               int size = ((java.util.Collection)e).size();

               for (int i = 0; i < size; ++i) {
                  Object item = ((ArrayList)e).get(i);
                  if (item instanceof Disposable) {
                     ((Disposable)item).destroy();
                  }
               }
            } else if (e instanceof Map) {
               for (Object item : ((Map)e).values()) {
                  if (item instanceof Disposable) {
                     ((Disposable)item).destroy();
                  }
               }
            } else if (e instanceof Iterable) {
               for (Object item : (Iterable)e) {
                  if (item instanceof Disposable) {
                     ((Disposable)item).destroy();
                  }
               }
            }
         }
      }
   }
}
