/*
 * Wraps lockWithoutOwner as a two-argument function reference that acquires a Mutex with a null
 * owner. invoke hands the continuation straight to Mutex.lock. When the lock cannot be taken at
 * once, it returns the COROUTINE_SUSPENDED marker so the caller suspends; otherwise it returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LockWithoutOwnerFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final LockWithoutOwnerFunction LOCK_WITHOUT_OWNER = new LockWithoutOwnerFunction(2, ViewGroupUtils.class, "lockWithoutOwner", "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    public LockWithoutOwnerFunction(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Object objLockWithoutOwner = ((kotlinx.coroutines.sync.Mutex) obj).lock(null, (Continuation) continuation);
        return objLockWithoutOwner == CoroutineSingletons.COROUTINE_SUSPENDED ? objLockWithoutOwner : Unit.INSTANCE;
    }
}
