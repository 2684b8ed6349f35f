/*
 * Wraps a native cleanup-plan object behind a long handle and exposes three queries:
 * count_s_VKNKU, capped and sampleIds. Each query follows one pattern: a compare-and-set loop
 * raises callCounter, a clone of the handle goes to the native function, and the call status is
 * checked. A finally block then lowers the counter before the raw result is lifted into a Java
 * value. The counter begins at 1 for the object itself; destroy or close drops that once, and the
 * decrement that hits zero runs cleanable.clean() to free the handle.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public class HistoryCleanupPlan implements Disposable, AutoCloseable, HistoryCleanupPlanInterface {

	public static final HistoryCleanupPlan.Companion Companion = new HistoryCleanupPlan.Companion(null);

	/**
	 * Counts the object's own reference plus each call in progress; reaching 0 frees the native
	 * side and blocks further calls.
	 */
	private final AtomicLong callCounter;
	private final long handle;
	/**
	 * Guards destroy so that repeated destroy or close calls subtract the initial reference just
	 * once.
	 */
	private final AtomicBoolean wasDestroyed;

	/**
	 * Stays null for NoHandle instances, which is why every clean() call checks it first.
	 */
	private final UniffiCleaner.Cleanable cleanable;

	// Frees the native handle; it holds only the handle, not the object itself.
	private static final class UniffiCleanAction implements Runnable {
		private final long handle;

		public UniffiCleanAction(long handle) {
			this.handle = handle;
		}

		@Override
		public void run() {
			if (handle == 0L) {
				return;
			}
			UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
			UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
			UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_historycleanupplan(handle, uniffiRustCallStatus);
			Welrizo_kitKt.uniffiCheckCallStatus(handler, uniffiRustCallStatus);
		}
	}

	// Constructor for an object without a native handle
	public HistoryCleanupPlan(NoHandle noHandle) {
		this.wasDestroyed = new AtomicBoolean(false);
		// The count still starts at 1 here, so destroy can bring it to zero even though nothing is
		// registered with the cleaner.
		this.callCounter = new AtomicLong(1);
		this.handle = 0;
		this.cleanable = null;
	}

	// Primary constructor which supports normal creation
	public HistoryCleanupPlan(UniffiWithHandle withHandle, long handle) {
		this.wasDestroyed = new AtomicBoolean(false);
		this.callCounter = new AtomicLong(1);
		this.handle = handle;
		// The cleaner holds the action, which keeps only the handle value; clean() on the returned
		// Cleanable runs it.
		this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction( handle ));
	}

	public final <R> R callWithHandle$app(Function1 block) {
		// Check and increment the call counter, to keep the object alive.
		// This needs a compare-and-set retry loop in case of concurrent updates.
		for(;;) {
			long c = this.callCounter.get();
			if (c == 0L) {
				Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
				return null;
			}
			if (c == Long.MAX_VALUE) {
				Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
				return null;
			}
			// If another thread changed the count between get and compareAndSet, the loop rereads
			// it and tries again, so two callers that both read 1 cannot both write 2.
			if (this.callCounter.compareAndSet(c, c + 1L)) {
				break;
			}
		}

		try {
			return (R) block.invoke(this.uniffiCloneHandle());
		} finally {
			// This decrement always matches the increment we performed above.
			if (this.callCounter.decrementAndGet() == 0L) {
				if (this.cleanable != null) {
					this.cleanable.clean();
				}
			}
		}
	}

	public static final class Companion {
		private Companion() {}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	public final long uniffiCloneHandle() {
		try {
			if (handle == 0) {
				// Checked before any native call, because a NoHandle instance has nothing to
				// clone.
				throw new InternalException("uniffiCloneHandle() called on NoHandle object");
			}
			UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
			UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
			long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_historycleanupplan(handle, uniffiRustCallStatus);
			Welrizo_kitKt.uniffiCheckCallStatus(handler, uniffiRustCallStatus);
			return clonedHandle;
		} catch (Throwable error) {
			// Rethrows checked exceptions without declaring them
			throw sneakyThrow(error);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	@Override
	public synchronized void close() {
		destroy();
	}

	/** Methods */
	@Override
	public long count_s_VKNKU() {
		for(;;) {
			long c = this.callCounter.get();
			if (c == 0L) {
				Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
				// On a destroyed object or a saturated counter this returns 0 after Failures.fail,
				// without any native call.
				return 0L;
			}
			if (c == Long.MAX_VALUE) {
				Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
				return 0L;
			}
			if (this.callCounter.compareAndSet(c, c + 1L)) {
				break;
			}
		}

		long value;
		try {
			// Cloning inside the try means a failed clone still gives back the count taken above.
			long uniffiHandle = this.uniffiCloneHandle();
			UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
			UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
			value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_historycleanupplan_count(uniffiHandle, uniffiRustCallStatus);
			Welrizo_kitKt.uniffiCheckCallStatus(handler, uniffiRustCallStatus);
		} finally {
			if (this.callCounter.decrementAndGet() == 0L) {
				if (this.cleanable != null) {
					this.cleanable.clean();
				}
			}
		}
		// The native result arrives as a raw long and is lifted through the unsigned-long
		// converter.
		return FfiConverterULong.INSTANCE.lift_I7RO_PI(value);
	}

	@Override
	public boolean capped() {
		for(;;) {
			long c = this.callCounter.get();
			if (c == 0L) {
				Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
				// Same failure path as count_s_VKNKU, returning false.
				return false;
			}
			if (c == Long.MAX_VALUE) {
				Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
				return false;
			}
			if (this.callCounter.compareAndSet(c, c + 1L)) {
				break;
			}
		}

		// The native side answers with a byte, which FfiConverterBoolean turns into a boolean
		// after the counter is released.
		byte value;
		try {
			long uniffiHandle = this.uniffiCloneHandle();
			UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
			UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
			value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_historycleanupplan_capped(uniffiHandle, uniffiRustCallStatus);
			Welrizo_kitKt.uniffiCheckCallStatus(handler, uniffiRustCallStatus);
		} finally {
			if (this.callCounter.decrementAndGet() == 0L) {
				if (this.cleanable != null) {
					this.cleanable.clean();
				}
			}
		}
		return FfiConverterBoolean.INSTANCE.lift(value);
	}

	@Override
	public List<String> sampleIds() {
		for(;;) {
			long c = this.callCounter.get();
			if (c == 0L) {
				Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
				return null;
			}
			if (c == Long.MAX_VALUE) {
				Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
				return null;
			}
			if (this.callCounter.compareAndSet(c, c + 1L)) {
				break;
			}
		}

		RustBuffer.ByValue value;
		try {
			long uniffiHandle = this.uniffiCloneHandle();
			UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
			UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
			value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_historycleanupplan_sample_ids(uniffiHandle, uniffiRustCallStatus);
			Welrizo_kitKt.uniffiCheckCallStatus(handler, uniffiRustCallStatus);
		} finally {
			if (this.callCounter.decrementAndGet() == 0L) {
				if (this.cleanable != null) {
					this.cleanable.clean();
				}
			}
		}
		// The returned buffer is decoded as a sequence of strings only after the finally block has
		// released this call's count.
		return FfiConverterSequenceString.INSTANCE.lift(value);
	}

	@Override
	public void destroy() {
		if (this.wasDestroyed.compareAndSet(false, true)) {
			// Example: with no calls running the count goes from 1 to 0 and frees the handle at
			// once; with one call running it goes from 2 to 1, and that call's finally does the
			// freeing.
			if (this.callCounter.decrementAndGet() == 0L) {
				if (this.cleanable != null) cleanable.clean();
			}
		}
	}

	public final UniffiCleaner.Cleanable getCleanable() {
		return cleanable;
	}

	public final long getHandle() {
		// Returns the stored handle itself, not a clone.
		return handle;
	}

}
