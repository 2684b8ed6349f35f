/*
 * Wraps a native password-provider object identified by a long handle, created through the dataDir
 * constructor (via newHandle) or Companion.fromPin. Each native call raises callCounter in a
 * compare-and-set loop, passes a cloned handle to the native function, checks the call status, and
 * lowers the counter in a finally block. The counter starts at 1 for the object's own reference,
 * and destroy or close removes that reference once. Whichever decrement reaches zero runs
 * cleanable.clean() to free the handle, and any later call sees zero and fails before reaching the
 * native side.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public class HashPasswordProvider implements Disposable, AutoCloseable, HashPasswordProviderInterface {

	public static final HashPasswordProvider.Companion Companion = new HashPasswordProvider.Companion(null);

	/**
	 * Live reference count: 1 for the object itself plus one per call in flight; 0 means the
	 * native handle has been or is being released.
	 */
	private final AtomicLong callCounter;
	private final long handle;
	/**
	 * Ensures destroy gives up the initial reference only once, even if it is called again or
	 * through close.
	 */
	private final AtomicBoolean wasDestroyed;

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
			UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_hashpasswordprovider(handle, uniffiRustCallStatus);
			Welrizo_kitKt.uniffiCheckCallStatus(handler, uniffiRustCallStatus);
		}
	}

	// Constructor for an object without a native handle
	public HashPasswordProvider(NoHandle noHandle) {
		this.wasDestroyed = new AtomicBoolean(false);
		// Starts at 1 so destroy can still take the count to zero, even though cleanable is null
		// here.
		this.callCounter = new AtomicLong(1);
		this.handle = 0;
		this.cleanable = null;
	}

	// Primary constructor which supports normal creation
	public HashPasswordProvider(UniffiWithHandle withHandle, long handle) {
		this.wasDestroyed = new AtomicBoolean(false);
		this.callCounter = new AtomicLong(1);
		this.handle = handle;
		// Registers the free action with the shared cleaner; the returned Cleanable is what the
		// counter logic calls once the count reaches zero.
		this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction( handle ));
	}

	public HashPasswordProvider(String dataDir) {
		this(
			UniffiWithHandle.INSTANCE,
			newHandle(dataDir)
		);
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
			// Stops at Long.MAX_VALUE so c + 1 can never wrap to a negative count.
			if (c == Long.MAX_VALUE) {
				Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
				return null;
			}
			if (this.callCounter.compareAndSet(c, c + 1L)) {
				break;
			}
		}

		try {
			// The block receives a clone of the handle, not the stored value, and the finally
			// below undoes this call's increment whether the block returns or throws.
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

		/** Constructors */
		public final HashPasswordProvider fromPin(String serviceName) {
			FfiConverterTypeHashPasswordProvider converter = FfiConverterTypeHashPasswordProvider.INSTANCE;
			UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
			UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
			// Same sequence as newHandle, but the service name goes through the plain string
			// converter, and FfiConverterTypeHashPasswordProvider wraps the new handle.
			long newHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_hashpasswordprovider_from_pin(
				FfiConverterString.INSTANCE.lower(serviceName),
				uniffiRustCallStatus
			);
			Welrizo_kitKt.uniffiCheckCallStatus(handler, uniffiRustCallStatus);
			return converter.lift(newHandle);
		}
	}

	public final long uniffiCloneHandle() {
		try {
			// Objects built with NoHandle have no native object to clone, so this fails early with
			// InternalException.
			if (handle == 0) {
				throw new InternalException("uniffiCloneHandle() called on NoHandle object");
			}
			UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
			UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
			long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_hashpasswordprovider(handle, uniffiRustCallStatus);
			Welrizo_kitKt.uniffiCheckCallStatus(handler, uniffiRustCallStatus);
			return clonedHandle;
		} catch (Throwable error) {
			// Rethrows checked exceptions without declaring them
			throw sneakyThrow(error);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so no throws clause is needed while
		// the original throwable propagates unchanged.
		throw (T) thrown;
	}

	@Override
	public synchronized void close() {
		destroy();
	}

	private static long newHandle(String dataDir) {
		UniffiNullRustCallStatusErrorHandler uniffiRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
		UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
		long handle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_hashpasswordprovider_new(
			FfiConverterOptionalString.INSTANCE.lower(dataDir),
			uniffiRustCallStatus
		);
		Welrizo_kitKt.uniffiCheckCallStatus(uniffiRustCallStatusErrorHandler, uniffiRustCallStatus);
		return handle;
	}

	/** Methods */
	@Override
	public String getMasterPassword() {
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
			// Taken inside the try so that a failing clone still releases the count taken above.
			long uniffiHandle = this.uniffiCloneHandle();
			UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
			UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
			value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_hashpasswordprovider_get_master_password(uniffiHandle, uniffiRustCallStatus);
			Welrizo_kitKt.uniffiCheckCallStatus(handler, uniffiRustCallStatus);
		} finally {
			if (this.callCounter.decrementAndGet() == 0L) {
				if (this.cleanable != null) {
					this.cleanable.clean();
				}
			}
		}
		// Lifted after the finally block, so the returned buffer is converted to an optional
		// string only once the call count has been released.
		return FfiConverterOptionalString.INSTANCE.lift(value);
	}

	@Override
	public void destroy() {
		// Example: with no calls in flight the count drops from 1 to 0 and the handle is freed
		// here; if a call is running it drops from 2 to 1, and that call's finally frees it
		// instead.
		if (this.wasDestroyed.compareAndSet(false, true)) {
			if (this.callCounter.decrementAndGet() == 0L) {
				if (this.cleanable != null) cleanable.clean();
			}
		}
	}

	public final UniffiCleaner.Cleanable getCleanable() {
		return cleanable;
	}

	public final long getHandle() {
		return handle;
	}

}
