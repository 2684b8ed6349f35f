/*
 * Coroutine job state used while a job finishes. It records a root cause, any further exceptions
 * and a completing flag in volatile fields reached through Unsafe, at offsets resolved once in the
 * static initializer. addException makes the first exception the root cause and collects the rest
 * in a holder that grows from null to a single Throwable to an ArrayList. sealExceptions returns
 * them with the root cause first and swaps the holder for CoroutineSymbols.SEALED. A non-null root
 * cause means cancelling, and therefore not active.
 */
package unnamed;

import java.util.ArrayList;

import sun.misc.Unsafe;

public final class FinishingState implements kotlinx.coroutines.Incomplete {
    /**
     * Offsets are looked up by field name, so renaming any of the three volatile fields makes
     * class initialization throw.
     */
    public static final long IS_COMPLETING_OFFSET;
    public static final long ROOT_CAUSE_OFFSET;
    public static final long EXCEPTIONS_OFFSET;
    static {
		try {
			Unsafe unsafe = UnsafeHolder.UNSAFE;
			IS_COMPLETING_OFFSET = unsafe.objectFieldOffset(
				FinishingState.class.getDeclaredField("_isCompleting$volatile")
			);
			ROOT_CAUSE_OFFSET = unsafe.objectFieldOffset(
				FinishingState.class.getDeclaredField("_rootCause$volatile")
			);
			EXCEPTIONS_OFFSET = unsafe.objectFieldOffset(
				FinishingState.class.getDeclaredField("_exceptionsHolder$volatile")
			);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
    /**
     * A value of 1 means completing; the constructor starts it at 0.
     */
    private volatile int _isCompleting$volatile;
    private volatile Object _rootCause$volatile;
    private volatile Object _exceptionsHolder$volatile;
    public final kotlinx.coroutines.NodeList list;

    public FinishingState(kotlinx.coroutines.NodeList list, Throwable rootCause) {
        this.list = list;
        this._isCompleting$volatile = 0;
        this._rootCause$volatile = rootCause;
    }

    public final boolean isCancelling() {
        return getRootCause() != null;
    }

    @Override
    public final boolean isActive() {
        return getRootCause() == null;
    }

    @Override
    public final kotlinx.coroutines.NodeList getList() {
        return list;
    }

    public final Throwable getRootCause() {
        long originalValue = FinishingState.ROOT_CAUSE_OFFSET;
        return (Throwable)UnsafeHolder.UNSAFE.getObjectVolatile(this, originalValue);
    }

    public final boolean isCompleting() {
        long originalValue = FinishingState.IS_COMPLETING_OFFSET;
        return UnsafeHolder.UNSAFE.getIntVolatile(this, originalValue) == 1;
    }

    public final ArrayList sealExceptions(Throwable proposedException) {
        ArrayList localArrayList2;
		// Holder cases: null yields an empty list, a lone Throwable is copied into a new list, an
		// existing ArrayList is reused, and anything else is reported as an illegal state.
		Object localObject = UnsafeHolder.UNSAFE.getObjectVolatile(this, EXCEPTIONS_OFFSET);
		if (localObject != null) {
			if (!(localObject instanceof Throwable)) {
				if (!(localObject instanceof ArrayList)) {
					Errors.illegalState(
                        localObject,
                        "State is "
                    );
					return (ArrayList)null;
				}
				localArrayList2 = (ArrayList)localObject;
			} else {
				localArrayList2 = new ArrayList(4);
				localArrayList2.add(localObject);
			}
		} else {
			localArrayList2 = new ArrayList(4);
		}
		localObject = getRootCause();
		if (localObject != null) {
			// The root cause goes to index 0, so it always leads the returned list.
			localArrayList2.add(0, localObject);
		}
		if (proposedException != null) {
			// A proposed exception equal to the root cause is skipped. For example, holder B, root
			// A and proposed A give [A, B].
			boolean bool = proposedException.equals(localObject);
			if (!bool) {
				localArrayList2.add(proposedException);
			}
		}
		// After sealing, the holder no longer refers to the returned list.
		UnsafeHolder.UNSAFE.putObjectVolatile(this, EXCEPTIONS_OFFSET, CoroutineSymbols.SEALED);
		return localArrayList2;
    }

    public final void addException(Throwable exception) {
		Object localObject1 = getRootCause();
		// The first exception recorded becomes the root cause and is not put in the holder.
		if (localObject1 == null) {
			Unsafe unsafe3 = UnsafeHolder.UNSAFE;
			unsafe3.putObjectVolatile(this, ROOT_CAUSE_OFFSET, exception);
			return;
		}
		// This is an identity check, so the root cause itself is never added a second time.
		if (exception != localObject1) {
			Unsafe unsafe2 = UnsafeHolder.UNSAFE;
			long objectFieldOffset = EXCEPTIONS_OFFSET;
			Object localObject2 = unsafe2.getObjectVolatile(this, objectFieldOffset);
			// The first extra exception is stored bare; a list of capacity 4 is created only when
			// a second one arrives.
			if (localObject2 == null) {
				unsafe2.putObjectVolatile(this, objectFieldOffset, exception);
				return;
			}
			if (!(localObject2 instanceof Throwable)) {
				if (!(localObject2 instanceof ArrayList)) {
					String str = "State is ";
					Errors.illegalState(
                        localObject2,
                        str
                    );
					return;
				}
				((ArrayList)localObject2).add(exception);
				return;
			}
			// The same throwable that is already held alone is not added again.
			if (exception != localObject2) {
				ArrayList localArrayList = new ArrayList(4);
				localArrayList.add(localObject2);
				localArrayList.add(exception);
				unsafe2.putObjectVolatile(this, objectFieldOffset, localArrayList);
			}
		}
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder();
        append.append("Finishing[cancelling=");
        append.append(isCancelling());
        append.append(", completing=");
        append.append(isCompleting());
        append.append(", rootCause=");
        append.append(getRootCause());
        append.append(", exceptions=");
        // The holder is printed raw, so it may show null, one Throwable, a list or the sealed
        // marker.
        append.append(UnsafeHolder.UNSAFE.getObjectVolatile(this, EXCEPTIONS_OFFSET));
        append.append(", list=");
        append.append(getList());
        append.append(']');
        return append.toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
