/*
 * Finds the lowest and highest positions reachable from an anchor by walking the anchor graph of
 * widgets. Each call places the anchor at result and passes that value, plus the dependent's
 * offset, to every dependent anchor on another widget. When the walk reaches a widget's far side,
 * it crosses the widget by its dimension. The two methods mirror each other, one with min and one
 * with max.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainLayoutSolver {
   public ConstraintWidgetHelper root;
   public ArrayList children;

   public static long minPosition(ResolutionAnchor anchor, long result) {
      ConstraintWidgetHelper widget = anchor.owner;
      ArrayList dependents = anchor.dependents;
      // An anchor owned by a ChainDependencyNode ends the walk, and its position is returned
      // unchanged.
      if (widget instanceof ChainDependencyNode) {
         return result;
      } else {
         int size = dependents.size();
         long bound = result;

         int i;
         for(i = 0; i < size; ++i) {
            Observer dependent = (Observer)dependents.get(i);
            if (dependent instanceof ResolutionAnchor) {
               ResolutionAnchor other = (ResolutionAnchor)dependent;
               // Dependents on the same widget are skipped; that widget's other side is reached
               // below by crossing its dimension, so the walk does not bounce between its two
               // anchors.
               if (other.owner != widget) {
                  bound = Math.min(bound, minPosition(other, other.offset + result));
               }
            }
         }

         ResolutionAnchor end = widget.end;
         ResolutionAnchor start = widget.start;
         if (anchor == end) {
            // From the end anchor, the start lies one dimension earlier: an end at 100 with
            // dimension 30 puts the start at 70, and 70 minus the start's offset also competes for
            // the minimum.
            long startPosition = result - widget.getDimension();
            return Math.min(Math.min(bound, minPosition(start, startPosition)), startPosition - start.offset);
         }

         return bound;
      }
   }

   public static long maxPosition(ResolutionAnchor anchor, long result) {
      ConstraintWidgetHelper widget = anchor.owner;
      ArrayList dependents = anchor.dependents;
      if (widget instanceof ChainDependencyNode) {
         return result;
      } else {
         int size = dependents.size();
         long bound = result;

         int i;
         for(i = 0; i < size; ++i) {
            Observer dependent = (Observer)dependents.get(i);
            if (dependent instanceof ResolutionAnchor) {
               ResolutionAnchor other = (ResolutionAnchor)dependent;
               if (other.owner != widget) {
                  bound = Math.max(bound, maxPosition(other, other.offset + result));
               }
            }
         }

         ResolutionAnchor start = widget.start;
         ResolutionAnchor end = widget.end;
         if (anchor == start) {
            // Mirrors the end case in minPosition: a start at 70 with dimension 30 puts the end at
            // 100, and 100 minus the end's offset also competes for the maximum.
            long endPosition = widget.getDimension() + result;
            return Math.max(Math.max(bound, maxPosition(end, endPosition)), endPosition - end.offset);
         }

         return bound;
      }
   }
}
