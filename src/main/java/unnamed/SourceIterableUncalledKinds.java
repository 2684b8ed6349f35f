package unnamed;

import java.util.Iterator;

/** SourceIterable kinds 1 and 3: no code constructs them. Kept line for line, out of the build. */
public final class SourceIterableUncalledKinds {

   // In SourceIterable, "this" was the SourceIterable itself.
   public Iterator iterator1() {
         return new SourceIterator(this);
   }

   public static Iterator iterator3(Object source) {
         return new TextLineIterator((CharSequence)source);
   }
}
