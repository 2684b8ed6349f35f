/*
 * Check run before work is enqueued that caps how many workers with content URI triggers may be
 * pending. It counts the trigger-bearing children of each node taken from a list seeded with the
 * given node. Only when that count is nonzero does it read the already enqueued count from the
 * database inside a Room transaction, and it rejects the operation if the total exceeds 8.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ContentUriWorkerChecker {
    public static final void enforceContentUriWorkerLimit(WorkDatabase workDatabase, WorkTracker queue, WorkNode work) {
        // These getClass calls act as null checks: a null database or tracker throws
        // NullPointerException here.
        workDatabase.getClass();
        queue.getClass();
        ArrayList currentFrontier = CollectionUtilsKt.arrayListOf(new WorkNode[]{work});
        int max = 0;
        while (!currentFrontier.isEmpty()) {
            WorkNode current = (WorkNode) ListUtils.removeLast(currentFrontier);
            List children = current.children;
            children.getClass();
            int contentUriWorkerCount = 0;
            if (children.isEmpty()) {
                contentUriWorkerCount = 0;
            } else {
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    Object thing = iterator.next();
                    // A child counts when its constraints list at least one content URI trigger.
                    // The sign check catches the counter wrapping past Integer.MAX_VALUE.
                    if ((!((WorkEntry) thing).workSpec.constraints.contentUriTriggers.isEmpty()) && (++contentUriWorkerCount < 0)) {
                        CollectionUtilsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            max += contentUriWorkerCount;
        }
        // With no triggered children the database is never queried, so ordinary enqueues skip the
        // transaction.
        if (max == 0) {
            return;
        }
        int currentContentUriWorkersCount = ((Number) RoomTransactionsKt.runInTransaction(workDatabase.workDao().roomDatabase, true, false, new ActionBlock((byte) 15))).intValue();
        // Example: 6 already enqueued plus 3 new makes 9, which is over 8, so the helper receives
        // a message containing both counts. 5 plus 3 makes 8, which passes.
        if (currentContentUriWorkersCount + max > 8) {
            WindowHelper.throwIllegalArgument(SharedHelpers.joinWithInts(currentContentUriWorkersCount, max, "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: 8;\nalready enqueued count: ", ";\ncurrent enqueue operation count: ", ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
        }
    }
}
