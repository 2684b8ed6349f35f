/*
 * Reference descriptor whose delegate is a two-argument function reference to
 * RetentionCoordinator.executeRetention, which takes a Set and a continuation. A new delegate is
 * built on every call. Equality and hashCode both compare or hash that delegate, not this object.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExecuteRetentionReference implements ReferenceDescriptor {
    @Override
    public final Function delegate() {
        return new FunctionReferenceImpl(2, RetentionCoordinator.INSTANCE, RetentionCoordinator.class, "executeRetention", "executeRetention(Ljava/util/Set;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ExecuteRetentionReference)) {
            return false;
        }
        return ViewDragCallback.areEqual(delegate(), ((ReferenceDescriptor) obj).delegate());
    }

    @Override
    public final int hashCode() {
        return delegate().hashCode();
    }
}
