/*
 * Defines the window size steps as scale factors from 1.0 to 1.75, each with a label resource from
 * toSymbol. A static map built at class load indexes entries by factor. Companion.fromFl first
 * looks a factor up there exactly, then falls back to the entry with the nearest factor, so any
 * float resolves to some entry.
 */
package app.welrizo.v1.bean.enums;

import kotlin.enums.EnumEntries;

import app.welrizo.v1.R;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.CollectionUtils2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EnumWrapperFactory;
import kotlin.collections.MapsKt;
import unnamed.Unreachable;

public enum WindowScale {
   Default(1.0F),
   Small(1.2F),
   Medium(1.4F),
   Large(1.6F),
   Max(1.75F);

   private final float fl;

   private static final EnumEntries $ENTRIES = EnumWrapperFactory.entriesOf(values());
   public static final Companion Companion = new Companion(null);
   private static final Map<Float, WindowScale> scaleMap;

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   private WindowScale(float fl) {
      this.fl = fl;
   }

   public final float getFl() {
      return this.fl;
   }

   public final int toSymbol() {
      int symbolRes;
      switch (this) {
         case Default:
            symbolRes = R.string.popup_size_default;
            break;
         case Small:
            symbolRes = R.string.popup_size_small;
            break;
         case Medium:
            symbolRes = R.string.popup_size_medium;
            break;
         case Large:
            symbolRes = R.string.popup_size_large;
            break;
         case Max:
            symbolRes = R.string.popup_size_max;
            break;
         default:
            Unreachable.fail();
            return 0;
      }

      return symbolRes;
   }

   static {
      // $ENTRIES is assigned earlier in textual order, so it is already set when this block runs;
      // moving the block above it would make this read see null.
      EnumEntries entries = getEntries();
      int capacity = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(entries, 10));
      // Sized from the entry count, with a floor of 16.
      Map destination = new LinkedHashMap(capacity < 16 ? 16 : capacity);
      java.util.Iterator iterator = entries.iterator();

      // Index every entry by its scale factor
      while (iterator.hasNext()) {
         Object element = iterator.next();
         // The float is boxed as the key; a repeated factor would replace the earlier entry.
         destination.put(((WindowScale) element).fl, element);
      }

      scaleMap = destination;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Picks the entry whose scale factor is nearest to the given value
      private final WindowScale findClosest(float fl) {
         Object[] scales = WindowScale.getEntries().toArray(new WindowScale[0]);
         WindowScale closestScale;
         if (scales.length == 0) {
            closestScale = null;
         } else {
            closestScale = (WindowScale) scales[0];
            int lastIndex = scales.length - 1;
            if (lastIndex != 0) {
               float minDiff = Math.abs(closestScale.getFl() - fl);
               for (int i = 1; i <= lastIndex; i++) {
                  WindowScale next = (WindowScale) scales[i];
                  float nextDiff = Math.abs(next.getFl() - fl);
                  // The strict comparison keeps the earlier entry on a tie. For 1.7, Large is 0.1
                  // away and Max 0.05, so Max wins. A NaN argument never replaces the first entry.
                  if (Float.compare(minDiff, nextDiff) > 0) {
                     closestScale = next;
                     minDiff = nextDiff;
                  }
               }
            }
         }

         // Default is also the answer when there are no entries.
         return closestScale == null ? WindowScale.Default : closestScale;
      }

      public final WindowScale fromFl(float fl) {
         // Lookup compares boxed floats, so only an exact factor such as 1.4F hits; 1.41F misses
         // and findClosest returns Medium.
         WindowScale scale = WindowScale.scaleMap.get(fl);
         return scale == null ? this.findClosest(fl) : scale;
      }
   }
}
