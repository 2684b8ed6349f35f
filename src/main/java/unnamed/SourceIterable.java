/*
 * Adapts a stored source into an iterator. Kind 0 treats the source as an Iterable and returns a
 * fresh iterator on each call; any other kind returns the stored Iterator itself, which is shared
 * across calls.
 */
package unnamed;

import java.util.Iterator;

public final class SourceIterable implements ChannelSource {
   public final byte kind;
   public final Object source;

   public SourceIterable(Object source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      byte kind = this.kind;
      Object source = this.source;
      switch(kind) {
      case 0:
         return ((Iterable)source).iterator();
      default:
         return (Iterator)source;
      }
   }
}
