package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public abstract class ItemConverter {
   public static final com.google.gson.Gson CONVERTER;

   /**
    * Each ChoiceEntry becomes a ServiceChoice row with the same key, label and summary (defaults
    * 56 leave its other fields empty).
    */
   public static final ArrayList convertItems(final ArrayList items) {
      Collection source = (Collection)items;
      // The list is pre-sized from items. Every element must be a ChoiceEntry, or the cast throws
      // ClassCastException.
      Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10)));
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         ChoiceEntry it = (ChoiceEntry)item;
         destination.add(new ServiceChoice(it.key, it.label, it.summary, 56));
      }

      return (ArrayList)destination;
   }

   static {
      CONVERTER = new com.google.gson.Gson();
   }
}
