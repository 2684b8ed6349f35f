/*
 * Represents a blocked state tied to the single BlockedReasonValue instance: any two instances are
 * equal, all share one constant hash, and each prints as Blocked(reason=...).
 */
package unnamed;

public final class BlockedState implements BlockReason {

   public boolean equals(Object other) {
      return this == other || other instanceof BlockedState && BlockedReasonValue.INSTANCE.equals(BlockedReasonValue.INSTANCE);
   }

   public int hashCode() {
      return -59644449;
   }

   public String toString() {
      return "Blocked(reason=" + BlockedReasonValue.INSTANCE + ')';
   }
}
