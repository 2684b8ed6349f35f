/*
 * A callable reference to TimeoutClause.register for a select expression. It completes the select
 * at once when the timeout has already elapsed, and otherwise schedules a timed task on the
 * context's dispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

public final class SelectRegisterFunction extends FunctionReferenceBase implements SelectFunction {
    
    public static final SelectRegisterFunction INSTANCE;
    
    static {
        // Arity 3 matches invoke: the clause as receiver, the select instance, and one more
        // parameter.
        INSTANCE = new SelectRegisterFunction(3, TimeoutClause.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
    }
    
    public SelectRegisterFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object receiver, Object selectObject, Object param)
    {
        TimeoutClause clause = (TimeoutClause) receiver;
        SelectSession select = (SelectSession) selectObject;
        long timeout = clause.timeout;
        Unit result = Unit.INSTANCE;
        // A timeout of 0 or less stores Unit as the select result immediately and schedules
        // nothing. For example, a timeout of 0 never reaches the dispatcher.
        if (timeout <= 0L)
        {
            select.result = result;
        } else
        {
            CopiedResetTask task = new CopiedResetTask(select, clause, (byte)15);
            CoroutineContext context = select.context;
            // The returned handle is kept on the select session alongside the scheduled
            // CopiedResetTask.
            select.handle = CoroutineUtils.getDispatcher(context).scheduleTimeout(timeout, task, context);
        }
        return result;
    }
}
