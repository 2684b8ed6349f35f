/*
 * An immutable TransferEvent for a single transfer update. It holds the task id, source, task
 * status, an optional progress, an optional transfer phase, an optional history item, a timeliness
 * flag, a timestamp, metadata and a direction. Equality, hash and text cover all ten fields.
 */
package unnamed;

import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.TransferDirection;
import app.welrizo.sdk.TransferPhase;

public final class TransferUpdate extends TransferEvent {
   public final String taskId;
   public final TransferSource source;
   public final TaskStatus phase;
   public final Progress progress;
   public final TransferPhase transferPhase;
   public final ClipHistoryItem item;
   public final boolean timely;
   public final long timestamp;
   public final TransferMeta meta;
   public final TransferDirection transferDirection;

   public TransferUpdate(String taskId, TransferSource source, TaskStatus phase, Progress progress, TransferPhase transferPhase, ClipHistoryItem item, boolean timely, long timestamp, TransferMeta meta, TransferDirection transferDirection) {
      super();
      this.taskId = taskId;
      this.source = source;
      this.phase = phase;
      this.progress = progress;
      this.transferPhase = transferPhase;
      this.item = item;
      this.timely = timely;
      this.timestamp = timestamp;
      this.meta = meta;
      this.transferDirection = transferDirection;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TransferUpdate)) {
            return false;
         }

         TransferUpdate update = (TransferUpdate)other;
         // source, phase, transferPhase and transferDirection compare by identity. taskId,
         // progress and item use null-safe Checks.areEqual, and meta uses its own equals, so
         // this.meta must be non-null.
         if (!Checks.areEqual(this.taskId, update.taskId) || this.source != update.source || this.phase != update.phase || !Checks.areEqual(this.progress, update.progress) || this.transferPhase != update.transferPhase || !Checks.areEqual(this.item, update.item) || this.timely != update.timely || this.timestamp != update.timestamp || !this.meta.equals(update.meta) || this.transferDirection != update.transferDirection) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // taskId, source, phase, meta and transferDirection are hashed without null checks and must
      // be non-null. progress, transferPhase and item hash as 0 when null, so a null progress just
      // turns a running value r into r * 31.
      int result = this.taskId.hashCode() * 31;
      result = (this.source.hashCode() + result) * 31;
      result = (this.phase.hashCode() + result) * 31;
      result = (result + (this.progress == null ? 0 : this.progress.hashCode())) * 31;
      result = (result + (this.transferPhase == null ? 0 : this.transferPhase.hashCode())) * 31;
      // item and timely are folded in with the 31 multiplier, and the running value, 31 and
      // timestamp are then passed to Logger2.mixLong.
      int mixed = Logger2.mixLong((Boolean.hashCode(this.timely) + (result + (this.item != null ? this.item.hashCode() : 0)) * 31) * 31, 31, this.timestamp);
      int withMeta = (this.meta.hashCode() + mixed) * 31;
      return this.transferDirection.hashCode() + withMeta;
   }

   @Override
   public final String toString() {
      // The text starts with "Transfer(" rather than the class name.
      return "Transfer(taskId=" + this.taskId + ", source=" + this.source + ", phase=" + this.phase + ", progress=" + this.progress + ", transferPhase=" + this.transferPhase + ", item=" + this.item + ", timely=" + this.timely + ", timestamp=" + this.timestamp + ", meta=" + this.meta + ", transferDirection=" + this.transferDirection + ")";
   }
}
