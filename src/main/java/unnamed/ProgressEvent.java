/*
 * Immutable progress update for a transfer, holding the channel, optional current and total
 * counts, and the transfer phase and direction. equals compares the counts through
 * ObjectEquality.areEqual and everything else by reference. hashCode and toString also account for
 * a title that is always null.
 */
package unnamed;

import app.welrizo.sdk.TransferDirection;
import app.welrizo.sdk.TransferPhase;

public final class ProgressEvent implements ConnectionState {
   public final ChannelType source;
   /**
    * current and total may be null, and hashCode counts null as 0; source and transferDirection
    * are dereferenced there and must be non-null.
    */
   public final Integer current;
   public final Integer total;
   public final TransferPhase transferPhase;
   public final TransferDirection transferDirection;

   /**
    * The parameter order (source, direction, phase, current, total) differs from the field order,
    * so callers must follow the signature.
    */
   public ProgressEvent(ChannelType source, TransferDirection direction, TransferPhase phase, Integer current, Integer total) {
      this.source = source;
      this.current = current;
      this.total = total;
      this.transferPhase = phase;
      this.transferDirection = direction;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Checks run in the order source, current, total, phase, direction, and stop at the first
         // mismatch.
         return !(other instanceof ProgressEvent)
            ? false
            : (
               this.source != ((ProgressEvent)other).source
                  ? false
                  : (
                     !ObjectEquality.areEqual(this.current, ((ProgressEvent)other).current)
                        ? false
                        : (
                           !ObjectEquality.areEqual(this.total, ((ProgressEvent)other).total)
                              ? false
                              : (this.transferPhase != ((ProgressEvent)other).transferPhase ? false : this.transferDirection == ((ProgressEvent)other).transferDirection)
                        )
                  )
            );
      }
   }

   @Override
   public int hashCode() {
      // 961 = 31 * 31: the always-null title contributes 0.
      int result = this.source.hashCode() * 961;
      Integer current = this.current;
      // Each step adds the next field's hash and multiplies by 31. Example: source hash 1, current
      // 2, total and phase null, direction hash 3. Then 961 becomes 963 * 31 = 29853, then 925443,
      // then 28688733, and the final result is 28688736.
      result = (result + (current == null ? 0 : current.hashCode())) * 31;
      Integer total = this.total;
      result = (result + (total == null ? 0 : total.hashCode())) * 31;
      TransferPhase phase = this.transferPhase;
      result = (result + (phase != null ? phase.hashCode() : 0)) * 31;
      return this.transferDirection.hashCode() + result;
   }

   @Override
   public String toString() {
      return "ProgressChanged(source="
         + this.source
         + ", title=null, current="
         + this.current
         + ", total="
         + this.total
         + ", transferPhase="
         + this.transferPhase
         + ", transferDirection="
         + this.transferDirection
         + ")";
   }
}
