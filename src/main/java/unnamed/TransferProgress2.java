/*
 * Value event reporting progress of one transfer task: source and index, downloaded and total byte
 * counts, whether the report is timely, phase and direction. Downloaded, total and phase may be
 * null. Equality compares every field; hashCode folds them with multiplier 31 in declaration
 * order.
 */
package unnamed;

import app.welrizo.sdk.TransferDirection;
import app.welrizo.sdk.TransferPhase;

public final class TransferProgress2 extends TaskEvent {
    public final String taskId;
    public final TransferSource source;
    public final int sourceIndex;
    public final UnsignedLong downloaded;
    public final UnsignedLong total;
    public final boolean timely;
    public final TransferPhase transferPhase;
    public final TransferDirection transferDirection;

    public TransferProgress2(String taskId, TransferSource source, int sourceIndex, UnsignedLong downloaded, UnsignedLong total, boolean timely, TransferPhase transferPhase, TransferDirection transferDirection) {
        // Null checks for taskId and direction; source is not checked here, but hashCode calls
        // source.hashCode(), so a null source throws there.
        taskId.getClass();
        transferDirection.getClass();
        this.taskId = taskId;
        this.source = source;
        this.sourceIndex = sourceIndex;
        this.downloaded = downloaded;
        this.total = total;
        this.timely = timely;
        this.transferPhase = transferPhase;
        this.transferDirection = transferDirection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TransferProgress2) {
                TransferProgress2 transferProgress2 = (TransferProgress2) obj;
                // source, phase and direction are compared by identity; the counts go through a
                // null-tolerant equality.
                return ViewDragCallback.areEqual(this.taskId, transferProgress2.taskId) && this.source == transferProgress2.source && this.sourceIndex == transferProgress2.sourceIndex && ViewDragCallback.areEqual(this.downloaded, transferProgress2.downloaded) && ViewDragCallback.areEqual(this.total, transferProgress2.total) && this.timely == transferProgress2.timely && this.transferPhase == transferProgress2.transferPhase && this.transferDirection == transferProgress2.transferDirection;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.source.hashCode() + (this.taskId.hashCode() * 31)) * 31;
        UnsignedLong unsignedLong = this.downloaded;
        // An UnsignedLong hashes through Long.hashCode of its stored long, (int)(v ^ (v >>> 32));
        // a stored 5 gives 5, and a null count adds 0.
        int hashCode2 = (SharedHelpers.hashCombineInt(this.sourceIndex, hashCode, 31) + (unsignedLong == null ? 0 : Long.hashCode(unsignedLong.original))) * 31;
        UnsignedLong unsignedLong2 = this.total;
        int hashCombineBoolean = SharedHelpers.hashCombineBoolean((hashCode2 + (unsignedLong2 == null ? 0 : Long.hashCode(unsignedLong2.original))) * 31, 31, this.timely);
        TransferPhase transferPhase = this.transferPhase;
        // A null phase adds 0; direction is non-null by construction, so its hashCode is always
        // safe.
        return this.transferDirection.hashCode() + ((hashCombineBoolean + (transferPhase == null ? 0 : transferPhase.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        String str = this.taskId;
        TransferSource transferSource = this.source;
        int i = this.sourceIndex;
        UnsignedLong unsignedLong = this.downloaded;
        UnsignedLong unsignedLong2 = this.total;
        boolean z = this.timely;
        TransferPhase transferPhase = this.transferPhase;
        TransferDirection transferDirection = this.transferDirection;
        StringBuilder sb = new StringBuilder("Progress(taskId=");
        sb.append(str);
        sb.append(", source=");
        sb.append(transferSource);
        sb.append("");
        sb.append(i);
        sb.append(", downloaded=");
        sb.append(unsignedLong);
        sb.append(", total=");
        sb.append(unsignedLong2);
        sb.append(", timely=");
        sb.append(z);
        sb.append(", transferPhase=");
        sb.append(transferPhase);
        sb.append(", transferDirection=");
        sb.append(transferDirection);
        sb.append(")");
        return sb.toString();
    }
}
