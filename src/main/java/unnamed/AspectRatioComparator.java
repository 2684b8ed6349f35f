/*
 * Orders items by one of two strategies chosen by the kind byte, and the two Object fields change
 * type with the kind. Kind 0 compares with an EventSortKey and breaks ties by each ProviderOption
 * key's index in a list, with unlisted keys last. Kind 1 ranks Rational aspect ratios by fitting
 * each into the reference ratio's box with fitRect. Boxes that cover the target box come first,
 * smallest area first, and the rest follow by overlap with the target, largest first.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import kotlin.comparisons.ComparisonsKt;

public final class AspectRatioComparator implements Comparator {
   public final byte kind;
   /**
    * In kind 0 aspectRatio holds the List that sets tie-break order and targetRect holds the
    * EventSortKey; in kind 1 they hold the reference Rational and the target RectF.
    */
   public final Object aspectRatio;
   public final Object targetRect;

   public AspectRatioComparator(Object targetRect, Object aspectRatio, byte kind) {
      this.kind = kind;
      this.targetRect = targetRect;
      this.aspectRatio = aspectRatio;
   }

   public AspectRatioComparator(Rational targetRatio, Rational aspectRatio) {
      this.kind = 1;
      // A null reference ratio falls back to 4:3. It must be assigned before the next line runs,
      // because fitRect reads it.
      this.aspectRatio = aspectRatio == null ? new Rational(4, 3) : aspectRatio;
      this.targetRect = this.fitRect(targetRatio);
   }

   /**
    * Takes the smaller width times the smaller height, as if both rectangles shared their top-left
    * corner, and ignores positions. For 4x2.25 and 3x3 it gives 3 × 2.25 = 6.75.
    */
   public static float overlapArea(RectF rect1, RectF rect2) {
      float width;
      if (rect1.width() < rect2.width()) {
         width = rect1.width();
      } else {
         width = rect2.width();
      }

      float height;
      if (rect1.height() < rect2.height()) {
         height = rect1.height();
      } else {
         height = rect2.height();
      }

      return width * height;
   }

   /**
    * Returns the largest rectangle of the given ratio inside the reference box, placed at the
    * origin. With reference 4:3, the ratio 16:9 is wider, so the width stays 4 and the height is 9
    * × 4 / 16 = 2.25; 1:1 is narrower, so the height stays 3 and the width is 1 × 3 / 1 = 3.
    */
   public final RectF fitRect(Rational rational) {
      if (rational.floatValue() == ((Rational)this.aspectRatio).floatValue()) {
         return new RectF(
            0.0F,
            0.0F,
            (float)((Rational)this.aspectRatio).getNumerator(),
            (float)((Rational)this.aspectRatio).getDenominator()
         );
      } else {
         return rational.floatValue() > ((Rational)this.aspectRatio).floatValue()
            ? new RectF(
               0.0F,
               0.0F,
               (float)((Rational)this.aspectRatio).getNumerator(),
               (float)rational.getDenominator()
                  * (float)((Rational)this.aspectRatio).getNumerator()
                  / rational.getNumerator()
            )
            : new RectF(
               0.0F,
               0.0F,
               (float)rational.getNumerator() * (float)((Rational)this.aspectRatio).getDenominator() / rational.getDenominator(),
               (float)((Rational)this.aspectRatio).getDenominator()
            );
      }
   }

   public final int compare(Object object1, Object object2) {
      switch (this.kind) {
         case 0: {
            Integer notFound = Integer.MAX_VALUE;
            List order = (List)this.aspectRatio;
            int result = ((EventSortKey)this.targetRect).compare(object1, object2);
            // Missing keys map to Integer.MAX_VALUE, so two missing keys tie and any listed key
            // sorts before them.
            if (result == 0) {
               int index1 = order.indexOf(((ProviderOption)object1).key);
               Integer position1 = index1;
               if (index1 < 0) {
                  position1 = null;
               }

               if (position1 == null) {
                  position1 = notFound;
               }

               int index2 = order.indexOf(((ProviderOption)object2).key);
               Integer position2 = null;
               if (index2 >= 0) {
                  position2 = index2;
               }

               result = ComparisonsKt.compareValues(position1, position2 != null ? position2 : notFound);
            }

            return result;
         }
         case 1: {
            Rational rational1 = (Rational)object1;
            Rational rational2 = (Rational)object2;
            RectF target = (RectF)this.targetRect;
            if (rational1.equals(rational2)) {
               return 0;
            } else {
               RectF rect1 = this.fitRect(rational1);
               RectF rect2 = this.fitRect(rational2);
               // A box covers the target only if it is at least as wide and as tall. With target
               // 4x2.25, 4:3 fits to 4x3 and covers, while 1:1 fits to 3x3 and does not, so 4:3
               // sorts first.
               boolean firstCovers = rect1.width() >= target.width() && rect1.height() >= target.height();
               boolean secondCovers = rect2.width() >= target.width() && rect2.height() >= target.height();

               if (firstCovers) {
                  if (secondCovers) {
                     return (int)Math.signum(rect1.width() * rect1.height() - rect2.width() * rect2.height());
                  }

                  return -1;
               } else if (secondCovers) {
                  return 1;
               } else {
                  // The result is negated so that the larger overlap sorts first.
                  return -((int)Math.signum(overlapArea(rect1, target) - overlapArea(rect2, target)));
               }
            }
         }
         default:
            Unreachable.fail();
            return 0;
      }
   }
}
