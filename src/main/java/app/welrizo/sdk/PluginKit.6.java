package app.welrizo.sdk;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.BufferFinishLambdas;
import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.FutureCompleteLambdas;
import unnamed.FutureFinishLambdas;
import unnamed.FuturePollLambdas;
import unnamed.LinkCompleteLambdas;
import unnamed.LinkFinishLambdas;
import unnamed.StateErrors;
import unnamed.Texts;
import unnamed.Unit;
import unnamed.UnsignedLong;
import unnamed.VoidCompleteLambdas;
import unnamed.VoidFinishLambdas;
import unnamed.VoidPollLambdas;

// This file shows one part of the PluginKit class: the static FFI helpers and the
// suspend entry points that call into the native library for plugin services,
// registry install preview and confirmation, alias removal, config and usage reset, and restore.
// Used here, declared in other parts:
//   private static final RustBuffer.ByValue aiTestProvider$lambda$191(long handle, UniffiRustCallStatus status)
//   private static final Unit approveInstalled$lambda$4(long handle, UniffiRustCallStatus status)
//   private static final Unit checkRun$lambda$195(long handle, UniffiRustFutureContinuationCallback callback, long pollData)
//   private static final RustBuffer.ByValue clearLeftovers$lambda$106(long handle, UniffiRustCallStatus status)
//   private static final UnsignedLong clearStore_ZIaKswc$lambda$123(long handle)
//   private static final RustBuffer.ByValue dataOverview$lambda$131(long handle, UniffiRustCallStatus status)
//   private static final Unit inspectInstalled$lambda$15(long handle)
//   private static final RustBuffer.ByValue installedRevocations$lambda$29(long handle, UniffiRustCallStatus status)
//   private static final RustBuffer.ByValue ocrRecognize$lambda$41(long handle, UniffiRustCallStatus status)
//   private static final Unit serviceSave$lambda$242(long handle)
//   public final long uniffiCloneHandle()
public class PluginKit implements Disposable, AutoCloseable, PluginKitInterface
{
    /**
     * Counts the calls in flight on the native object. Zero marks an object that is already
     * destroyed and blocks every new call.
     */
    private final AtomicLong callCounter;
    /**
     * Runs when a call brings callCounter down to zero in its finally block. It may be null, and
     * then nothing is freed there.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Public static forwarder for the private free helper of inspectInstalled.
     */
    public static Unit inspectInstalledFree(final long handle) {
        return inspectInstalled$lambda$15(handle);
    }

    /**
     * Public static forwarder for the private free helper of clearStore_ZIaKswc. It returns an
     * UnsignedLong rather than Unit.
     */
    public static UnsignedLong clearStoreFree(final long handle) {
        return clearStore_ZIaKswc$lambda$123(handle);
    }

    /**
     * Forwards to resetConfig$lambda$153, which turns a Unit result into Unit.INSTANCE.
     */
    public static Unit resetConfigResult(Unit r) {
        return resetConfig$lambda$153(r);
    }

    /**
     * Forwarder for the aiTestProvider completion helper, which returns the result buffer.
     */
    public static RustBuffer.ByValue aiTestProviderComplete(final long handle, UniffiRustCallStatus status) {
        return aiTestProvider$lambda$191(handle, status);
    }

    /**
     * Forwarder for the checkRun poll helper.
     */
    public static Unit checkRunPoll(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        return checkRun$lambda$195(handle, callback, pollData);
    }

    /**
     * Forwarder for the approveInstalled completion helper. It yields Unit because that call
     * returns no value.
     */
    public static Unit approveInstalledComplete(final long handle, UniffiRustCallStatus status) {
        return approveInstalled$lambda$4(handle, status);
    }

    /**
     * Forwarder for the ocrRecognize completion helper.
     */
    public static RustBuffer.ByValue ocrRecognizeComplete(final long handle, UniffiRustCallStatus status) {
        return ocrRecognize$lambda$41(handle, status);
    }

    /**
     * Poll helper that registers callback with pollData on the native future. callback.getClass()
     * makes a null callback throw NullPointerException before native code is reached.
     */
    private static final Unit registryInstallConfirm$lambda$61(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, pollData);
        return Unit.INSTANCE;
    }

    /**
     * Completion helper that reads the finished buffer and records any failure in status. A null
     * status throws first.
     */
    private static final RustBuffer.ByValue registryInstallConfirm$lambda$62(final long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Frees the native future. It uses the same rust_buffer variant as the poll and complete
     * helpers for that future.
     */
    private static final Unit registryInstallConfirm$lambda$63(final long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the result buffer as InstallOutcome. A null buffer throws before the lift.
     */
    private static final InstallOutcome registryInstallConfirm$lambda$64( RustBuffer.ByValue it) {
        it.getClass();
return (InstallOutcome)
            ((FfiConverterRustBuffer) FfiConverterTypeInstallOutcome.INSTANCE).lift(it);
    }

    /**
     * Starts the native registry_install_confirm call for id and flag and returns either its
     * result or the coroutine suspension marker. Every suspend entry point below uses this same
     * counter protocol.
     */
    public static Object registryInstallConfirm$suspendImpl(PluginKit kit, String id, boolean flag, Continuation $completion) {
        // Holds a call reference so the native object is not freed during the call.
        while (true) {
            long uniffiCounter = kit.callCounter.get();
            // A zero count leaves the loop and reaches the destroyed error, so no native call is
            // made.
            if (uniffiCounter == 0L) {
                break;
            }
            // At Long.MAX_VALUE one more increment would wrap to a negative count, so the call is
            // refused.
            if (uniffiCounter == Long.MAX_VALUE) {
                StateErrors.raise(Texts.concat(kit, " call counter would overflow"));
                return null;
            }
            // compareAndSet fails if another thread changed the count after the get, and the loop
            // then reads it again. If the count has dropped to zero by then, the call ends with
            // the destroyed error.
            if (kit.callCounter.compareAndSet(uniffiCounter, 1L + uniffiCounter)) {
                long future;
                // Argument lowering also sits inside try, so a conversion that throws still gives
                // the count back in finally.
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_registry_install_confirm(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(id), FfiConverterBoolean.INSTANCE.lower(flag));
                } finally {
                    // Example: a count of 2 is raised to 3 for this call and falls back to 2 here.
                    // Only a call that brings the count to 0 runs clean, which happens when the
                    // object was released while this call was still starting.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The count was already given back in finally. It covers only the handle clone and
                // the creation of the future, not the wait for the result. Errors reported in the
                // call status go to PluginFailure.ErrorHandler.
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 20), new FutureCompleteLambdas((byte) 27), new FutureFinishLambdas((byte) 17), new FutureFinishLambdas((byte) 18),
                        PluginFailure.ErrorHandler, $completion);
            }
        }
        StateErrors.raise(Texts.concat(kit, " object has already been destroyed"));
        return null;
    }

    private static final Unit registryInstallPreview$lambda$66(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, pollData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue registryInstallPreview$lambda$67(final long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit registryInstallPreview$lambda$68(final long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the result buffer as RegistryInstallPreview.
     */
    private static final RegistryInstallPreview registryInstallPreview$lambda$69( RustBuffer.ByValue it) {
        it.getClass();
return (RegistryInstallPreview)
            ((FfiConverterRustBuffer) FfiConverterTypeRegistryInstallPreview.INSTANCE).lift(it);
    }

    /**
     * extra is lowered as an optional string, so it may be null.
     */
    public static Object registryInstallPreview$suspendImpl(PluginKit kit, String id, String extra, Continuation $completion) {
        // Holds a call reference so the native object is not freed during the call.
        while (true) {
            long uniffiCounter = kit.callCounter.get();
            if (uniffiCounter == 0L) {
                break;
            }
            if (uniffiCounter == Long.MAX_VALUE) {
                StateErrors.raise(Texts.concat(kit, " call counter would overflow"));
                return null;
            }
            if (kit.callCounter.compareAndSet(uniffiCounter, 1L + uniffiCounter)) {
                long future;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_registry_install_preview(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(id),
                            ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) extra));
                } finally {
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 14), new FutureCompleteLambdas((byte) 22), new FutureFinishLambdas((byte) 6), new FutureFinishLambdas((byte) 7),
                        PluginFailure.ErrorHandler, $completion);
            }
        }
        StateErrors.raise(Texts.concat(kit, " object has already been destroyed"));
        return null;
    }

    private static final Unit registryInstallPreviewForLink$lambda$71(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, pollData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue registryInstallPreviewForLink$lambda$72(final long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit registryInstallPreviewForLink$lambda$73(final long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final RegistryInstallPreview registryInstallPreviewForLink$lambda$74( RustBuffer.ByValue it) {
        it.getClass();
return (RegistryInstallPreview)
            ((FfiConverterRustBuffer) FfiConverterTypeRegistryInstallPreview.INSTANCE).lift(it);
    }

    /**
     * link is lowered as an InstallLink buffer. The result buffer is lifted as
     * RegistryInstallPreview by the helper above.
     */
    public static Object registryInstallPreviewForLink$suspendImpl(PluginKit kit, InstallLink link, Continuation $completion) {
        // Holds a call reference so the native object is not freed during the call.
        while (true) {
            long uniffiCounter = kit.callCounter.get();
            if (uniffiCounter == 0L) {
                break;
            }
            if (uniffiCounter == Long.MAX_VALUE) {
                StateErrors.raise(Texts.concat(kit, " call counter would overflow"));
                return null;
            }
            if (kit.callCounter.compareAndSet(uniffiCounter, 1L + uniffiCounter)) {
                long future;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_registry_install_preview_for_link(uniffiCloneHandle,
                            ((FfiConverterRustBuffer) FfiConverterTypeInstallLink.INSTANCE).lower((Object) link));
                } finally {
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 27), new LinkCompleteLambdas((byte) 5), new LinkFinishLambdas((byte) 3), new LinkFinishLambdas((byte) 4),
                        PluginFailure.ErrorHandler, $completion);
            }
        }
        StateErrors.raise(Texts.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * The boolean result crosses as an i8, so the poll, complete and free helpers of this group
     * all use the i8 variant.
     */
    private static final Unit removeTemporaryAlias$lambda$145(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_i8(handle, callback, pollData);
        return Unit.INSTANCE;
    }

    private static final byte removeTemporaryAlias$lambda$146(final long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_i8(handle, status);
    }

    private static final Unit removeTemporaryAlias$lambda$147(final long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_i8(handle);
        return Unit.INSTANCE;
    }

    /**
     * Turns the i8 result back into a boolean.
     */
    private static final boolean removeTemporaryAlias$lambda$148(byte it) {
return FfiConverterBoolean.INSTANCE.lift(it);
    }

    /**
     * alias is lowered as a string before the native call.
     */
    public static Object removeTemporaryAlias$suspendImpl(PluginKit kit, String alias, Continuation $completion) {
        // Holds a call reference so the native object is not freed during the call.
        while (true) {
            long uniffiCounter = kit.callCounter.get();
            if (uniffiCounter == 0L) {
                break;
            }
            if (uniffiCounter == Long.MAX_VALUE) {
                StateErrors.raise(Texts.concat(kit, " call counter would overflow"));
                return null;
            }
            if (kit.callCounter.compareAndSet(uniffiCounter, 1L + uniffiCounter)) {
                long future;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_remove_temporary_alias(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(alias));
                } finally {
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 3), new FutureCompleteLambdas((byte) 13), new BufferFinishLambdas((byte) 21), new BufferFinishLambdas((byte) 22),
                        PluginFailure.ErrorHandler, $completion);
            }
        }
        StateErrors.raise(Texts.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Void helpers check only the call status and have no result to read.
     */
    private static final Unit resetConfig$lambda$150(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, pollData);
        return Unit.INSTANCE;
    }

    private static final Unit resetConfig$lambda$151(final long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit resetConfig$lambda$152(final long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * A void future yields nothing, so this only null-checks the Unit and returns Unit.INSTANCE.
     */
    private static final Unit resetConfig$lambda$153(Unit it) {
        it.getClass();
return Unit.INSTANCE;
    }

    /**
     * Starts reset_config for id and awaits it; there is no result value.
     */
    public static Object resetConfig$suspendImpl(PluginKit kit, String id, Continuation $completion) {
        // Holds a call reference so the native object is not freed during the call.
        while (true) {
            long uniffiCounter = kit.callCounter.get();
            if (uniffiCounter == 0L) {
                break;
            }
            if (uniffiCounter == Long.MAX_VALUE) {
                StateErrors.raise(Texts.concat(kit, " call counter would overflow"));
                return null;
            }
            if (kit.callCounter.compareAndSet(uniffiCounter, 1L + uniffiCounter)) {
                long future;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_reset_config(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(id));
                } finally {
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(future,
                        new VoidPollLambdas((byte) 16), new VoidCompleteLambdas((byte) 24), new VoidFinishLambdas((byte) 9), new VoidFinishLambdas((byte) 11),
                        PluginFailure.ErrorHandler, $completion);
                // The suspension marker must be passed up unchanged so the coroutine can resume
                // later. Any other result is dropped and Unit is returned, since the void future
                // carries no value.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        StateErrors.raise(Texts.concat(kit, " object has already been destroyed"));
        return null;
    }

    private static final Unit resetServiceUsage$lambda$155(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, pollData);
        return Unit.INSTANCE;
    }

    private static final Unit resetServiceUsage$lambda$156(final long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit resetServiceUsage$lambda$157(final long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    private static final Unit resetServiceUsage$lambda$158(Unit it) {
        it.getClass();
return Unit.INSTANCE;
    }

    /**
     * Same shape as resetConfig, with no argument besides the cloned handle.
     */
    public static Object resetServiceUsage$suspendImpl(PluginKit kit, Continuation $completion) {
        // Holds a call reference so the native object is not freed during the call.
        while (true) {
            long uniffiCounter = kit.callCounter.get();
            if (uniffiCounter == 0L) {
                break;
            }
            if (uniffiCounter == Long.MAX_VALUE) {
                StateErrors.raise(Texts.concat(kit, " call counter would overflow"));
                return null;
            }
            if (kit.callCounter.compareAndSet(uniffiCounter, 1L + uniffiCounter)) {
                long future;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_reset_service_usage(uniffiCloneHandle);
                } finally {
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(future,
                        new VoidPollLambdas((byte) 23), new FutureCompleteLambdas((byte) 0), new VoidFinishLambdas((byte) 23), new VoidFinishLambdas((byte) 24),
                        PluginFailure.ErrorHandler, $completion);
                // The suspension marker goes up unchanged. A finished call yields Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        StateErrors.raise(Texts.concat(kit, " object has already been destroyed"));
        return null;
    }

    private static final Unit restore$lambda$76(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, pollData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue restore$lambda$77(final long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit restore$lambda$78(final long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the result buffer as a List of RestoreRow.
     */
    private static final List restore$lambda$79( RustBuffer.ByValue it) {
        it.getClass();
return (List)
            ((FfiConverterRustBuffer) FfiConverterSequenceTypeRestoreRow.INSTANCE).lift(it);
    }

    /**
     * Takes no argument besides the cloned handle and awaits the restore rows.
     */
    public static Object restore$suspendImpl(PluginKit kit, Continuation $completion) {
        // Holds a call reference so the native object is not freed during the call.
        while (true) {
            long uniffiCounter = kit.callCounter.get();
            if (uniffiCounter == 0L) {
                break;
            }
            if (uniffiCounter == Long.MAX_VALUE) {
                StateErrors.raise(Texts.concat(kit, " call counter would overflow"));
                return null;
            }
            if (kit.callCounter.compareAndSet(uniffiCounter, 1L + uniffiCounter)) {
                long future;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_restore(uniffiCloneHandle);
                } finally {
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 0), new FutureCompleteLambdas((byte) 8), new BufferFinishLambdas((byte) 9), new BufferFinishLambdas((byte) 10),
                        PluginFailure.ErrorHandler, $completion);
            }
        }
        StateErrors.raise(Texts.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Forwarder for the serviceSave free helper.
     */
    public static Unit serviceSaveFree(final long handle) {
        return serviceSave$lambda$242(handle);
    }

    /**
     * Forwarders for completion helpers that return result buffers.
     */
    public static RustBuffer.ByValue installedRevocationsComplete(final long handle, UniffiRustCallStatus status) {
        return installedRevocations$lambda$29(handle, status);
    }

    public static RustBuffer.ByValue clearLeftoversComplete(final long handle, UniffiRustCallStatus status) {
        return clearLeftovers$lambda$106(handle, status);
    }

    public static RustBuffer.ByValue dataOverviewComplete(final long handle, UniffiRustCallStatus status) {
        return dataOverview$lambda$131(handle, status);
    }

    /**
     * Poll, complete and free helpers for a void future of saveDefaultOptions. They read only the
     * status.
     */
    private static final Unit saveDefaultOptions$lambda$230(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, pollData);
        return Unit.INSTANCE;
    }

    private static final Unit saveDefaultOptions$lambda$231(final long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit saveDefaultOptions$lambda$232(final long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * capability is lowered as a string and the native plugin_services call is awaited.
     */
    public static Object pluginServices$suspendImpl(PluginKit kit, String capability, Continuation $completion) {
        // Holds a call reference so the native object is not freed during the call.
        while (true) {
            long uniffiCounter = kit.callCounter.get();
            if (uniffiCounter == 0L) {
                break;
            }
            if (uniffiCounter == Long.MAX_VALUE) {
                StateErrors.raise(Texts.concat(kit, " call counter would overflow"));
                return null;
            }
            if (kit.callCounter.compareAndSet(uniffiCounter, 1L + uniffiCounter)) {
                long future;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_plugin_services(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(capability));
                } finally {
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 15), new FutureCompleteLambdas((byte) 23), new FutureFinishLambdas((byte) 9), new FutureFinishLambdas((byte) 10),
                        PluginFailure.ErrorHandler, $completion);
            }
        }
        StateErrors.raise(Texts.concat(kit, " object has already been destroyed"));
        return null;
    }
}
