/*
 * Function reference to yr6's createSchedulers, which takes six arguments. Its k method casts the
 * arguments by position, builds the schedulers and returns them as a two-element list.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;
import kotlin.collections.CollectionsKt;

public final class CreateSchedulersReference extends FunctionReference implements wn2 {
    /**
     * Shared instance; the arity of 6 and the JVM signature string must match the parameter order
     * that k casts.
     */
    public static final CreateSchedulersReference INSTANCE = new CreateSchedulersReference(6, yr6.class, "createSchedulers", "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;", 1);

    public CreateSchedulersReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object k(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        Context context = (Context)p1;
        jb1 configuration = (jb1)p2;
        zr6 taskExecutor = (zr6)p3;
        WorkDatabase workDatabase = (WorkDatabase)p4;
        ma6 trackers = (ma6)p5;
        gi4 processor = (gi4)p6;
        k56 systemJobScheduler = new k56(context, workDatabase, configuration);
        n34.a(context, SystemJobService.class, true);
        lh3.d().a(zc5.a, "Created SystemJobScheduler and enabled SystemJobService");
        // The k56 instance is first in the list. Second is a ts2 built from the trackers and the
        // processor, plus a py5 that wraps the processor and the task executor.
        return CollectionsKt.listOf(new wc5[]{systemJobScheduler,
                new ts2(context, configuration, trackers, processor, new py5(processor, taskExecutor), taskExecutor)});
    }
}
