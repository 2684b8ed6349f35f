/*
 * Immutable event for a finished transfer task. It records the task id, the source, an optional
 * clip item, the direction, an optional phase, and whether the transfer was timely or cancelled.
 * Equality, hashing and the readable string all cover the same seven fields, so two events with
 * the same values count as the same event.
 */
package unnamed;

import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.TransferDirection;
import app.welrizo.sdk.TransferPhase;

public final class CompletedTransferEvent extends TaskEvent {
    public final String taskId;
    public final TransferSource source;
    public final ClipHistoryItem item;
    public final boolean timely;
    public final TransferDirection transferDirection;
    public final TransferPhase transferPhase;
    public final boolean cancelled;

    public CompletedTransferEvent(TransferSource source, ClipHistoryItem item, TransferDirection transferDirection, TransferPhase transferPhase, String taskId, boolean timely, boolean cancelled) {
        // Calling getClass() throws NullPointerException at once if taskId or transferDirection is
        // null. The hash code relies on both being non-null. The constructor checks neither
        // source, item nor transferPhase.
        taskId.getClass();
        transferDirection.getClass();
        this.taskId = taskId;
        this.source = source;
        this.item = item;
        this.timely = timely;
        this.transferDirection = transferDirection;
        this.transferPhase = transferPhase;
        this.cancelled = cancelled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedTransferEvent)) {
            return false;
        }
        CompletedTransferEvent e = (CompletedTransferEvent) other;
        // taskId and item go through ViewDragCallback.areEqual. The source, direction and phase
        // are compared with ==, which means by identity, and the two flags are compared by value.
        return ViewDragCallback.areEqual(this.taskId, e.taskId) &&
               this.source == e.source &&
               ViewDragCallback.areEqual(this.item, e.item) &&
               this.timely == e.timely &&
               this.transferDirection == e.transferDirection &&
               this.transferPhase == e.transferPhase &&
               this.cancelled == e.cancelled;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 pattern, in the same field order as equals. A null item or
        // a null transferPhase contributes 0, so objects that are equal always get the same hash.
        int result = ((((this.taskId.hashCode() * 31) + this.source.hashCode()) * 31)
                      + (this.item == null ? 0 : this.item.hashCode())) * 31;
        result = SharedHelpers.hashCombineBoolean(result, 31, this.timely);
        result = (this.transferDirection.hashCode() + result) * 31;
        result = (result + (this.transferPhase != null ? this.transferPhase.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.cancelled) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Completed(taskId=");
        sb.append(this.taskId)
          .append(", source=").append(this.source)
          .append(", item=").append(this.item)
          .append(", timely=").append(this.timely)
          .append(", transferDirection=").append(this.transferDirection)
          .append(", transferPhase=").append(this.transferPhase)
          .append(", cancelled=");
        return Logger2.appendSuffix(sb, this.cancelled, ")");
    }
}
