/*
 * Matches an element when it is the only child of its parent or, with requireOfType, the only
 * child of its type.
 */
package unnamed;

import java.util.List;

public final class OnlyChildSelector implements ItemFilter2 {
   public final boolean requireOfType;
   public final String typeName;

   public OnlyChildSelector(boolean requireOfType, String typeName) {
      this.requireOfType = requireOfType;
      this.typeName = typeName;
   }

   /**
    * When requireOfType is set without a type name, the element's own type is used. Example: with
    * siblings p, span, p, the span matches as only-of-type because the count is 1, but fails as
    * only-child because the count is 3. An element without a parent counts as 1 and always
    * matches.
    */
   @Override
   public final boolean accept(Brush element) {
      boolean requireOfType = this.requireOfType;
      String typeName = this.typeName;
      if (requireOfType && typeName == null) {
         typeName = element.getTypeName();
      }

      BrushSource parent = element.parent;
      int count;
      if (parent != null) {
         // Counts the siblings that match, this element included
         count = 0;
         for (BrushNode node : (List<BrushNode>) parent.getItems()) {
            Brush sibling = (Brush) node;
            if (typeName != null && !sibling.getTypeName().equals(typeName)) {
               continue;
            }
            count++;
         }
      } else {
         count = 1;
      }

      return count == 1;
   }

   @Override
   public final String toString() {
      if (this.requireOfType) {
         return SharedHelpers.concatThree("only-of-type <", this.typeName, ">");
      }

      return "only-child";
   }
}
