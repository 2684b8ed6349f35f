/*
 * Callable reference of arity 3 to h63.registerSelectForOnJoin, shared as INSTANCE. c takes a job
 * and a select instance, then either completes the select with Unit at once or registers a d63 for
 * it.
 */
package unnamed;

import kotlin.Unit;

public final class RegisterSelectFunction extends FunctionReference implements tn2 {
    public static final RegisterSelectFunction INSTANCE = new RegisterSelectFunction(3, h63.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(Object p0, Object p1, Object p2) {
        h63 job = (h63) p0;
        rf5 select = (rf5) p1;
        int i = h63.Z;

        Object state;
        Unit unit;
        // The loop ends with Unit in select.f0 as soon as R() is not a j03; a j03 state is retried
        // while g0 returns a negative value, otherwise registration follows.
        do {
            state = job.R();
            boolean incomplete = state instanceof j03;
            unit = Unit.INSTANCE;
            if (!incomplete) {
                select.f0 = unit;
                return unit;
            }
        } while (job.g0(state) < 0);

        select.Z = w89.d(job, true, new d63(job, select));

        return unit;
    }
}
