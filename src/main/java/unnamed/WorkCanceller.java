/*
 * Cancels a work id and every id reached from it through lookup.findByName, updating each
 * unfinished one in a transaction. Then, under the processor lock, it records workId as cancelled
 * and takes its worker, stops that worker after the lock is released, and passes workId to each
 * scheduler.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class WorkCanceller {
    public static final void cancelWork(WorkRuntime context, String workId) {
        WorkDatabase database = context.database;
        database.getClass();
        ClipDatabaseDao dao = database.w();
        SourceLookup lookup = database.r();
        // Used as a stack: removeLast takes the most recently added id, so reached ids are handled
        // depth first.
        ArrayList list = CollectionUtilsKt.arrayListOf(new String[]{workId});
        while (!list.isEmpty()) {
            String currentId = (String) ListUtils.removeLast(list);
            WorkState state = dao.findByKey(currentId);
            // Ids already SUCCEEDED or FAILED keep their state. An id with a null state still gets
            // the transactional update.
            if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                ((Number) RoomTransactionsKt.runInTransaction(dao.database, false, true, new WorkSpecQueryFunction(currentId, (byte) 18))).intValue();
            }
            // Ids found by name are queued whether or not the current id was updated, so ids
            // reached through finished work are still visited.
            list.addAll(lookup.findByName(currentId));
        }
        WorkProcessor processor = context.processor;
        processor.getClass();
        WorkerHandle stopResult;
        // Only the bookkeeping runs under the lock; stopWorker runs after it is released, using
        // the handle taken here.
        synchronized (processor.lock) {
            WorkLogger.getInstance().debug(WorkProcessor.TAG, "Processor cancelling " + workId);
            processor.cancelledIds.add(workId);
            stopResult = processor.takeWorker(workId);
        }
        WorkProcessor.stopWorker(workId, stopResult, 1);
        // Each scheduler receives the original workId, not the ids reached from it.
        for (ListSink sink : (List<ListSink>) context.schedulers) {
            sink.setLabel(workId);
        }
    }
}
