/*
 * Wraps a native word-segmentation result held as a long handle and answers four queries about it
 * through the native library: included segments, join, the segment list and the truncation flag. A
 * shared callCounter works as a reference count. It starts at 1 for the object itself, each method
 * adds one while its native call runs, and destroy drops the object's own reference once.
 * Whichever step brings the count to 0 fires the cleanable registered with UniffiCleanAction. Each
 * native call gets a freshly cloned handle from uniffiCloneHandle, and its call status is checked
 * before the result is lifted into Java values.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.UnsignedInt;

public class WordSegmentation implements Disposable, AutoCloseable, WordSegmentationInterface
{

    /**
     * Set once by destroy, so the object's own reference in callCounter is released at most once,
     * however often destroy or close is called.
     */
    private final AtomicBoolean wasDestroyed;
    // One reference for the object itself plus one per running call.
    private final AtomicLong callCounter;
    /**
     * Native handle, which is 0 only for objects built with NoHandle; uniffiCloneHandle rejects 0
     * and UniffiCleanAction skips it.
     */
    private final long handle;
    /**
     * Null for NoHandle objects, so a count that reaches 0 on them runs no cleanup.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Builds an object with handle 0 and no cleanable, so every method fails when
     * uniffiCloneHandle throws InternalException.
     */
    public WordSegmentation(NoHandle noHandle) {
        wasDestroyed = new AtomicBoolean(false);
        callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Adopts pointer as the handle and registers this object with the library's cleaner together
     * with a UniffiCleanAction for the same pointer; the returned cleanable is what every
     * count-to-zero path invokes.
     */
    public WordSegmentation(UniffiWithHandle _withHandle, long pointer) {
        wasDestroyed = new AtomicBoolean(false);
        callCounter = new AtomicLong(1L);
        this.handle = pointer;
        UniffiLib lib = UniffiLib.INSTANCE;
        WordSegmentation.UniffiCleanAction uca = new WordSegmentation.UniffiCleanAction(pointer);
        UniffiCleaner cleaner = lib.getCLEANER$app();
        this.cleanable = cleaner.register(this, uca);
    }

    /**
     * Runs block with a cloned handle while holding a call reference, and returns its result cast
     * to R. The loop retries when compareAndSet loses a race. A count of 0 means the object was
     * already fully released, and Long.MAX_VALUE is refused so that count + 1 cannot wrap to a
     * negative value. Example: the count goes from 1 to 2 during block and back to 1 afterwards;
     * if destroy ran in between (2 to 1), this finally takes it to 0 and cleans up.
     */
    public final <R> R callWithHandle$app(Function1 block) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                try {
                    return (R) block.invoke(this.uniffiCloneHandle());
                } finally {
                    // The finally releases the call reference even when block or the clone throws;
                    // if destroy has already dropped the object's reference, this call is the last
                    // user and must trigger cleanup.
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Delegates to destroy; synchronized locks only close, while destroy relies on its atomics
     * alone.
     */
    @Override
    public synchronized void close()
    {
        destroy();
    }

    /**
     * Only the first caller wins the compareAndSet on wasDestroyed and decrements. Cleanup happens
     * here only if no call is running; otherwise the finally of the last running call does it.
     */
    @Override
    public void destroy()
    {
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L)
        {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null)
            {
                cleanable.clean();
            }
        }
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    public final long getHandle() {
        return handle;
    }


    /**
     * Lowers atoms into a RustBuffer, asks the native object which of them are included, checks
     * the status and lifts the returned buffer back into a list, inside the same reference-count
     * loop as callWithHandle$app.
     */
    @Override
    public List<UnsignedInt> includedSegments(List<UnsignedInt> atoms)
    {
        FfiConverterSequenceUInt converter = FfiConverterSequenceUInt.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The native method receives the cloned handle rather than handle. The status
                    // is checked inside the try, so whatever uniffiCheckCallStatus raises still
                    // passes through the finally.
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_wordsegmentation_included_segments(clonedHandle,
                            ((FfiConverterRustBuffer) FfiConverterSequenceUInt.INSTANCE).lower(atoms), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Lifting runs after the finally has released the call reference and works from
                // value alone.
                return (List<UnsignedInt>) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Lowers atoms with the same sequence converter as includedSegments, then lifts the native
     * buffer as a String.
     */
    @Override
    public String join(List<UnsignedInt> atoms)
    {
        FfiConverterString converter = FfiConverterString.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_wordsegmentation_join(clonedHandle,
                            ((FfiConverterRustBuffer) FfiConverterSequenceUInt.INSTANCE).lower(atoms), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(value);
            }
        }
        Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Takes no arguments; the returned buffer is lifted by the sequence converter into WordSegment
     * values.
     */
    @Override
    public List<WordSegment> segments()
    {
        FfiConverterSequenceTypeWordSegment converter = FfiConverterSequenceTypeWordSegment.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_wordsegmentation_segments(clonedHandle,
                            status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return (List<WordSegment>) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * The native result is a byte that FfiConverterBoolean lifts; the failure paths return false
     * instead of null because the return type is primitive.
     */
    @Override
    public boolean truncated()
    {
        FfiConverterBoolean converter = FfiConverterBoolean.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return false;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                byte result;
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    result = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_wordsegmentation_truncated(clonedHandle,
                            status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(result);
            }
        }
        Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
        return false;
    }

    /**
     * Holder for the static Companion field; it has no members, and the marker constructor only
     * forwards to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Asks the native library for a new handle to the same object, so each call works on its own
     * clone. A handle of 0 throws InternalException before any native call is made.
     */
    public final long uniffiCloneHandle() {
        String message = "uniffiCloneHandle() called on NoHandle object";

        try {
            if (this.handle == 0) {
                throw new InternalException(message);
            }
            UniffiLib lib = UniffiLib.INSTANCE;
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long pointer = lib.uniffi_welrizo_kit_fn_clone_wordsegmentation(handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
            return pointer;
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, including the InternalException above and
            // anything from the status check; the throw keyword only tells the compiler that this
            // path does not return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * When the cleanable fires, passes the stored handle to the native free function and checks
     * the status, skipping handle 0.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            if (this.handle != 0L) {
                UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib lib = UniffiLib.INSTANCE;
                lib.uniffi_welrizo_kit_fn_free_wordsegmentation(this.handle, status);
                Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
            }
        }
    }

    /**
     * Assigns the Companion singleton during class initialisation; Java allows this even though
     * the field is declared below.
     */
    static
    {
        Companion = new WordSegmentation.Companion((DefaultConstructorMarker) null);
    }

    public static final WordSegmentation.Companion Companion;
}
