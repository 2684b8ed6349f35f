/*
 * Function reference of arity 3 bound to n60.processResultSelectReceive. c casts channel to n60
 * and returns selectResult. When selectResult is the p60.l marker, it throws the exception
 * returned by receiver.q() instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveFunction extends FunctionReference implements tn2 {
    public static final SelectReceiveFunction INSTANCE = new SelectReceiveFunction(3, n60.class, "processResultSelectReceive",
            "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public SelectReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(Object channel, Object param, Object selectResult) {
        try {
            n60 receiver = (n60) channel;
            AtomicLongFieldUpdater updater = n60.e0;
            if (selectResult == p60.l) {
                throw receiver.q();
            }
            return selectResult;
        } catch (Throwable throwable) {
            // Any throwable, including a ClassCastException from the cast, leaves unchanged and
            // unwrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
