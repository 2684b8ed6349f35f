/*
 * Wraps a native clip-filter object, reached through a long handle, and exposes its rule
 * management, filtering and persistence as Java methods. The instance methods that call into
 * native code share one pattern: they reserve the object by raising callCounter with a
 * compare-and-set loop, then take a cloned handle from uniffiCloneHandle. Next they convert
 * arguments with the FfiConverter singletons, call the matching UniffiLib function and check the
 * returned status, and finally lower the counter in a finally block. callCounter starts at 1 for
 * the object's own reference, and destroy or close removes that reference at most once. Whichever
 * path brings the counter to 0 runs the registered cleanable, so the native object is released
 * only after in-flight calls finish. Instances come from the handle constructor or from
 * Companion.loadOrDefault, which builds one from a file path.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import unnamed.Formats;
import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.FfiConverterTypeClip;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

/**
 * Holds no Java-side rule state; every query and change goes to the native object through the
 * handle.
 */
public class ClipFilterManager implements Disposable, AutoCloseable, ClipFilterManagerInterface {

    /**
     * Static holder for loadOrDefault, created once with a null marker.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set to true by the first destroy call only, so the initial counter reference is dropped no
     * more than once however many times destroy or close runs.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Starts at 1, which stands for the object itself; each running call adds 1 while it uses the
     * handle, and 0 means the object is finished and calls are refused.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);
    /**
     * Null for objects built with NoHandle, so cleanup steps check it before calling clean.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Raw native handle; 0 marks an object built with NoHandle, which uniffiCloneHandle rejects
     * and the clean action skips.
     */
    private final long handle;

    /**
     * Builds an object with no native side: handle 0 and no cleanable, so any native-calling
     * method fails inside uniffiCloneHandle, while destroy only lowers the counter.
     */
    public ClipFilterManager(NoHandle noHandle) {
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Takes ownership of an existing native handle and ties its release to this object's
     * cleanable.
     */
    public ClipFilterManager(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
        // The clean action is given only the handle value, not this object, so it can free the
        // native side without referring back to the manager.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    public final long getHandle() {
        return this.handle;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Appends a runtime rule.
     */
    @Override
    public void addRule(ClipFilterRule rule) {
        // Retries until it either reserves the object or sees a state that forbids the call; a
        // failed compareAndSet just means another thread changed the counter first.
        for (; ; ) {
            long counter = this.callCounter.get();
            // A counter of 0 means the self-reference was dropped and no call was holding the
            // object, so the native side may already be freed.
            if (counter == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
            // Refuses the call at Long.MAX_VALUE because adding 1 would wrap to a negative count
            // and break the reference tracking.
            if (counter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            // Reserves the object only if the counter still holds the value just read; for
            // example, two threads both reading 1 cannot both move it to 2, so the loser reads
            // again and moves it from 2 to 3.
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                try {
                    // The native method receives a cloned handle from uniffiCloneHandle instead of
                    // the stored field.
                    long handle = uniffiCloneHandle();
                    ClipException.ErrorHandler errHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The rule is lowered to its native form before the call;
                    // ClipException.ErrorHandler is the handler passed to the status check for
                    // this method.
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipfiltermanager_add_rule(handle, FfiConverterTypeClipFilterRule.INSTANCE.lower(rule), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errHandler, status);
                    return;
                } finally {
                    // Releases this call's reservation even when the native call or the status
                    // check throws; if destroy ran during the call, this decrement reaches 0 and
                    // this call performs the cleanup. For example, counter 2 during a call,
                    // destroy lowers it to 1, and the finally lowers it to 0.
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the same reservation to caller-supplied code: block receives a cloned handle, and
     * the counter stays raised until block returns or throws.
     */
    public final <R> R callWithHandle$app(Function1 block) {
        for (; ; ) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                // Gives null after Failures.fail on the destroyed path, and likewise below on the
                // overflow path.
                return null;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                try {
                    // The unchecked cast to R trusts the caller to know what block returns.
                    return (R) block.invoke(uniffiCloneHandle());
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /**
     * Synchronized so that concurrent close calls on this object take turns; destroy itself is
     * guarded by wasDestroyed as well.
     */
    @Override
    public synchronized void close() {
        destroy();
    }

    @Override
    public void destroy() {
        // Only the first destroy passes the compareAndSet, and it drops the initial reference;
        // cleanup runs here only if no call is in flight. With counter 1 and no calls, this lowers
        // it to 0 and cleans at once; with counter 3, it lowers it to 2 and the last call to
        // finish does the cleanup.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    /**
     * Disables a rule by name.
     */
    @Override
    public void disableRule(String name) {
        // Same reservation loop as addRule; only the native function and argument differ.
        for (; ; ) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                try {
                    long handle = uniffiCloneHandle();
                    ClipException.ErrorHandler errHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The name is converted with FfiConverterString before the native disable
                    // call, and a failing status is checked with ClipException.ErrorHandler.
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipfiltermanager_disable_rule(handle, FfiConverterString.INSTANCE.lower(name), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errHandler, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /**
     * Enables a rule by name.
     */
    @Override
    public void enableRule(String name) {
        // Mirror of disableRule: same guard, same string lowering, same error handler.
        for (; ; ) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                try {
                    long handle = uniffiCloneHandle();
                    ClipException.ErrorHandler errHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Calls the native enable function for the lowered name; the finally below
                    // releases the reservation either way.
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipfiltermanager_enable_rule(handle, FfiConverterString.INSTANCE.lower(name), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errHandler, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the rules to a clip.
     */
    @Override
    public ClipFilterResult filter(Clip clip) {
        // The result converter is looked up once before the loop and used after the reservation is
        // released.
        FfiConverterTypeClipFilterResult ffiConverterType = FfiConverterTypeClipFilterResult.INSTANCE;
        for (; ; ) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return null;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                // Declared outside the try because it is assigned inside it and read after the
                // finally block.
                RustBuffer.ByValue byValue = null;
                try {
                    long handle = uniffiCloneHandle();
                    // Uses the null error handler rather than ClipException.ErrorHandler, unlike
                    // the rule-editing methods.
                    UniffiNullRustCallStatusErrorHandler errHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The clip is lowered with FfiConverterTypeClip, and the native call returns a
                    // buffer that is converted after the finally block.
                    byValue = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipfiltermanager_filter(handle, FfiConverterTypeClip.INSTANCE.lower(clip), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Conversion happens after the counter is released, so turning the buffer into a
                // ClipFilterResult does not keep the object reserved.
                return ffiConverterType.lift(byValue);
            }
        }
    }

    /**
     * Returns the rule with the given name, or null.
     */
    @Override
    public ClipFilterRule getRule(String name) {
        // Uses the optional converter for the rule type, which is how a missing rule comes back as
        // null instead of failing.
        FfiConverterOptionalTypeClipFilterRule ffiConverterType = FfiConverterOptionalTypeClipFilterRule.INSTANCE;
        for (; ; ) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return null;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                RustBuffer.ByValue byValue = null;
                try {
                    long handle = uniffiCloneHandle();
                    ClipException.ErrorHandler errHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Sends the lowered name and receives a buffer holding the optional rule;
                    // errors go through ClipException.ErrorHandler.
                    byValue = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipfiltermanager_get_rule(handle, FfiConverterString.INSTANCE.lower(name), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // A null return here can mean either that no rule has this name or, on the guarded
                // paths above, that the call was refused.
                return ffiConverterType.lift(byValue);
            }
        }
    }

    /**
     * Removes a rule by name.
     */
    @Override
    public void removeRule(String name) {
        // Same guard and release pattern as disableRule and enableRule.
        for (; ; ) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                try {
                    long handle = uniffiCloneHandle();
                    ClipException.ErrorHandler errHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Passes the lowered name to the native remove function; the status check uses
                    // ClipException.ErrorHandler.
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipfiltermanager_remove_rule(handle, FfiConverterString.INSTANCE.lower(name), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errHandler, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces all state with the given settings.
     */
    @Override
    public void replaceAll(ClipFilterSettings settings) {
        // Guarded like the other mutators; the whole settings value is sent in one native call.
        for (; ; ) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                try {
                    long handle = uniffiCloneHandle();
                    ClipException.ErrorHandler errHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The settings are lowered with FfiConverterTypeClipFilterSettings, the same
                    // converter that snapshot uses to read settings back.
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipfiltermanager_replace_all(handle, FfiConverterTypeClipFilterSettings.INSTANCE.lower(settings), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errHandler, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /**
     * Persists the current state.
     */
    @Override
    public void save() {
        // Takes no argument; only the cloned handle and the status object go to native code.
        for (; ; ) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                try {
                    long handle = uniffiCloneHandle();
                    ClipException.ErrorHandler errHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Any failure reported by the native save call surfaces through
                    // uniffiCheckCallStatus with ClipException.ErrorHandler.
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipfiltermanager_save(handle, status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errHandler, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the default action.
     */
    @Override
    public void setDefaultAction(ClipFilterAction action) {
        // Same reservation loop; the action is the only argument.
        for (; ; ) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                try {
                    long handle = uniffiCloneHandle();
                    ClipException.ErrorHandler errHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The action is lowered with FfiConverterTypeClipFilterAction before the
                    // native call.
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipfiltermanager_set_default_action(handle, FfiConverterTypeClipFilterAction.INSTANCE.lower(action), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errHandler, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks native code whether the clip should be dropped; returns false after Failures.fail on
     * the destroyed and overflow paths, so false does not by itself mean the clip passed.
     */
    @Override
    public boolean shouldDrop(Clip clip) {
        FfiConverterBoolean ffiConverter = FfiConverterBoolean.INSTANCE;
        for (; ; ) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return false;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return false;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                // Starts at 0 so the variable is definitely assigned when read after the finally
                // block.
                byte b = 0;
                try {
                    long handle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The native function returns the answer as a byte, and the status is checked
                    // with the null handler.
                    b = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipfiltermanager_should_drop(handle, FfiConverterTypeClip.INSTANCE.lower(clip), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // FfiConverterBoolean turns the byte into a boolean after the reservation is
                // released.
                return ffiConverter.lift(b);
            }
        }
    }

    /**
     * Same shape as shouldDrop, calling the native keep check instead.
     */
    @Override
    public boolean shouldKeep(Clip clip) {
        FfiConverterBoolean ffiConverter = FfiConverterBoolean.INSTANCE;
        for (; ; ) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return false;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return false;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                byte b = 0;
                try {
                    long handle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The clip is lowered with FfiConverterTypeClip; the byte result is converted
                    // after the finally block.
                    b = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipfiltermanager_should_keep(handle, FfiConverterTypeClip.INSTANCE.lower(clip), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return ffiConverter.lift(b);
            }
        }
    }

    /**
     * Same shape as shouldDrop and shouldKeep, calling the native sync check.
     */
    @Override
    public boolean shouldSync(Clip clip) {
        FfiConverterBoolean ffiConverter = FfiConverterBoolean.INSTANCE;
        for (; ; ) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return false;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return false;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                byte b = 0;
                try {
                    long handle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    b = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipfiltermanager_should_sync(handle, FfiConverterTypeClip.INSTANCE.lower(clip), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Converts the native byte to a boolean once the counter has been lowered.
                return ffiConverter.lift(b);
            }
        }
    }

    /**
     * Returns a snapshot of the current settings.
     */
    @Override
    public ClipFilterSettings snapshot() {
        // Reads the current settings back; the converter is the one replaceAll uses to send them.
        FfiConverterTypeClipFilterSettings ffiConverterType = FfiConverterTypeClipFilterSettings.INSTANCE;
        for (; ; ) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return null;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                RustBuffer.ByValue byValue = null;
                try {
                    long handle = uniffiCloneHandle();
                    ClipException.ErrorHandler errHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Takes only the cloned handle and status and returns a buffer holding the
                    // settings.
                    byValue = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipfiltermanager_snapshot(handle, status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Conversion runs outside the reservation, as in filter and getRule.
                return ffiConverterType.lift(byValue);
            }
        }
    }

    /**
     * Called inside the reservation by the native-calling methods, so the stored handle cannot be
     * freed while it is being cloned.
     */
    public final long uniffiCloneHandle() {
        try {
            // A NoHandle object has handle 0, so a call on it stops here with InternalException
            // instead of passing 0 to native code.
            if (this.handle == 0) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler errHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The native clone function takes the stored handle and returns the handle the method
            // then passes on.
            long ret = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_clipfiltermanager(this.handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errHandler, status);
            return ret;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Replaces the rule with the given name.
     */
    @Override
    public void updateRule(String name, ClipFilterRule rule) {
        // Same guard as the other mutators, with two arguments to lower.
        for (; ; ) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                try {
                    long handle = uniffiCloneHandle();
                    ClipException.ErrorHandler errHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The name is lowered with FfiConverterString and the rule with
                    // FfiConverterTypeClipFilterRule, in that order, matching the native
                    // function's parameters.
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipfiltermanager_update_rule(handle, FfiConverterString.INSTANCE.lower(name), FfiConverterTypeClipFilterRule.INSTANCE.lower(rule), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errHandler, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The return type lets callers write throw rethrow(e), so the compiler sees that the
        // branch ends; the cast to T is unchecked and throws e itself, not a wrapper.
        throw (T) e;
    }

    /**
     * Holds the factory that builds a manager from native code.
     */
    public static final class Companion {
        private Companion() {

        }

        /**
         * Delegates to the private constructor; the marker is unused.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a manager from a path through the native load-or-default constructor; no instance
         * or counter is involved until the result is lifted.
         */
        public final ClipFilterManager loadOrDefault(String path) {
            FfiConverterTypeClipFilterManager ffiConverterType = FfiConverterTypeClipFilterManager.INSTANCE;
            UniffiNullRustCallStatusErrorHandler errHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The path is lowered with FfiConverterString; the native constructor returns a raw
            // handle, and the status is checked with the null handler.
            long ret = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_clipfiltermanager_load_or_default(FfiConverterString.INSTANCE.lower(path), status);
            Welrizo_kitKt.uniffiCheckCallStatus(errHandler, status);
            // FfiConverterTypeClipFilterManager turns the raw handle into a ClipFilterManager
            // instance.
            return ffiConverterType.lift(ret);
        }
    }

    /**
     * The cleanup run by the cleanable, which frees the native object for one handle.
     */
    private static final class UniffiCleanAction implements Runnable {
        /**
         * Copied from the owning manager at registration, so the action never needs the manager
         * itself.
         */
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // Skips handle 0, the value a NoHandle object carries.
            if (this.handle == 0) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler errHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Passes the stored handle directly to the native free function, not a clone, and then
            // checks the status with the null handler.
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_clipfiltermanager(this.handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errHandler, status);
        }
    }
}
