package app.welrizo.sdk;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Continuation;
import unnamed.NativeCallDispatcher;
import unnamed.NativeCallDispatcher2;
import unnamed.PluginKitInvoker;
import unnamed.RustBufferCompleteConfig;
import unnamed.RustBufferPollerConfig;
import unnamed.RustFutureCallbackInvoker;
import unnamed.U64PollerConfig;
import unnamed.Unit;
import unnamed.UnsignedLong;
import unnamed.VoidPollerConfig;
import unnamed.CoroutineSingletons;
import unnamed.Formats;
import unnamed.WindowHelper;

/**
 * Wraps a native object handle. Every method call holds a counted reference on it, and the native
 * side is released through the cleanable only when that count reaches zero.
 */
public class PluginKit implements Disposable, AutoCloseable, PluginKitInterface {
    /**
     * Count of live references: 0 means the object is already destroyed. Every call raises it
     * before using the handle and lowers it again in a finally block, whether the call succeeds or
     * throws.
     */
    private final AtomicLong callCounter;
    /**
     * Run once, by whichever thread brings callCounter down to zero. It may be null, so every
     * release site checks it before calling clean().
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Static forwarders to the per-call helpers. Each passes its arguments through and returns the
     * helper's result unchanged.
     */
    public static Unit freePluginServices(long address) {
        return pluginServices$lambda$227(address);
    }

    public static Unit pollServiceStatus(long address, UniffiRustFutureContinuationCallback cb, long data) {
        return serviceStatus$lambda$245(address, cb, data);
    }

    public static DataOverviewInfo liftDataOverview(RustBuffer.ByValue buf) {
        return dataOverview$lambda$133(buf);
    }

    public static Unit pollInstallFile(long address, UniffiRustFutureContinuationCallback cb, long data) {
        return installFile$lambda$18(address, cb, data);
    }

    public static List liftAiModels(RustBuffer.ByValue buf) {
        return aiModels$lambda$183(buf);
    }

    public static ProgramDetailInfo liftPluginData(RustBuffer.ByValue buf) {
        return pluginData$lambda$143(buf);
    }

    public static Unit pollDeleteSecret(long address, UniffiRustFutureContinuationCallback cb, long data) {
        return deleteSecret$lambda$135(address, cb, data);
    }

    public static Unit pollServiceForm(long address, UniffiRustFutureContinuationCallback cb, long data) {
        return serviceForm$lambda$235(address, cb, data);
    }

    public static Unit freeConfigStatus(long address) {
        return configStatus$lambda$207(address);
    }

    /**
     * Starts the native ai_models call and suspends until its future completes. The counter is
     * held only while the handle is cloned and the call is started, not while the future is
     * awaited.
     */
    public static Object aiModels$suspendImpl(final PluginKit pluginKit, String str, Continuation continuation) {
        // Compare-and-set retry loop. If another thread changes the counter between get() and
        // compareAndSet(), the loop re-reads it instead of losing that update.
        while (true) {
            long j = pluginKit.callCounter.get();
            // Zero means the release has already run. Raising the counter from zero would hand a
            // freed handle to native code.
            if (j == 0) {
                WindowHelper.throwIllegalState(Formats.format(pluginKit, " object has already been destroyed"));
                return null;
            }
            // Refuse rather than wrap. Incrementing Long.MAX_VALUE would give a negative count,
            // and the zero check would then misjudge when to clean.
            if (j == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(Formats.format(pluginKit, " call counter would overflow"));
                return null;
            }
            // The increment must happen before the handle is used. Otherwise a concurrent release
            // could drop the count to zero and free the object mid-call.
            if (pluginKit.callCounter.compareAndSet(j, 1 + j)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_ai_models;
                try {
                    uniffi_welrizo_kit_fn_method_pluginkit_ai_models = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_ai_models(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str));
                } finally {
                    // If the object was released while this call held a reference, this decrement
                    // is the last one. The cleanup then runs here, after the native call has
                    // returned.
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The long returned above is a native future handle. From here on, polling,
                // completing, freeing and lifting happen through the supplied helpers, and
                // failures are mapped by PluginFailure.ErrorHandler.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_ai_models, new NativeCallDispatcher2((byte) 25), new PluginKitInvoker((byte) 3), new RustBufferPollerConfig((byte) 27), new RustBufferPollerConfig((byte) 28), PluginFailure.ErrorHandler, continuation);
            }
        }
    }

    /**
     * Helpers for one async call, used in this order: poll until ready, complete to take the
     * result, free the future, lift the buffer. The poll, complete and free functions must all be
     * the rust_buffer variant, because they act on the same future.
     */
    private static final Unit aiOverview$lambda$88(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        // getClass() is used only for its null check. A null callback throws NullPointerException
        // here before reaching native code.
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue aiOverview$lambda$89(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Frees the native future. It is separate from complete because the future must be freed
     * whether completion succeeded or failed.
     */
    private static final Unit aiOverview$lambda$90(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * The lifted buffer is decoded as an AiOverview. A null buffer throws before decoding.
     */
    private static final AiOverview aiOverview$lambda$91(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (AiOverview) FfiConverterTypeAiOverview.INSTANCE.lift(byValue);
    }

    /**
     * Same reference-counting sequence as aiModels$suspendImpl, with no arguments besides the
     * handle.
     */
    public static Object aiOverview$suspendImpl(PluginKit pluginKit, Continuation continuation) {
        while (true) {
            long j = pluginKit.callCounter.get();
            if (j == 0) {
                WindowHelper.throwIllegalState(Formats.format(pluginKit, " object has already been destroyed"));
                return null;
            }
            if (j == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(Formats.format(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(j, 1 + j)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_ai_overview;
                try {
                    uniffi_welrizo_kit_fn_method_pluginkit_ai_overview = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_ai_overview(pluginKit.uniffiCloneHandle());
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_ai_overview, new NativeCallDispatcher2((byte) 14), new RustBufferCompleteConfig((byte) 22), new RustBufferPollerConfig((byte) 5), new RustBufferPollerConfig((byte) 6), PluginFailure.ErrorHandler, continuation);
            }
        }
    }

    private static final Unit aiSaveChoices$lambda$185(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue aiSaveChoices$lambda$186(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    private static final Unit aiSaveChoices$lambda$187(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * Lifts a list of FormProblem. An empty list is a valid result.
     */
    private static final List aiSaveChoices$lambda$188(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (List) FfiConverterSequenceTypeFormProblem.INSTANCE.lift(byValue);
    }

    /**
     * The AiChoicesInfo is lowered while the reference is held, so a lowering failure still goes
     * through the finally block and releases it.
     */
    public static Object aiSaveChoices$suspendImpl(final PluginKit pluginKit, AiChoicesInfo aiChoicesInfo, Continuation continuation) {
        while (true) {
            long j = pluginKit.callCounter.get();
            if (j == 0) {
                WindowHelper.throwIllegalState(Formats.format(pluginKit, " object has already been destroyed"));
                return null;
            }
            if (j == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(Formats.format(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(j, 1 + j)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_ai_save_choices;
                try {
                    uniffi_welrizo_kit_fn_method_pluginkit_ai_save_choices = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_ai_save_choices(pluginKit.uniffiCloneHandle(), FfiConverterTypeAiChoicesInfo.INSTANCE.lower(aiChoicesInfo));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_ai_save_choices, new RustFutureCallbackInvoker((byte) 4), new PluginKitInvoker((byte) 11), new U64PollerConfig((byte) 15), new U64PollerConfig((byte) 16), PluginFailure.ErrorHandler, continuation);
            }
        }
    }

    private static final Unit aiTestProvider$lambda$190(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue aiTestProvider$lambda$191(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    private static final Unit aiTestProvider$lambda$192(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    private static final ProviderCheck aiTestProvider$lambda$193(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (ProviderCheck) FfiConverterTypeProviderCheck.INSTANCE.lift(byValue);
    }

    /**
     * Only the second string goes through the optional converter, so it is the only argument
     * lowered as a nullable value.
     */
    public static Object aiTestProvider$suspendImpl(final PluginKit pluginKit, String str, String str2, String str3, Continuation continuation) {
        while (true) {
            long j = pluginKit.callCounter.get();
            if (j == 0) {
                WindowHelper.throwIllegalState(Formats.format(pluginKit, " object has already been destroyed"));
                return null;
            }
            if (j == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(Formats.format(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(j, 1 + j)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_ai_test_provider;
                try {
                    uniffi_welrizo_kit_fn_method_pluginkit_ai_test_provider = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_ai_test_provider(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str), FfiConverterOptionalString.INSTANCE.lower(str2), FfiConverterString.INSTANCE.lower(str3));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_ai_test_provider, new RustFutureCallbackInvoker((byte) 24), new NativeCallDispatcher((byte) 2), new VoidPollerConfig((byte) 26), new VoidPollerConfig((byte) 27), PluginFailure.ErrorHandler, continuation);
            }
        }
    }

    private static final Unit approveInstalled$lambda$3(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final Unit approveInstalled$lambda$4(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(j, uniffiRustCallStatus);
        return Unit.INSTANCE;
    }

    private static final Unit approveInstalled$lambda$5(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(j);
        return Unit.INSTANCE;
    }

    /**
     * The native call returns nothing. This lift checks the Unit is non-null and returns the
     * shared Unit.INSTANCE.
     */
    private static final Unit approveInstalled$lambda$6(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Unit-returning variant of the same reference-counting sequence.
     */
    public static Object approveInstalled$suspendImpl(final PluginKit pluginKit, String str, Approval approval, Continuation continuation) {
        while (true) {
            long j = pluginKit.callCounter.get();
            if (j == 0) {
                WindowHelper.throwIllegalState(Formats.format(pluginKit, " object has already been destroyed"));
                return null;
            }
            if (j == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(Formats.format(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(j, 1 + j)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_approve_installed;
                try {
                    uniffi_welrizo_kit_fn_method_pluginkit_approve_installed = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_approve_installed(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str), FfiConverterTypeApproval.INSTANCE.lower(approval));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_approve_installed, new NativeCallDispatcher2((byte) 27), new PluginKitInvoker((byte) 5), new U64PollerConfig((byte) 1), new U64PollerConfig((byte) 3), PluginFailure.ErrorHandler, continuation);
                // COROUTINE_SUSPENDED has to be passed back unchanged so the caller suspends. Any
                // immediate result is replaced by Unit, because this call has no value to return.
                return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
            }
        }
    }

    private static final Unit checkRun$lambda$195(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue checkRun$lambda$196(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    private static final Unit checkRun$lambda$197(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    private static final List checkRun$lambda$198(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (List) FfiConverterSequenceTypeFormProblem.INSTANCE.lift(byValue);
    }

    /**
     * Mirror of aiTestProvider in argument shape, except that here the third string is the
     * optional one.
     */
    public static Object checkRun$suspendImpl(final PluginKit pluginKit, String str, String str2, String str3, Continuation continuation) {
        while (true) {
            long j = pluginKit.callCounter.get();
            if (j == 0) {
                WindowHelper.throwIllegalState(Formats.format(pluginKit, " object has already been destroyed"));
                return null;
            }
            if (j == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(Formats.format(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(j, 1 + j)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_check_run;
                try {
                    uniffi_welrizo_kit_fn_method_pluginkit_check_run = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_check_run(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2), FfiConverterOptionalString.INSTANCE.lower(str3));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_check_run, new NativeCallDispatcher2((byte) 22), new PluginKitInvoker((byte) 2), new U64PollerConfig((byte) 2), new U64PollerConfig((byte) 8), PluginFailure.ErrorHandler, continuation);
            }
        }
    }

    /**
     * Returns an unsigned count from native code. Otherwise it follows the same sequence as the
     * other calls.
     */
    public static Object clearAllDefaultOptions_I7RO_PI$suspendImpl(final PluginKit pluginKit, Continuation continuation) {
        while (true) {
            long j = pluginKit.callCounter.get();
            if (j == 0) {
                WindowHelper.throwIllegalState(Formats.format(pluginKit, " object has already been destroyed"));
                return null;
            }
            if (j == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(Formats.format(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(j, 1 + j)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_clear_all_default_options;
                try {
                    uniffi_welrizo_kit_fn_method_pluginkit_clear_all_default_options = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_clear_all_default_options(pluginKit.uniffiCloneHandle());
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_clear_all_default_options, new NativeCallDispatcher2((byte) 28), new PluginKitInvoker((byte) 6), new U64PollerConfig((byte) 4), new U64PollerConfig((byte) 5), PluginFailure.ErrorHandler, continuation);
            }
        }
    }

    /**
     * The poll, complete and free functions here are the u64 variants, matching this call's return
     * type. Mixing variants would act on the future as the wrong type.
     */
    private static final Unit clearAllDefaultOptions_I7RO_PI$lambda$95(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final long clearAllDefaultOptions_I7RO_PI$lambda$96(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(j, uniffiRustCallStatus);
    }

    private static final Unit clearAllDefaultOptions_I7RO_PI$lambda$97(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(j);
        return Unit.INSTANCE;
    }

    /**
     * A u64 arrives as a signed Java long, so values of 2^63 and above look negative. For example,
     * 2^64 − 1 arrives as −1L. Wrapping it in UnsignedLong keeps the unsigned reading.
     */
    private static final UnsignedLong clearAllDefaultOptions_I7RO_PI$lambda$98(long j) {
        return new UnsignedLong(FfiConverterULong.INSTANCE.lift_I7RO_PI(j));
    }

    /**
     * The boolean result crosses the boundary as an i8, so the i8 poll, complete and free
     * functions are used.
     */
    private static final Unit clearDefaultOptions$lambda$100(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_i8(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final byte clearDefaultOptions$lambda$101(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_i8(j, uniffiRustCallStatus);
    }

    private static final Unit clearDefaultOptions$lambda$102(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_i8(j);
        return Unit.INSTANCE;
    }

    /**
     * Converts the i8 returned by native code into a Java boolean.
     */
    private static final boolean clearDefaultOptions$lambda$103(byte b) {
        return FfiConverterBoolean.INSTANCE.lift(b);
    }

    /**
     * Both strings are lowered with the plain String converter; neither goes through the optional
     * converter.
     */
    public static Object clearDefaultOptions$suspendImpl(final PluginKit pluginKit, String str, String str2, Continuation continuation) {
        while (true) {
            long j = pluginKit.callCounter.get();
            if (j == 0) {
                WindowHelper.throwIllegalState(Formats.format(pluginKit, " object has already been destroyed"));
                return null;
            }
            if (j == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(Formats.format(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(j, 1 + j)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_clear_default_options;
                try {
                    uniffi_welrizo_kit_fn_method_pluginkit_clear_default_options = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_clear_default_options(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_clear_default_options, new RustFutureCallbackInvoker((byte) 9), new PluginKitInvoker((byte) 16), new U64PollerConfig((byte) 25), new U64PollerConfig((byte) 26), PluginFailure.ErrorHandler, continuation);
            }
        }
    }

    /**
     * Helpers for clearLeftovers, which uses the rust_buffer future functions.
     */
    private static final Unit clearLeftovers$lambda$105(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue clearLeftovers$lambda$106(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }
}
