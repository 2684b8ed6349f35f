package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ItemConverter {
   public static final com.google.gson.Gson CONVERTER;

   /**
    * Each RawItem becomes a ConvertedItem with the same three fields and a fixed fourth value of
    * 56.
    */
   public static final ArrayList convertItems(final ArrayList items) {
      Collection source = (Collection)items;
      // The list is pre-sized from items. Every element must be a RawItem, or the cast throws
      // ClassCastException.
      Collection destination = (Collection)(new ArrayList(CollectionMapper.collectionSizeOrDefault(items, 10)));
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         RawItem it = (RawItem)item;
         destination.add(new ConvertedItem(it.first, it.second, it.third, (int)56));
      }

      return (ArrayList)destination;
   }

   static {
      CONVERTER = new com.google.gson.Gson();
   }
}
