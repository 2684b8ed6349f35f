/*
 * An event for a failed transfer of one task, holding its source, an optional reason, a timeliness
 * flag, a phase and a direction. Two events are equal when all six fields match.
 */
package unnamed;

import app.welrizo.sdk.TransferDirection;
import app.welrizo.sdk.TransferPhase;

public final class TransferFailed2 extends TaskEvent {
    
    public final String taskId;
    public final TransferSource source;
    public final String reason;
    public final boolean timely;
    public final TransferPhase transferPhase;
    public final TransferDirection transferDirection;

    public TransferFailed2(String taskId, TransferSource source, String reason, boolean timely, TransferPhase transferPhase, TransferDirection transferDirection) {
        super();
        // taskId and transferDirection are rejected if null, which lets hashCode call their
        // hashCode directly; reason and transferPhase may be null and then hash as 0.
        taskId.getClass();
        transferDirection.getClass();
        
        this.taskId = taskId;
        this.source = source;
        this.reason = reason;
        this.timely = timely;
        this.transferPhase = transferPhase;
        this.transferDirection = transferDirection;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TransferFailed2) {
                TransferFailed2 other = (TransferFailed2) o;
                // taskId and reason go through areEqual, while source, phase and direction are
                // compared by reference with ==.
                if (ViewDragCallback.areEqual(this.taskId, other.taskId) &&
                    this.source == other.source &&
                    ViewDragCallback.areEqual(this.reason, other.reason) &&
                    this.timely == other.timely &&
                    this.transferPhase == other.transferPhase &&
                    this.transferDirection == other.transferDirection) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based chain in field order, where a null reason or phase adds 0.
        int h = this.taskId.hashCode() * 31;
        int h1 = (this.source.hashCode() + h) * 31;
        String reasonValue = this.reason;
        int h2 = SharedHelpers.hashCombineBoolean((h1 + (reasonValue == null ? 0 : reasonValue.hashCode())) * 31, 31, this.timely);
        TransferPhase phase = this.transferPhase;
        int h3 = (h2 + (phase != null ? phase.hashCode() : 0)) * 31;
        return this.transferDirection.hashCode() + h3;
    }

    @Override
    public final String toString() {
        // Prints with the label Failed rather than the class name.
        return "Failed(taskId=" + this.taskId + 
               ", source=" + this.source + 
               ", reason=" + this.reason + 
               ", timely=" + this.timely + 
               ", transferPhase=" + this.transferPhase + 
               ", transferDirection=" + this.transferDirection + ")";
    }
}
