package unnamed;

import kotlin.reflect.KClass;

public abstract class ChainResolver {

   /**
    * Follows the chain of links until one that is a {@link MetadataProvider} answers the key.
    */
   public static Object resolve(ChainLink link, KClass lookupKey) {
      ChainLink current = link;
      while (true) {
         if (current instanceof MetadataProvider) {
            return ((MetadataProvider)current).get(lookupKey);
         }
         else if (current instanceof ChainLink) {
            // A link whose next is itself ends the walk with null instead of looping forever.
            if (current.getNext() != current) {
               current = current.getNext();
               continue;
            }
         }
         // A null next link also lands here, since it fails the instanceof checks.
         return null;
      }
   }
}
