/*
 * Immutable snapshot of one transfer task's progress: task id, source, percentage, downloaded and
 * total sizes, a timely flag, a phase and a direction. The constructor rejects a null id, source
 * or direction, while the sizes and phase may be null. equals, hashCode and toString cover all
 * eight fields.
 */
package unnamed;

import app.welrizo.sdk.TransferDirection;
import app.welrizo.sdk.TransferPhase;

public final class TransferProgress3 implements TaskState {

    public final ByteSize downloaded;
    public final int pct;
    public final String taskId;
    public final ByteSize total;
    public final TransferPhase transferPhase;
    public final TransferDirection transferDirection;
    public final TransferSource source;
    public final boolean timely;

    public TransferProgress3(String str, TransferSource transferSource, int i, ByteSize losSize, ByteSize losSize2, boolean z, TransferPhase transferPhase, TransferDirection transferDirection) {
        // Checked in order: taskId, then source, then transferDirection, so when several are null
        // the first one's message is thrown.
        if (str == null) {
            throw new NullPointerException("taskId is null!");
        } else if (transferSource == null) {
            throw new NullPointerException("source is null!");
        } else if (transferDirection != null) {
            this.taskId = str;
            this.source = transferSource;
            // The percentage is stored as given, with no range check.
            this.pct = i;
            this.downloaded = losSize;
            this.total = losSize2;
            this.timely = z;
            this.transferPhase = transferPhase;
            this.transferDirection = transferDirection;
        } else {
            throw new NullPointerException("transferDirection is null!");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferProgress3)) {
            return false;
        }
        TransferProgress3 transferProgress3 = (TransferProgress3) obj;
        // source, phase and direction are compared by reference; the id and both sizes go through
        // Checks.areEqual, so null sizes on both sides count as equal.
        return Checks.areEqual(this.taskId, transferProgress3.taskId) && this.source == transferProgress3.source && this.pct == transferProgress3.pct && Checks.areEqual(this.downloaded, transferProgress3.downloaded) && Checks.areEqual(this.total, transferProgress3.total) && this.timely == transferProgress3.timely && this.transferPhase == transferProgress3.transferPhase && this.transferDirection == transferProgress3.transferDirection;
    }

    public final int hashCode() {
        int hashCode = this.pct;
        // Starts from the id hash times 31 plus the source hash, times 31 again; the id and source
        // need no null check because the constructor rejects nulls for both.
        int hashCode2 = (this.source.hashCode() + (this.taskId.hashCode() * 31)) * 31;
        int i;
        int hashCombineInt = StringFormatter.hashCombineInt(hashCode, hashCode2, 31);
        ByteSize byteSize = this.downloaded;
        if (byteSize == null) {
            i = 0;
        } else {
            // A size hashes as Long.hashCode of its value, and a null size as 0; i is reused for
            // downloaded and then total.
            i = Long.hashCode(byteSize.value);
        }
        int hashCombineInt2 = (hashCombineInt + i) * 31;
        ByteSize byteSize2 = this.total;
        if (byteSize2 == null) {
            i = 0;
        } else {
            i = Long.hashCode(byteSize2.value);
        }
        int hashCombineBoolean = StringFormatter.hashCombineBoolean((hashCombineInt2 + i) * 31, 31, this.timely);
        TransferPhase transferPhase = this.transferPhase;
        // The direction hash is added last, with no multiplication after it, and needs no null
        // check because the constructor rejects a null direction.
        return this.transferDirection.hashCode() + ((hashCombineBoolean + (transferPhase == null ? 0 : transferPhase.hashCode())) * 31);
    }

    public final String toString() {
        // The label printed is "Progress(", not the class name.
        return "Progress(taskId=" + this.taskId + ", source=" + this.source + ", pct=" + this.pct + ", downloaded=" + this.downloaded + ", total=" + this.total + ", timely=" + this.timely + ", transferPhase=" + this.transferPhase + ", transferDirection=" + this.transferDirection + ")";
    }
}
