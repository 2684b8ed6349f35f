/*
 * Stamps query results with the current time and hands them to sinks. notifyEligibleWorkers runs
 * three queries through runInTransaction on the DAO's database, between workDatabase.b() and
 * workDatabase.l(). It stamps the first two result lists, then gives their combined rows to active
 * sinks and the third list's rows to inactive sinks.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public abstract class WorkSchedulerUtils {
    public static final String TAG;

    static {
        TAG = WorkLogger.createLogTag("Schedulers");
    }

    /**
     * Every id gets the same timestamp, read once before the loop, so one batch carries one time.
     * An empty list does nothing.
     */
    public static void updateLastScheduled(final ClipDatabaseDao clipDatabaseDao, final TagKey tagKey, final List list) {
        if (list.size() > 0) {
            final long currentTimeMillis = System.currentTimeMillis();
            for (final ClipFilterContext context : (List<ClipFilterContext>) list) {
                clipDatabaseDao.updateTimestamp(currentTimeMillis, context.id);
            }
        }
    }

    public static void notifyEligibleWorkers(final SchedulerConfig schedulerConfig, final WorkDatabase workDatabase, final List list) {
        // A null or empty sink list returns before any database work.
        if (list != null && list.size() != 0) {
            final ClipDatabaseDao dao = workDatabase.w();
            workDatabase.b();
            List list3;
            List list4;
            try {
                final InjectSession database = dao.db;
                final InjectSession database2 = dao.db;
                final List list2 = (List)RoomTransactionsKt.runInTransaction(database, true, false, new ActionBlock((byte)14));
                updateLastScheduled(dao, schedulerConfig.clock, list2);
                list3 = (List)RoomTransactionsKt.runInTransaction(database2, true, false, new ActionBlock((byte)12));
                updateLastScheduled(dao, schedulerConfig.clock, list3);
                // list3 ends up with the second query's rows followed by the first query's rows,
                // and both were stamped before this merge.
                list3.addAll(list2);
                list4 = (List)RoomTransactionsKt.runInTransaction(database2, true, false, new ActionBlock((byte)17));
                workDatabase.p();
            }
            finally {
                // l() sits in finally, so it runs after b() even when a step throws.
                workDatabase.l();
            }
            if (list3.size() > 0) {
                // The rows are copied to an array once, and the same array goes to every active
                // sink.
                final ClipFilterContext[] array = (ClipFilterContext[])list3.toArray(new ClipFilterContext[list3.size()]);
                for (final ListSink listSink : (List<ListSink>) list) {
                    if (listSink.isActive()) {
                        listSink.addAll(array);
                    }
                }
            }
            if (list4.size() > 0) {
                // The third query's rows are not stamped and go only to sinks that report
                // inactive.
                final ClipFilterContext[] array2 = (ClipFilterContext[])list4.toArray(new ClipFilterContext[list4.size()]);
                for (final ListSink listSink2 : (List<ListSink>) list) {
                    if (!listSink2.isActive()) {
                        listSink2.addAll(array2);
                    }
                }
            }
        }
    }
}
