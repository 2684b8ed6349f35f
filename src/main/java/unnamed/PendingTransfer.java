package unnamed;

import app.welrizo.sdk.TransferDirection;
import app.welrizo.sdk.TransferPhase;

public final class PendingTransfer implements TaskState {
   public final String taskId;
   public final TransferSource source;
   public final ByteSize total;
   public final boolean timely;
   public final TransferPhase transferPhase;
   public final TransferDirection transferDirection;

   public PendingTransfer(String taskId, TransferSource source, ByteSize total, boolean timely, TransferPhase transferPhase, TransferDirection transferDirection) {
      super();
      this.taskId = taskId;
      this.source = source;
      this.total = total;
      this.timely = timely;
      this.transferPhase = transferPhase;
      this.transferDirection = transferDirection;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PendingTransfer)) {
         return false;
      } else {
         PendingTransfer that = (PendingTransfer)other;
         return !EqualityUtils.areEqual(this.taskId, that.taskId) ? false : (this.source != that.source ? false : (!EqualityUtils.areEqual(this.total, that.total) ? false : (this.timely != that.timely ? false : (this.transferPhase != that.transferPhase ? false : this.transferDirection == that.transferDirection))));
      }
   }

   @Override
   public final int hashCode() {
      int result = (this.taskId.hashCode() * 31 + this.source.hashCode()) * 31;
      int phaseHash = 0;
      ByteSize totalSize = this.total;
      int totalHash;
      if(totalSize == null) {
         totalHash = 0;
      } else {
         totalHash = Long.hashCode(totalSize.value);
      }

      result = SharedHelpers.hashCombineBoolean((result + totalHash) * 31, 31, this.timely);
      TransferPhase phase = this.transferPhase;
      if(phase != null) {
         phaseHash = phase.hashCode();
      }

      return (result + phaseHash) * 31 + this.transferDirection.hashCode();
   }

   @Override
   public final String toString() {
      return "Pending(taskId=" + this.taskId + ", source=" + this.source + ", total=" + this.total + ", timely=" + this.timely + ", transferPhase=" + this.transferPhase + ", transferDirection=" + this.transferDirection + ")";
   }
}
