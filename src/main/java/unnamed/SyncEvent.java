/*
 * Immutable description of one sync event: its id, type, trigger, status, optional task and
 * transfer details, with value equality over all nine fields.
 */
package unnamed;

import app.welrizo.sdk.SyncType;
import app.welrizo.sdk.TransferDirection;
import app.welrizo.sdk.TransferPhase;

public final class SyncEvent {

    public final PendingInfo task;
    public final PendingMarker status;
    public final String id;
    public final SyncType type;
    public final SyncReason trigger;
    public final boolean timely;
    public final boolean isCaptcha;
    public final TransferPhase transferPhase;
    public final TransferDirection transferDirection;

    public SyncEvent(String id, SyncType type, SyncReason trigger, boolean timely, PendingMarker status, PendingInfo task, boolean isCaptcha, TransferPhase transferPhase, TransferDirection transferDirection) {
        // id, type, trigger and transferDirection are checked eagerly and throw
        // NullPointerException when null. task and transferPhase may be null. status is not
        // checked, but hashCode dereferences it.
        id.getClass();
        type.getClass();
        trigger.getClass();
        transferDirection.getClass();
        this.id = id;
        this.type = type;
        this.trigger = trigger;
        this.timely = timely;
        this.status = status;
        this.task = task;
        this.isCaptcha = isCaptcha;
        this.transferPhase = transferPhase;
        this.transferDirection = transferDirection;
    }

    /**
     * Bits of i select defaults for the trailing parameters: 64 forces isCaptcha to false, 128
     * forces transferPhase to null and 256 forces transferDirection to RECEIVE. For example, i =
     * 192 applies the first two and keeps the given direction. Other bits are ignored.
     */
    public SyncEvent(String id, SyncType type, SyncReason trigger, boolean timely, PendingMarker status, PendingInfo task, boolean isCaptcha, TransferPhase transferPhase, TransferDirection transferDirection, int i) {
        this(id, type, trigger, timely, status, task, (i & 64) != 0 ? false : isCaptcha, (i & 128) != 0 ? null : transferPhase, (i & 256) != 0 ? TransferDirection.RECEIVE : transferDirection);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SyncEvent) {
            SyncEvent syncEvent = (SyncEvent) o;
            // Enum-typed fields compare by reference. id, status and task go through
            // Objects.equals, which accepts nulls.
            if (java.util.Objects.equals(this.id, syncEvent.id) && this.type == syncEvent.type && this.trigger == syncEvent.trigger && this.timely == syncEvent.timely && java.util.Objects.equals(this.status, syncEvent.status) && java.util.Objects.equals(this.task, syncEvent.task) && this.isCaptcha == syncEvent.isCaptcha && this.transferPhase == syncEvent.transferPhase && this.transferDirection == syncEvent.transferDirection) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with 31 as the multiplier, in constructor order: id, type, trigger,
        // timely, status, task, isCaptcha, transferPhase, transferDirection. A null task or
        // transferPhase adds 0, and the int arithmetic wraps on overflow.
        int hashCode = (Boolean.hashCode(this.timely) + (this.trigger.hashCode() + ((this.type.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31) * 31;
        int hashCode2 = (this.status.hashCode() + hashCode) * 31;
        PendingInfo pendingInfo = this.task;
        int hashCode3 = (Boolean.hashCode(this.isCaptcha) + (hashCode2 + (pendingInfo == null ? 0 : pendingInfo.hashCode())) * 31) * 31;
        TransferPhase transferPhase = this.transferPhase;
        return this.transferDirection.hashCode() + ((hashCode3 + (transferPhase != null ? transferPhase.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "SyncEvent(id=" + this.id + ", type=" + this.type + ", trigger=" + this.trigger + ", timely=" + this.timely + ", status=" + this.status + ", task=" + this.task + ", isCaptcha=" + this.isCaptcha + ", transferPhase=" + this.transferPhase + ", transferDirection=" + this.transferDirection + ")";
    }
}
