/*
 * Filters transfer events, and returning null drops an event. Kind 0 throttles progress updates
 * for each task id, using a map of the last snapshot that was passed. Kind 1 passes only updates
 * and previews whose source is in a fixed allowed set. The state object is built in the
 * constructor to match the kind, and filter casts it back by the same kind.
 */
package unnamed;

import app.welrizo.sdk.TransferPhase;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class TransferProgressFilter extends Object implements TransferFilter {
    public final byte kind;
    /**
     * Holds a LinkedHashMap from task id to ProgressSnapshot for kind 0, or the allowed source set
     * for kind 1.
     */
    public final Object state;

    public TransferProgressFilter(byte b) {
        this.kind = b;

        //noinspection SwitchIntDef
        switch (b) {
            // Kind 1 allows only TransferSource.ALLOWED; every other kind gets an empty map.
            case 1:
                Set set = CollectionUtils.setOf(TransferSource.ALLOWED);
                this.state = set;
                break;
            default:
                Map map = new LinkedHashMap();
                this.state = map;
        }
    }

    @Override
    public Object filter(TransferEvent transferEvent, Continuation continuation) {
        byte b = this.kind;
        Object obj = this.state;
        TransferEvent result = null;
        switch (b) {
            case 0: {
                Map<String, ProgressSnapshot> map = (Map)obj;
                // Events that are not TransferUpdate pass through kind 0 unchanged.
                if (transferEvent instanceof TransferUpdate) {
                    TransferUpdate update = (TransferUpdate) transferEvent;
                    TransferPhase transferPhase = update.transferPhase;
                    String taskId = update.taskId;
                    // Any phase other than IN_PROGRESS clears the task's snapshot and lets the
                    // event through, so the next progress update for that id starts fresh.
                    if (update.phase != TaskStatus.IN_PROGRESS) {
                        map.remove(taskId);
                    } else {
                        TransferProgress progress = update.progress;
                        int percent;
                        // Missing progress counts as 0 percent.
                        if (progress != null) {
                            percent = progress.percent;
                        } else {
                            percent = 0;
                        }
                        ProgressSnapshot snapshot = map.get(taskId);
                        // Drops updates of the same phase that advanced less than 3 percent
                        if (percent != 100 && snapshot != null && transferPhase == snapshot.phase && percent - snapshot.percent < 3) {
                            // A dropped update does not refresh the snapshot, so small steps add
                            // up. With a stored 40 in the same phase, 41 and 42 are dropped and 43
                            // passes because 43 - 40 = 3; then 43 is stored. The first update for
                            // a task, a phase change and 100 percent always pass.
                            transferEvent = null;
                        } else {
                            map.put(taskId, new ProgressSnapshot(transferPhase, percent));
                        }
                    }
                }
                return transferEvent;
            }
            default: {
                // Only updates and previews are expected here; any other event type reaches
                // Unreachable.fail and is dropped.
                Set set = (Set) obj;
                TransferEvent matched;
                if (transferEvent instanceof TransferUpdate) {
                    TransferUpdate update = (TransferUpdate) transferEvent;
                    matched = update;
                    // Membership is checked against the event's own source, so an update or
                    // preview from a source outside the set returns null.
                    if (!set.contains(update.source)) {
                        return result;
                    }
                } else {
                    if (!(transferEvent instanceof InstantPreview)) {
                        Unreachable.fail();
                        return result;
                    }
                    InstantPreview preview = (InstantPreview) transferEvent;
                    matched = preview;
                    if (!set.contains(preview.source)) {
                        return result;
                    }
                }
                result = matched;
                return result;
            }
        }
    }
}
