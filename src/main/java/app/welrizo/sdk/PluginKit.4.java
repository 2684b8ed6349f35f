package app.welrizo.sdk;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Continuation;
import unnamed.Formats;
import unnamed.FfiConversionFunction;
import unnamed.NativeCallDispatcher;
import unnamed.NativeCallDispatcher2;
import unnamed.RustBufferCompleteConfig;
import unnamed.RustBufferPollerConfig;
import unnamed.RustFutureCallbackInvoker;
import unnamed.PluginKitInvoker;
import unnamed.U64PollerConfig;
import unnamed.Unit;
import unnamed.WindowHelper;

/**
 * Wraps a native plugin kit object reached through UniffiLib. Each method holds a slot in
 * callCounter for as long as it needs the native handle, and cleanable runs when the count falls
 * to zero.
 */
public class PluginKit implements Disposable, AutoCloseable, PluginKitInterface {
    /**
     * Number of slots currently held on the native object. Zero means destroyed and is never
     * incremented again.
     */
    private final AtomicLong callCounter;
    /**
     * Can be null, so every release path checks it before calling clean.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Lifts the data_overview result into a DataOverviewInfo. getClass() throws
     * NullPointerException on a null buffer before the converter sees it.
     */
    private static final DataOverviewInfo dataOverview$lambda$133(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (DataOverviewInfo) ((FfiConverterRustBuffer) FfiConverterTypeDataOverviewInfo.INSTANCE).lift(byValue);
    }

    /**
     * Starts data_overview natively and passes the returned future handle to uniffiRustCallAsync,
     * which suspends on continuation until the result arrives. It fails through throwIllegalState
     * if the object is destroyed or the counter is full.
     */
    public static Object dataOverview$suspendImpl(PluginKit pluginKit, Continuation continuation) {
        // Hold a call slot so the native handle is not freed while the call starts.
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count != 0) {
                // Adding one to Long.MAX_VALUE would wrap to a negative count, so the call is
                // refused instead.
                if (count == Long.MAX_VALUE) {
                    WindowHelper.throwIllegalState(Formats.concat(pluginKit, " call counter would overflow"));
                    return null;
                }
                // compareAndSet fails if another thread changed the count between get and here,
                // such as a concurrent call or a release. The loop then rereads and retries, so a
                // slot is never taken on a count that has already dropped to zero.
                if (pluginKit.callCounter.compareAndSet(count, 1 + count)) {
                    long uniffi_welrizo_kit_fn_method_pluginkit_data_overview;
                    // Argument lowering and the native call both sit inside try, so the slot is
                    // given back even if either throws.
                    try {
                        uniffi_welrizo_kit_fn_method_pluginkit_data_overview = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_data_overview(pluginKit.uniffiCloneHandle());
                    } finally {
                        // Reaching zero here means this call held the last slot, so it frees the
                        // native object on the way out.
                        if (pluginKit.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                            if (cleanable != null) {
                                cleanable.clean();
                            }
                        }
                    }
                    // The slot is already released at this point, so the wait inside
                    // uniffiRustCallAsync runs with no slot held. Native failures reported through
                    // the call status go to PluginFailure.ErrorHandler.
                    return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_data_overview, new RustFutureCallbackInvoker((byte) 5), new PluginKitInvoker((byte) 12), new U64PollerConfig((byte) 17), new U64PollerConfig((byte) 18), PluginFailure.ErrorHandler, continuation);
                }
            } else {
                // A count of zero means the native object is gone, and no call may start on it.
                WindowHelper.throwIllegalState(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
        }
    }

    /**
     * Poll step for a future that yields a rust_buffer. It hands the continuation callback and
     * callbackData to the native poll for handle.
     */
    private static final Unit defaultOptions$lambda$215(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Completion step that takes the result buffer for handle. Any native failure is written into
     * uniffiRustCallStatus rather than thrown here.
     */
    private static final RustBuffer.ByValue defaultOptions$lambda$216(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Frees the native future behind handle, so the handle must not be polled or completed
     * afterwards.
     */
    private static final Unit defaultOptions$lambda$217(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * The result is an optional string, so a null return stands for an absent value.
     */
    private static final String defaultOptions$lambda$218(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (String) ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lift(byValue);
    }

    /**
     * Same slot protocol as dataOverview$suspendImpl. Both strings are lowered inside the try, so
     * a failure in either still releases the slot.
     */
    public static Object defaultOptions$suspendImpl(PluginKit pluginKit, String pluginName, String pluginVersion, Continuation continuation) {
        // Hold a call slot so the native handle is not freed while the call starts.
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    WindowHelper.throwIllegalState(Formats.concat(pluginKit, " call counter would overflow"));
                    return null;
                }
                if (pluginKit.callCounter.compareAndSet(count, 1 + count)) {
                    long uniffi_welrizo_kit_fn_method_pluginkit_default_options;
                    try {
                        uniffi_welrizo_kit_fn_method_pluginkit_default_options = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_default_options(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(pluginName), FfiConverterString.INSTANCE.lower(pluginVersion));
                    } finally {
                        if (pluginKit.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                            if (cleanable != null) {
                                cleanable.clean();
                            }
                        }
                    }
                    // The slot is already released here, so the wait below runs without holding
                    // one.
                    return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_default_options, new RustFutureCallbackInvoker((byte) 1), new PluginKitInvoker((byte) 9), new U64PollerConfig((byte) 11), new U64PollerConfig((byte) 12), PluginFailure.ErrorHandler, continuation);
                }
            } else {
                WindowHelper.throwIllegalState(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
        }
    }

    /**
     * Poll step for a future whose result is a single i8.
     */
    private static final Unit deleteSecret$lambda$135(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_i8(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Returns the raw i8 result, which deleteSecret$lambda$138 turns into a boolean.
     */
    private static final byte deleteSecret$lambda$136(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_i8(handle, uniffiRustCallStatus);
    }

    private static final Unit deleteSecret$lambda$137(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_i8(handle);
        return Unit.INSTANCE;
    }

    /**
     * Converts the native byte to a boolean through FfiConverterBoolean.
     */
    private static final boolean deleteSecret$lambda$138(byte b) {
        return FfiConverterBoolean.INSTANCE.lift(b);
    }

    /**
     * Same slot protocol as dataOverview$suspendImpl. The awaited result is the boolean lifted by
     * deleteSecret$lambda$138.
     */
    public static Object deleteSecret$suspendImpl(PluginKit pluginKit, String pluginName, String secretName, Continuation continuation) {
        // Hold a call slot so the native handle is not freed while the call starts.
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    WindowHelper.throwIllegalState(Formats.concat(pluginKit, " call counter would overflow"));
                    return null;
                }
                if (pluginKit.callCounter.compareAndSet(count, 1 + count)) {
                    long uniffi_welrizo_kit_fn_method_pluginkit_delete_secret;
                    try {
                        uniffi_welrizo_kit_fn_method_pluginkit_delete_secret = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_delete_secret(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(pluginName), FfiConverterString.INSTANCE.lower(secretName));
                    } finally {
                        if (pluginKit.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                            if (cleanable != null) {
                                cleanable.clean();
                            }
                        }
                    }
                    return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_delete_secret, new NativeCallDispatcher2((byte) 13), new RustBufferCompleteConfig((byte) 20), new RustBufferPollerConfig((byte) 3), new RustBufferPollerConfig((byte) 4), PluginFailure.ErrorHandler, continuation);
                }
            } else {
                WindowHelper.throwIllegalState(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
        }
    }

    /**
     * This and the following public static methods only forward to the private step functions, so
     * those steps can be reached from outside this class. They add no checks of their own.
     */
    public static Unit pollUninstall(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        return uninstall$lambda$83(handle, uniffiRustFutureContinuationCallback, callbackData);
    }

    public static RustBuffer.ByValue completeServiceStatus(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return serviceStatus$lambda$246(handle, uniffiRustCallStatus);
    }

    public static long completeClearAllDefaultOptions(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return clearAllDefaultOptions_I7RO_PI$lambda$96(handle, uniffiRustCallStatus);
    }

    public static Unit freeClearDefaultOptions(long handle) {
        return clearDefaultOptions$lambda$102(handle);
    }

    public static Unit pollClearServiceUsage(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        return clearServiceUsage_lY_8dp8$lambda$115(handle, uniffiRustFutureContinuationCallback, callbackData);
    }

    public static Unit pollConfigSave(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        return configSave$lambda$200(handle, uniffiRustFutureContinuationCallback, callbackData);
    }

    public static Unit pollClearLeftovers(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        return clearLeftovers$lambda$105(handle, uniffiRustFutureContinuationCallback, callbackData);
    }

    /**
     * Poll step for the form future, which yields a rust_buffer.
     */
    private static final Unit form$lambda$220(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Completion step for the form future. Failures go into uniffiRustCallStatus.
     */
    private static final RustBuffer.ByValue form$lambda$221(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Frees the native form future, so handle is invalid afterwards.
     */
    private static final Unit form$lambda$222(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the result into a FormView. A null buffer throws NullPointerException at getClass().
     */
    private static final FormView form$lambda$223(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (FormView) ((FfiConverterRustBuffer) FfiConverterTypeFormView.INSTANCE).lift(byValue);
    }

    /**
     * Same slot protocol as dataOverview$suspendImpl. formPortRef is lowered into a buffer inside
     * the try, so a failure there still releases the slot.
     */
    public static Object form$suspendImpl(PluginKit pluginKit, String pluginName, FormPortRef formPortRef, Continuation continuation) {
        // Hold a call slot so the native handle is not freed while the call starts.
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    WindowHelper.throwIllegalState(Formats.concat(pluginKit, " call counter would overflow"));
                    return null;
                }
                if (pluginKit.callCounter.compareAndSet(count, 1 + count)) {
                    long uniffi_welrizo_kit_fn_method_pluginkit_form;
                    try {
                        uniffi_welrizo_kit_fn_method_pluginkit_form = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_form(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(pluginName), ((FfiConverterRustBuffer) FfiConverterTypeFormPortRef.INSTANCE).lower((Object) formPortRef));
                    } finally {
                        if (pluginKit.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                            if (cleanable != null) {
                                cleanable.clean();
                            }
                        }
                    }
                    return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_form, new RustFutureCallbackInvoker((byte) 26), new NativeCallDispatcher((byte) 4), new FfiConversionFunction((byte) 1), new FfiConversionFunction((byte) 2), PluginFailure.ErrorHandler, continuation);
                }
            } else {
                WindowHelper.throwIllegalState(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
        }
    }

    public static FormView liftServiceForm(RustBuffer.ByValue byValue) {
        return serviceForm$lambda$238(byValue);
    }

    public static RustBuffer.ByValue completeForm(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return form$lambda$221(handle, uniffiRustCallStatus);
    }

    public static boolean liftRemoveTemporaryAlias(byte b) {
        return removeTemporaryAlias$lambda$148(b);
    }

    public static List liftAiSaveChoices(RustBuffer.ByValue byValue) {
        return aiSaveChoices$lambda$188(byValue);
    }

    public static Unit freeRestore(long handle) {
        return restore$lambda$78(handle);
    }

    public static Unit freeAiSaveChoices(long handle) {
        return aiSaveChoices$lambda$187(handle);
    }

    public static Unit pollResetConfig(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        return resetConfig$lambda$150(handle, uniffiRustFutureContinuationCallback, callbackData);
    }

    public static Unit pollResetServiceUsage(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        return resetServiceUsage$lambda$155(handle, uniffiRustFutureContinuationCallback, callbackData);
    }

    public static byte completeDeleteSecret(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return deleteSecret$lambda$136(handle, uniffiRustCallStatus);
    }

    public static Unit completeResetConfig(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return resetConfig$lambda$151(handle, uniffiRustCallStatus);
    }

    public static Unit freeConfigValues(long handle) {
        return configValues$lambda$212(handle);
    }

    /**
     * Frees the native inspect_file future, so handle is invalid afterwards.
     */
    private static final Unit inspectFile$lambda$10(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the inspect_file result into a PackagePreview. A null buffer throws at getClass().
     */
    private static final PackagePreview inspectFile$lambda$11(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (PackagePreview) ((FfiConverterRustBuffer) FfiConverterTypePackagePreview.INSTANCE).lift(byValue);
    }

    /**
     * Poll step for the inspect_file future.
     */
    private static final Unit inspectFile$lambda$8(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Completion step for the inspect_file future. Failures go into uniffiRustCallStatus.
     */
    private static final RustBuffer.ByValue inspectFile$lambda$9(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Same slot protocol as dataOverview$suspendImpl. path is lowered inside the try.
     */
    public static Object inspectFile$suspendImpl(PluginKit pluginKit, String path, Continuation continuation) {
        // Hold a call slot so the native handle is not freed while the call starts.
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    WindowHelper.throwIllegalState(Formats.concat(pluginKit, " call counter would overflow"));
                    return null;
                }
                if (pluginKit.callCounter.compareAndSet(count, 1 + count)) {
                    long uniffi_welrizo_kit_fn_method_pluginkit_inspect_file;
                    try {
                        uniffi_welrizo_kit_fn_method_pluginkit_inspect_file = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_inspect_file(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(path));
                    } finally {
                        if (pluginKit.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                            if (cleanable != null) {
                                cleanable.clean();
                            }
                        }
                    }
                    return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_inspect_file, new NativeCallDispatcher2((byte) 19), new RustBufferCompleteConfig((byte) 27), new RustBufferPollerConfig((byte) 17), new RustBufferPollerConfig((byte) 18), PluginFailure.ErrorHandler, continuation);
                }
            } else {
                WindowHelper.throwIllegalState(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
        }
    }

    /**
     * Poll step for the inspect_installed future.
     */
    private static final Unit inspectInstalled$lambda$13(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Completion step for the inspect_installed future.
     */
    private static final RustBuffer.ByValue inspectInstalled$lambda$14(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Frees the native inspect_installed future, so handle is invalid afterwards.
     */
    private static final Unit inspectInstalled$lambda$15(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the result into a PackagePreview, the same type inspectFile yields.
     */
    private static final PackagePreview inspectInstalled$lambda$16(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (PackagePreview) ((FfiConverterRustBuffer) FfiConverterTypePackagePreview.INSTANCE).lift(byValue);
    }

    /**
     * Same slot protocol as dataOverview$suspendImpl, for a plugin that is already installed.
     */
    public static Object inspectInstalled$suspendImpl(PluginKit pluginKit, String pluginName, Continuation continuation) {
        // Hold a call slot so the native handle is not freed while the call starts.
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    WindowHelper.throwIllegalState(Formats.concat(pluginKit, " call counter would overflow"));
                    return null;
                }
                if (pluginKit.callCounter.compareAndSet(count, 1 + count)) {
                    long uniffi_welrizo_kit_fn_method_pluginkit_inspect_installed;
                    try {
                        uniffi_welrizo_kit_fn_method_pluginkit_inspect_installed = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_inspect_installed(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(pluginName));
                    } finally {
                        if (pluginKit.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                            if (cleanable != null) {
                                cleanable.clean();
                            }
                        }
                    }
                    return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_inspect_installed, new NativeCallDispatcher2((byte) 24), new PluginKitInvoker((byte) 1), new RustBufferPollerConfig((byte) 25), new RustBufferPollerConfig((byte) 26), PluginFailure.ErrorHandler, continuation);
                }
            } else {
                WindowHelper.throwIllegalState(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
        }
    }

    /**
     * Poll step for the install_file future.
     */
    private static final Unit installFile$lambda$18(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Completion step for the install_file future. Failures go into uniffiRustCallStatus.
     */
    private static final RustBuffer.ByValue installFile$lambda$19(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Frees the native install_file future, so handle is invalid afterwards.
     */
    private static final Unit installFile$lambda$20(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the install_file result into an InstallOutcome.
     */
    private static final InstallOutcome installFile$lambda$21(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (InstallOutcome) ((FfiConverterRustBuffer) FfiConverterTypeInstallOutcome.INSTANCE).lift(byValue);
    }

    /**
     * Same slot protocol as dataOverview$suspendImpl. path, approval and flag are all lowered
     * inside the try, in that order.
     */
    public static Object installFile$suspendImpl(PluginKit pluginKit, String path, Approval approval, boolean flag, Continuation continuation) {
        // Hold a call slot so the native handle is not freed while the call starts.
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    WindowHelper.throwIllegalState(Formats.concat(pluginKit, " call counter would overflow"));
                    return null;
                }
                if (pluginKit.callCounter.compareAndSet(count, 1 + count)) {
                    long uniffi_welrizo_kit_fn_method_pluginkit_install_file;
                    try {
                        uniffi_welrizo_kit_fn_method_pluginkit_install_file = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_install_file(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(path), ((FfiConverterRustBuffer) FfiConverterTypeApproval.INSTANCE).lower((Object) approval), FfiConverterBoolean.INSTANCE.lower(flag));
                    } finally {
                        if (pluginKit.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                            if (cleanable != null) {
                                cleanable.clean();
                            }
                        }
                    }
                    return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_install_file, new RustFutureCallbackInvoker((byte) 10), new PluginKitInvoker((byte) 18), new U64PollerConfig((byte) 27), new U64PollerConfig((byte) 28), PluginFailure.ErrorHandler, continuation);
                }
            } else {
                WindowHelper.throwIllegalState(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
        }
    }

    /**
     * Poll step for the installed preview future.
     */
    private static final Unit installedPreview$lambda$23(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Completion step for the installed preview future.
     */
    private static final RustBuffer.ByValue installedPreview$lambda$24(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Frees the native installed preview future, so handle is invalid afterwards.
     */
    private static final Unit installedPreview$lambda$25(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the result into a PackagePreview. A null buffer throws at getClass().
     */
    private static final PackagePreview installedPreview$lambda$26(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (PackagePreview) ((FfiConverterRustBuffer) FfiConverterTypePackagePreview.INSTANCE).lift(byValue);
    }
}
