package app.welrizo.sdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.FfiConversionFunction;
import unnamed.Formats;
import unnamed.NativeCallDispatcher;
import unnamed.NativeCallDispatcher2;
import unnamed.PluginKitInvoker;
import unnamed.RustBufferCompleteConfig;
import unnamed.RustBufferPollerConfig;
import unnamed.RustFutureCallbackInvoker;
import unnamed.StateChecks;
import unnamed.U64PollerConfig;
import unnamed.Unit;
import unnamed.VoidPollerConfig;

/**
 * Every suspend method keeps the same reference count in callCounter. A count of 0 means
 * destroyed, and the count that first returns to 0 runs the cleaner.
 */
public class PluginKit implements Disposable, AutoCloseable, PluginKitInterface {
    private final AtomicLong callCounter;
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Ignores the lifted value and always yields Unit, so the save result reaches callers only as
     * success or failure.
     */
    private static final Unit saveDefaultOptions$lambda$233(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Shared pattern: take a reference, pass a cloned handle and the lowered arguments to the
     * native method, release the reference, then await the future it returns.
     */
    public static Object saveDefaultOptions$suspendImpl(PluginKit kit, String name, String legacy_path,
            String options_json, Continuation continuation) {
        // Holds a call reference while the native handle is cloned; the last release frees the object.
        while (true) {
            long count = kit.callCounter.get();
            // A count of 0 is final. Once the last reference is released, no call may take a new
            // one.
            if (count == 0L) {
                break;
            }
            // Refuses at Long.MAX_VALUE so the increment below can never wrap to a negative count.
            if (count == Long.MAX_VALUE) {
                StateChecks.fail(Formats.describe(kit, " call counter would overflow"));
                return null;
            }
            // A compare-and-set, not an unconditional increment, so a count that fell to 0 since
            // the read is never brought back. If the set fails, the loop reads the count again.
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_save_default_options;
                try {
                    // The native side gets a clone of the handle. The future it starts therefore
                    // holds its own reference and keeps working after callCounter is released
                    // below.
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString string = FfiConverterString.INSTANCE;
                    uniffi_welrizo_kit_fn_method_pluginkit_save_default_options = lib.uniffi_welrizo_kit_fn_method_pluginkit_save_default_options(uniffiCloneHandle,
                            string.lower(name), string.lower(legacy_path), string.lower(options_json));
                } finally {
                    // Runs even when lowering an argument or the native call throws, so the
                    // reference taken above is always given back. Whichever caller brings the
                    // count to 0 frees the native object.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The future is awaited only after the reference is released. Native failures are
                // turned into exceptions through PluginFailure.ErrorHandler.
                Object result = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_save_default_options,
                        new NativeCallDispatcher2((byte) 15), new RustBufferCompleteConfig((byte) 23),
                        new RustBufferPollerConfig((byte) 7), new RustBufferPollerConfig((byte) 8),
                        PluginFailure.ErrorHandler, continuation);
                // The native future is not done yet. The marker is passed up unchanged so the
                // caller suspends too, and the continuation is resumed later.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // The future finished without suspending. The result is Unit whatever the future
                // produced.
                return Unit.INSTANCE;
            }
        }
        // Reached only after the count was read as 0, meaning the object has already been
        // destroyed.
        StateChecks.fail(Formats.describe(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step: the native future is asked to invoke callback with callbackData when it can make
     * progress.
     */
    private static final Unit serviceForm$lambda$235(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step: returns the result buffer. A native failure is reported through status rather
     * than the return value.
     */
    private static final RustBuffer.ByValue serviceForm$lambda$236(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step: releases the native future for this handle. The handle must not be used after
     * this.
     */
    private static final Unit serviceForm$lambda$237(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step: decodes the completed buffer into a FormView.
     */
    private static final FormView serviceForm$lambda$238(RustBuffer.ByValue value) {
        return (FormView) ((FfiConverterRustBuffer) FfiConverterTypeFormView.INSTANCE).lift(value);
    }

    /**
     * Same reference pattern as saveDefaultOptions. Here the result of uniffiRustCallAsync is
     * returned as is: either the suspension marker or the finished value.
     */
    public static Object serviceForm$suspendImpl(PluginKit kit, String name, ServiceTarget target,
            Continuation continuation) {
        while (true) {
            long count = kit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                StateChecks.fail(Formats.describe(kit, " call counter would overflow"));
                return null;
            }
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_service_form;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_pluginkit_service_form = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_service_form(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(name),
                            ((FfiConverterRustBuffer) FfiConverterTypeServiceTarget.INSTANCE).lower((Object) target));
                } finally {
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // No unwrapping here. Whatever uniffiRustCallAsync returns goes straight to the
                // caller.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_service_form,
                        new RustFutureCallbackInvoker((byte) 11), new PluginKitInvoker((byte) 19),
                        new U64PollerConfig((byte) 29), new VoidPollerConfig((byte) 0),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        StateChecks.fail(Formats.describe(kit, " object has already been destroyed"));
        return null;
    }

    private static final Unit serviceSave$lambda$240(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue serviceSave$lambda$241(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit serviceSave$lambda$242(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * The buffer decodes to a list of FormProblem values.
     */
    private static final List serviceSave$lambda$243(RustBuffer.ByValue value) {
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeFormProblem.INSTANCE).lift(value);
    }

    /**
     * values is lowered with the map-of-optional-string converter. target goes through the
     * ServiceTarget converter, as in serviceForm and serviceStatus.
     */
    public static Object serviceSave$suspendImpl(PluginKit kit, String name, ServiceTarget target, String key,
            Map<String, String> values, Continuation continuation) {
        while (true) {
            long count = kit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                StateChecks.fail(Formats.describe(kit, " call counter would overflow"));
                return null;
            }
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_service_save;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString string = FfiConverterString.INSTANCE;
                    uniffi_welrizo_kit_fn_method_pluginkit_service_save = lib.uniffi_welrizo_kit_fn_method_pluginkit_service_save(uniffiCloneHandle,
                            string.lower(name),
                            ((FfiConverterRustBuffer) FfiConverterTypeServiceTarget.INSTANCE).lower((Object) target),
                            string.lower(key),
                            ((FfiConverterRustBuffer) FfiConverterMapStringOptionalString.INSTANCE).lower((Object) values));
                } finally {
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_service_save,
                        new RustFutureCallbackInvoker((byte) 29), new RustBufferCompleteConfig((byte) 21),
                        new RustBufferPollerConfig((byte) 10), new RustBufferPollerConfig((byte) 16),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        StateChecks.fail(Formats.describe(kit, " object has already been destroyed"));
        return null;
    }

    private static final Unit serviceStatus$lambda$245(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue serviceStatus$lambda$246(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit serviceStatus$lambda$247(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * The buffer decodes to a ConfigState.
     */
    private static final ConfigState serviceStatus$lambda$248(RustBuffer.ByValue value) {
        return (ConfigState) ((FfiConverterRustBuffer) FfiConverterTypeConfigState.INSTANCE).lift(value);
    }

    public static Object serviceStatus$suspendImpl(PluginKit kit, String name, ServiceTarget target,
            Continuation continuation) {
        while (true) {
            long count = kit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                StateChecks.fail(Formats.describe(kit, " call counter would overflow"));
                return null;
            }
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_service_status;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_pluginkit_service_status = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_service_status(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(name),
                            ((FfiConverterRustBuffer) FfiConverterTypeServiceTarget.INSTANCE).lower((Object) target));
                } finally {
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_service_status,
                        new RustFutureCallbackInvoker((byte) 28), new NativeCallDispatcher((byte) 6),
                        new FfiConversionFunction((byte) 5), new RustBufferPollerConfig((byte) 0),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        StateChecks.fail(Formats.describe(kit, " object has already been destroyed"));
        return null;
    }

    private static final Unit serviceValues$lambda$250(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue serviceValues$lambda$251(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit serviceValues$lambda$252(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * The buffer decodes to a plain String, with no record converter involved.
     */
    private static final String serviceValues$lambda$253(RustBuffer.ByValue value) {
        return FfiConverterString.INSTANCE.lift(value);
    }

    public static Object serviceValues$suspendImpl(PluginKit kit, String name, ServiceTarget target,
            Continuation continuation) {
        while (true) {
            long count = kit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                StateChecks.fail(Formats.describe(kit, " call counter would overflow"));
                return null;
            }
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_service_values;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_pluginkit_service_values = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_service_values(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(name),
                            ((FfiConverterRustBuffer) FfiConverterTypeServiceTarget.INSTANCE).lower((Object) target));
                } finally {
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_service_values,
                        new RustFutureCallbackInvoker((byte) 17), new PluginKitInvoker((byte) 25),
                        new VoidPollerConfig((byte) 13), new VoidPollerConfig((byte) 14),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        StateChecks.fail(Formats.describe(kit, " object has already been destroyed"));
        return null;
    }

    private static final Unit storeKeys$lambda$160(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue storeKeys$lambda$161(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit storeKeys$lambda$162(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * The buffer decodes to one StoreKeysPage.
     */
    private static final StoreKeysPage storeKeys$lambda$163(RustBuffer.ByValue value) {
        return (StoreKeysPage) ((FfiConverterRustBuffer) FfiConverterTypeStoreKeysPage.INSTANCE).lift(value);
    }

    /**
     * cursor is lowered as an optional string, so null is sent as an absent value rather than
     * rejected. prefix goes through the plain string converter.
     */
    public static Object storeKeys$suspendImpl(PluginKit kit, String prefix, String cursor,
            Continuation continuation) {
        while (true) {
            long count = kit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                StateChecks.fail(Formats.describe(kit, " call counter would overflow"));
                return null;
            }
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_store_keys;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_pluginkit_store_keys = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_store_keys(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(prefix),
                            ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) cursor));
                } finally {
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_store_keys,
                        new RustFutureCallbackInvoker((byte) 6), new PluginKitInvoker((byte) 14),
                        new U64PollerConfig((byte) 19), new U64PollerConfig((byte) 20),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        StateChecks.fail(Formats.describe(kit, " object has already been destroyed"));
        return null;
    }

    // Static accessors through which the future callbacks reach the private lambdas.
    public static Unit resetServiceUsageComplete(long handle, UniffiRustCallStatus status) {
        return resetServiceUsage$lambda$156(handle, status);
    }

    public static Unit serviceStatusFree(long handle) {
        return serviceStatus$lambda$247(handle);
    }

    public static Unit registryInstallPreviewPoll(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return registryInstallPreview$lambda$66(handle, callback, callbackData);
    }

    public static long openContentComplete(long handle, UniffiRustCallStatus status) {
        return openContent$lambda$53(handle, status);
    }

    public static Unit pluginDataPoll(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return pluginData$lambda$140(handle, callback, callbackData);
    }

    public static String defaultOptionsLift(RustBuffer.ByValue value) {
        return defaultOptions$lambda$218(value);
    }

    public static String configValuesLift(RustBuffer.ByValue value) {
        return configValues$lambda$213(value);
    }

    public static RustBuffer.ByValue defaultOptionsComplete(long handle, UniffiRustCallStatus status) {
        return defaultOptions$lambda$216(handle, status);
    }

    private static final Unit uninstall$lambda$83(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue uninstall$lambda$84(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit uninstall$lambda$85(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * The buffer decodes to an UninstallOutcome.
     */
    private static final UninstallOutcome uninstall$lambda$86(RustBuffer.ByValue value) {
        return (UninstallOutcome) ((FfiConverterRustBuffer) FfiConverterTypeUninstallOutcome.INSTANCE).lift(value);
    }

    /**
     * purge_data crosses the boundary through the boolean converter. Like the other methods, the
     * call fails at once if the object has already been destroyed.
     */
    public static Object uninstall$suspendImpl(PluginKit kit, String plugin_id, boolean purge_data,
            Continuation continuation) {
        while (true) {
            long count = kit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                StateChecks.fail(Formats.describe(kit, " call counter would overflow"));
                return null;
            }
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_uninstall;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_pluginkit_uninstall = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_uninstall(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(plugin_id), FfiConverterBoolean.INSTANCE.lower(purge_data));
                } finally {
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_uninstall,
                        new NativeCallDispatcher2((byte) 26), new PluginKitInvoker((byte) 4),
                        new RustBufferPollerConfig((byte) 29), new U64PollerConfig((byte) 0),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        StateChecks.fail(Formats.describe(kit, " object has already been destroyed"));
        return null;
    }

    private static final Unit uninstallSummary$lambda$165(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue uninstallSummary$lambda$166(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit uninstallSummary$lambda$167(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * The buffer decodes to an UninstallSummaryInfo.
     */
    private static final UninstallSummaryInfo uninstallSummary$lambda$168(RustBuffer.ByValue value) {
        return (UninstallSummaryInfo) ((FfiConverterRustBuffer) FfiConverterTypeUninstallSummaryInfo.INSTANCE)
                .lift(value);
    }

    /**
     * Takes only the plugin id. Apart from that, the reference and release steps match the other
     * suspend methods.
     */
    public static Object uninstallSummary$suspendImpl(PluginKit kit, String plugin_id, Continuation continuation) {
        while (true) {
            long count = kit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                StateChecks.fail(Formats.describe(kit, " call counter would overflow"));
                return null;
            }
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_uninstall_summary;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_pluginkit_uninstall_summary = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_uninstall_summary(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(plugin_id));
                } finally {
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_uninstall_summary,
                        new RustFutureCallbackInvoker((byte) 23), new NativeCallDispatcher((byte) 1),
                        new VoidPollerConfig((byte) 23), new VoidPollerConfig((byte) 25),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        StateChecks.fail(Formats.describe(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Same kind of static accessor as the group above, for the restore poll step.
     */
    public static Unit restorePoll(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return restore$lambda$76(handle, callback, callbackData);
    }
}
