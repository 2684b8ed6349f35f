/*
 * Wraps a native word segmenter and turns text into WordSegmentation results. The no-argument
 * constructor asks the native library for a new segmenter and adopts its handle. segment then runs
 * under the same reference count as the other methods. callCounter starts at 1, each call holds
 * one extra reference, and destroy releases the object's own one. Reaching 0 fires the cleanable,
 * which is tied to a UniffiCleanAction for the handle.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public class WordSegmenter implements Disposable, AutoCloseable, WordSegmenterInterface
{

    /**
     * Guards destroy so that the object's reference is released only once.
     */
    private final AtomicBoolean wasDestroyed;
    // One reference for the object itself plus one per running call.
    private final AtomicLong callCounter;
    /**
     * Native segmenter handle; it is 0 only after the NoHandle constructor.
     */
    private final long handle;
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * No handle and no cleanable: calls fail in uniffiCloneHandle, and destroy frees nothing.
     */
    public WordSegmenter(NoHandle noHandle) {
        wasDestroyed = new AtomicBoolean(false);
        callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * createHandle runs and checks its status before the delegating constructor registers the
     * cleanup.
     */
    public WordSegmenter(){
        this(UniffiWithHandle.INSTANCE, createHandle());
    }

    public WordSegmenter(UniffiWithHandle _withHandle, long pointer) {
        wasDestroyed = new AtomicBoolean(false);
        callCounter = new AtomicLong(1L);
        this.handle = pointer;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new WordSegmenter.UniffiCleanAction(pointer));
    }

    // Creates the native segmenter for the no-argument constructor.
    private static long createHandle() {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long pointer;
        UniffiLib lib = UniffiLib.INSTANCE;
        // The native constructor takes only the status; the returned pointer becomes the new
        // object's handle.
        pointer = lib.uniffi_welrizo_kit_fn_constructor_wordsegmenter_new(status);
        Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        return pointer;
    }

    /**
     * Same reference-count loop as segment: it retries on a lost compareAndSet, refuses
     * Long.MAX_VALUE, and reports a destroyed object once the count is 0.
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
                    // Whichever releases the last reference cleans up, whether that is this call
                    // or destroy.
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

    @Override
    public synchronized void close()
    {
        destroy();
    }

    /**
     * Only the first call passes the wasDestroyed check. Example: a count of 2 while segment runs
     * drops to 1 here, and that call's finally brings it to 0.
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
     * Lowers text to a string buffer and maxSegments through the unsigned-int converter, then runs
     * native segmentation on a cloned handle. The returned handle is lifted into a
     * WordSegmentation.
     */
    @Override
    public WordSegmentation segment(String text, int maxSegments)
    {
        FfiConverterTypeWordSegmentation converter = FfiConverterTypeWordSegmentation.INSTANCE;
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
                long segmentationHandle;
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    segmentationHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_wordsegmenter_segment(clonedHandle,
                            FfiConverterString.INSTANCE.lower(text), FfiConverterUInt.INSTANCE.lower(maxSegments), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Lifting sits outside the try, so this segmenter's call reference is already
                // released when the result object is built.
                return converter.lift(segmentationHandle);
            }
        }
        Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Empty holder; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Returns a fresh native clone of handle for each call and throws InternalException for handle
     * 0; every failure is rethrown unchanged through sneakyThrow.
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
            long pointer = lib.uniffi_welrizo_kit_fn_clone_wordsegmenter(handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
            return pointer;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Frees the native segmenter for the stored handle when the cleanable runs, skipping 0.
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
                lib.uniffi_welrizo_kit_fn_free_wordsegmenter(this.handle, status);
                Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
            }
        }
    }

    /**
     * Sets the Companion singleton during class initialisation.
     */
    static
    {
        Companion = new WordSegmenter.Companion((DefaultConstructorMarker) null);
    }

    public static final WordSegmenter.Companion Companion;
}
