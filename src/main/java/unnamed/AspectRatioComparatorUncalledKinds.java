package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The script-value ordering of AspectRatioComparator (its default branch, for kinds other than 0
 * and 1), moved here line for line. No code builds such a kind, and it names ScriptScope,
 * ScriptNumber and ScriptNumbers, which exist nowhere. Kept out of the build (listed in
 * build/excluded-sources.txt).
 */
final class AspectRatioComparatorUncalledKinds {
   public final Object aspectRatio;
   public final Object targetRect;

   AspectRatioComparatorUncalledKinds(Object targetRect, Object aspectRatio) {
      this.targetRect = targetRect;
      this.aspectRatio = aspectRatio;
   }

   int compareDefault(Object object1, Object object2) {
            ScriptValue value1 = (ScriptValue)object1;
            ScriptValue value2 = (ScriptValue)object2;
            // Undefined values sort after everything else. Without a script comparator, values
            // compare by string form. Otherwise the script result is truncated to int, so 0.5
            // counts as equal.
            if (value1 instanceof UndefinedValue) {
               if (!(value2 instanceof UndefinedValue)) {
                  return 1;
               }

               return 0;
            } else if (!(value2 instanceof UndefinedValue)) {
               AbstractPropertyObject comparator = (AbstractPropertyObject)this.targetRect;
               if (comparator == null) {
                  return value1.asString().compareTo(value2.asString());
               }

               List arguments = Arrays.asList(new ScriptValue[]{value1, value2});
               ScriptScope scope = (ScriptScope)this.aspectRatio;
               ScriptNumber number = comparator.call(scope, arguments).asScriptNumber();
               return (int)ScriptNumbers.toDouble(number);
            }

            return -1;
   }
}
