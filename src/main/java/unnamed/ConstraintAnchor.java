/*
 * One side of a layout widget that can link to another anchor with a margin. Connecting records
 * this anchor in the target's dependents set, so applyDependents and hasResolvedDependent can walk
 * from a target to the anchors linked to it, and reset removes that record again. canConnect
 * decides which pairs of anchor types may link, getMargin picks a margin based on visibility, and
 * the resolved value is stored once a position is fixed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ConstraintAnchor {
   public final ConstraintWidget owner;
   public final int type;
   public ConstraintAnchor target;
   public int margin;
   /**
    * Integer.MIN_VALUE marks that no gone margin is set.
    */
   public int goneMargin = Integer.MIN_VALUE;
   /**
    * Anchors whose target is this one. It is created on the first connection and set back to null
    * when the last one is removed.
    */
   public HashSet dependents;
   public boolean resolved;
   public int resolvedValue;
   public SolverVariablePool solverVariable;

   public ConstraintAnchor(ConstraintWidget owner, int type) {
      this.owner = owner;
      this.type = type;
   }

   public final void connect(ConstraintAnchor anchor, int margin) {
      // Connects without a gone margin and without forcing, so canConnect can refuse the link.
      connectTo(anchor, margin, Integer.MIN_VALUE, false);
   }

   public final boolean connectTo(ConstraintAnchor anchor, int margin, int goneMargin, boolean force) {
      // A null target clears the link and still reports success.
      if (anchor == null) {
         reset();
         return true;
      } else if (!force && !canConnect(anchor)) {
         return false;
      } else {
         this.target = anchor;
         if (anchor.dependents == null) {
            anchor.dependents = new HashSet();
         }

         HashSet targetDependents = this.target.dependents;
         if (targetDependents != null) {
            targetDependents.add(this);
         }

         this.margin = margin;
         this.goneMargin = goneMargin;
         return true;
      }
   }

   /**
    * Hands the owner widget of each anchor linked to this one to DependencyApplier with the same
    * orientation, container and solver context.
    */
   public final void applyDependents(int orientation, SolverContext solverContext, ArrayList container) {
      HashSet dependents = this.dependents;
      if (dependents != null) {
         for (ConstraintAnchor anchor : (HashSet<ConstraintAnchor>) dependents) {
            DependencyApplier.apply(anchor.owner, orientation, container, solverContext);
         }
      }
   }

   public final int getResolvedValue() {
      // Reads 0 until setResolvedValue has been called, and again after reset.
      return !this.resolved ? 0 : this.resolvedValue;
   }

   public final int getMargin() {
      // Visibility 8 on the owner zeroes the margin. Otherwise, with margin 16 and goneMargin 4
      // and a target whose owner has visibility 8, the result is 4.
      if (this.owner.visibility == 8) {
         return 0;
      } else if (this.goneMargin != Integer.MIN_VALUE && this.target != null && this.target.owner.visibility == 8) {
         return this.goneMargin;
      } else {
         return this.margin;
      }
   }

   /**
    * Maps this anchor's side to the owner's opposite edge anchor. Sides 0 and 5 to 8 have none and
    * return null, and an unknown side goes to WindowHelper.throwAssertion.
    */
   public final ConstraintAnchor getAnchor() {
      int type = this.type;
      ConstraintWidget owner = this.owner;
      switch (Logger2.toSide(type)) {
         case 0:
         case 5:
         case 6:
         case 7:
         case 8:
            return null;
         case 1:
            return owner.mRight;
         case 2:
            return owner.mBottom;
         case 3:
            return owner.mLeft;
         case 4:
            return owner.mTop;
         default:
            WindowHelper.throwAssertion(AnchorTypes.nameOf(type));
            return null;
      }
   }

   public final boolean hasResolvedDependent() {
      HashSet dependents = this.dependents;
      if (dependents == null) {
         return false;
      } else {
         for (ConstraintAnchor anchor : (HashSet<ConstraintAnchor>) dependents) {
            // True as soon as any anchor linked to this one has its opposite edge anchor
            // connected.
            if (anchor.getAnchor().isConnected()) {
               return true;
            }
         }

         return false;
      }
   }

   public final boolean isConnected() {
      return this.target != null;
   }

   public final boolean canConnect(ConstraintAnchor anchor) {
      if (anchor == null) {
         return false;
      } else {
         ConstraintWidget targetOwner = anchor.owner;
         int targetType = anchor.type;
         int ownType = this.type;
         // Types that match are allowed, except type 6, which needs both owners to have a
         // baseline.
         if (targetType != ownType) {
            // For types that differ, the allowed targets depend on the side of this anchor's type.
            // A GuidelineWidget target also accepts type 8 for sides 1 and 3, and type 9 for sides
            // 2 and 4. Sides 5 and 6 accept anything not listed here.
            switch (Logger2.toSide(ownType)) {
               case 0:
               case 7:
               case 8:
                  return false;
               case 1:
               case 3: {
                  boolean compatible = targetType == 2 || targetType == 4;
                  if (targetOwner instanceof GuidelineWidget) {
                     if (compatible || targetType == 8) {
                        return true;
                     }

                     return false;
                  }

                  return compatible;
               }
               case 2:
               case 4: {
                  boolean compatible = targetType == 3 || targetType == 5;
                  if (targetOwner instanceof GuidelineWidget) {
                     if (compatible || targetType == 9) {
                        return true;
                     }

                     return false;
                  }

                  return compatible;
               }
               case 5:
                  if (targetType == 2 || targetType == 4) {
                     return false;
                  }
                  break;
               case 6:
                  if (targetType == 6 || targetType == 8 || targetType == 9) {
                     return false;
                  }
                  break;
               default:
                  WindowHelper.throwAssertion(AnchorTypes.nameOf(ownType));
                  return false;
            }
         } else if (ownType == 6 && (!targetOwner.hasBaseline || !this.owner.hasBaseline)) {
            return false;
         }

         return true;
      }
   }

   public final void reset() {
      // Removes this anchor from the target's set first and drops that set when it becomes empty.
      // It then drops its own dependents set without changing the anchors inside it.
      if (this.target != null) {
         HashSet targetDependents = this.target.dependents;
         if (targetDependents != null) {
            targetDependents.remove(this);
            if (this.target.dependents.size() == 0) {
               this.target.dependents = null;
            }
         }
      }

      this.dependents = null;
      this.target = null;
      this.margin = 0;
      this.goneMargin = Integer.MIN_VALUE;
      this.resolved = false;
      this.resolvedValue = 0;
   }

   /**
    * Reuses an existing solver variable by resetting it, so repeated solves do not allocate again.
    */
   public final void ensureSolverVariable() {
      if (this.solverVariable == null) {
         this.solverVariable = new SolverVariablePool(1);
      } else {
         this.solverVariable.reset();
      }
   }

   public final void setResolvedValue(int resolvedValue) {
      this.resolvedValue = resolvedValue;
      this.resolved = true;
   }

   public final String toString() {
      // Gives the owner's debug name and the type name joined by a colon.
      return this.owner.debugName + ":" + AnchorTypes.nameOf(this.type);
   }
}
