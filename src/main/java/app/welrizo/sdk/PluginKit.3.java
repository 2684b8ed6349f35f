package app.welrizo.sdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Continuation;
import unnamed.Failures;
import unnamed.Formats;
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

/**
 * Handle to a native PluginKit object. Each async method follows the same steps. It takes a call
 * reference on callCounter and starts the native future with a cloned handle. It then releases the
 * reference and lets uniffiRustCallAsync poll, complete and free the future.
 */
public class PluginKit implements Disposable, AutoCloseable, PluginKitInterface {
    /**
     * Number of live references to the native object. A value of 0 means it is gone and no new
     * call may start. The count is changed only through get, compareAndSet and decrementAndGet, so
     * concurrent calls cannot lose an update.
     */
    private final AtomicLong callCounter;
    /**
     * Runs when callCounter falls to 0. It may be null, and every caller checks for that before
     * calling clean.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Frees the rust-buffer future handle that clearLeftovers started. The handle must not be used
     * after this.
     */
    private static final Unit clearLeftovers$lambda$107(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * getClass() throws NullPointerException on a null buffer before the lift is attempted. The
     * completed buffer is lifted as LeftoversClearedInfo.
     */
    private static final LeftoversClearedInfo clearLeftovers$lambda$108(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (LeftoversClearedInfo) FfiConverterTypeLeftoversClearedInfo.INSTANCE.lift(byValue);
    }

    public static Object clearLeftovers$suspendImpl(final PluginKit pluginKit, Continuation continuation) {
        // Hold a call reference so the native handle is not freed while the call starts.
        while (true) {
            long jLongValue = pluginKit.callCounter.get();
            // A count of zero means the object is gone. Leave the loop and fail rather than pass a
            // released handle to native code.
            if (jLongValue == 0) {
                break;
            }
            // Refuse to increment past Long.MAX_VALUE, because the count would wrap to a negative
            // value and the zero test would stop meaning anything.
            if (jLongValue == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            // compareAndSet fails if another thread changed the count between the get and here;
            // the loop then rereads it and tries again. For example, a count of 1 becomes 2 for
            // this call and drops back to 1 in the finally block.
            if (pluginKit.callCounter.compareAndSet(jLongValue, jLongValue + 1)) {
                long futureHandle;
                try {
                    // The reference covers only the start of the future. Once the future handle is
                    // returned the reference is dropped, and the future is then driven by
                    // uniffiRustCallAsync.
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_clear_leftovers(pluginKit.uniffiCloneHandle());
                } finally {
                    // This runs even when the native call throws, so a failed start never leaves
                    // the count raised. Reaching 0 here means the object was released while this
                    // call was starting, so this call is the one that runs the cleaner.
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Suspends until the native future finishes. Errors reported through the call
                // status go to PluginFailure.ErrorHandler.
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new NativeCallDispatcher2((byte) 21), new RustBufferCompleteConfig((byte) 29), new RustBufferPollerConfig((byte) 21), new RustBufferPollerConfig((byte) 22), PluginFailure.ErrorHandler, continuation);
            }
        }
        // Reached only after a count of 0 was read.
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    /**
     * Same reference-counted start as clearLeftovers. The single argument is lowered as a required
     * string.
     */
    public static Object clearSecrets_ZIaKswc$suspendImpl(final PluginKit pluginKit, String str, Continuation continuation) {
        while (true) {
            long jLongValue = pluginKit.callCounter.get();
            if (jLongValue == 0) {
                break;
            }
            if (jLongValue == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(jLongValue, jLongValue + 1)) {
                long futureHandle;
                try {
                    // The string is lowered while the argument list is evaluated, inside the try
                    // block. A failure while lowering therefore still releases the call reference.
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_clear_secrets(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustFutureCallbackInvoker((byte) 7), new PluginKitInvoker((byte) 17), new VoidPollerConfig((byte) 2), new VoidPollerConfig((byte) 8), PluginFailure.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll callback for a future with a u64 result. j is the future handle, and j2 is handed to
     * the native poll together with the continuation callback.
     */
    private static final Unit clearSecrets_ZIaKswc$lambda$110(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Completes the u64 future. The native side fills the call status, and getClass() rejects a
     * null status first.
     */
    private static final long clearSecrets_ZIaKswc$lambda$111(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(j, uniffiRustCallStatus);
    }

    /**
     * Frees the u64 future handle. The handle must not be used afterwards.
     */
    private static final Unit clearSecrets_ZIaKswc$lambda$112(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(j);
        return Unit.INSTANCE;
    }

    /**
     * The native side yields a raw long, and the lifted value is returned wrapped as UnsignedLong.
     */
    private static final UnsignedLong clearSecrets_ZIaKswc$lambda$113(long j) {
        return new UnsignedLong(FfiConverterULong.INSTANCE.lift_I7RO_PI(j));
    }

    /**
     * Same start pattern, with three optional filters.
     */
    public static Object clearServiceUsage_lY_8dp8$suspendImpl(final PluginKit pluginKit, String str, String str2, String str3, Continuation continuation) {
        while (true) {
            long jLongValue = pluginKit.callCounter.get();
            if (jLongValue == 0) {
                break;
            }
            if (jLongValue == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(jLongValue, jLongValue + 1)) {
                long futureHandle;
                try {
                    // All three arguments are lowered as optional strings, so null is accepted and
                    // passed as an absent value.
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_clear_service_usage(pluginKit.uniffiCloneHandle(), FfiConverterOptionalString.INSTANCE.lower(str), FfiConverterOptionalString.INSTANCE.lower(str2), FfiConverterOptionalString.INSTANCE.lower(str3));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustFutureCallbackInvoker((byte) 12), new PluginKitInvoker((byte) 20), new VoidPollerConfig((byte) 1), new VoidPollerConfig((byte) 3), PluginFailure.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    private static final Unit clearServiceUsage_lY_8dp8$lambda$115(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final long clearServiceUsage_lY_8dp8$lambda$116(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(j, uniffiRustCallStatus);
    }

    private static final Unit clearServiceUsage_lY_8dp8$lambda$117(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(j);
        return Unit.INSTANCE;
    }

    private static final UnsignedLong clearServiceUsage_lY_8dp8$lambda$118(long j) {
        return new UnsignedLong(FfiConverterULong.INSTANCE.lift_I7RO_PI(j));
    }

    /**
     * Same start pattern, with one required string argument.
     */
    public static Object clearStore_ZIaKswc$suspendImpl(final PluginKit pluginKit, String str, Continuation continuation) {
        while (true) {
            long jLongValue = pluginKit.callCounter.get();
            if (jLongValue == 0) {
                break;
            }
            if (jLongValue == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(jLongValue, jLongValue + 1)) {
                long futureHandle;
                try {
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_clear_store(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new NativeCallDispatcher2((byte) 29), new PluginKitInvoker((byte) 7), new U64PollerConfig((byte) 6), new U64PollerConfig((byte) 7), PluginFailure.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    private static final Unit clearStore_ZIaKswc$lambda$120(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final long clearStore_ZIaKswc$lambda$121(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(j, uniffiRustCallStatus);
    }

    private static final Unit clearStore_ZIaKswc$lambda$122(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(j);
        return Unit.INSTANCE;
    }

    private static final UnsignedLong clearStore_ZIaKswc$lambda$123(long j) {
        return new UnsignedLong(FfiConverterULong.INSTANCE.lift_I7RO_PI(j));
    }

    /**
     * Same start pattern, with one required string argument.
     */
    public static Object clearTemporaryAliases_ZIaKswc$suspendImpl(final PluginKit pluginKit, String str, Continuation continuation) {
        while (true) {
            long jLongValue = pluginKit.callCounter.get();
            if (jLongValue == 0) {
                break;
            }
            if (jLongValue == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(jLongValue, jLongValue + 1)) {
                long futureHandle;
                try {
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_clear_temporary_aliases(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustFutureCallbackInvoker((byte) 25), new NativeCallDispatcher((byte) 3), new VoidPollerConfig((byte) 28), new VoidPollerConfig((byte) 29), PluginFailure.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    private static final Unit clearTemporaryAliases_ZIaKswc$lambda$125(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final long clearTemporaryAliases_ZIaKswc$lambda$126(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(j, uniffiRustCallStatus);
    }

    private static final Unit clearTemporaryAliases_ZIaKswc$lambda$127(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(j);
        return Unit.INSTANCE;
    }

    private static final UnsignedLong clearTemporaryAliases_ZIaKswc$lambda$128(long j) {
        return new UnsignedLong(FfiConverterULong.INSTANCE.lift_I7RO_PI(j));
    }

    /**
     * Poll callback for the rust-buffer future started by configSave.
     */
    private static final Unit configSave$lambda$200(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Completes the configSave buffer future. getClass() rejects a null status first.
     */
    private static final RustBuffer.ByValue configSave$lambda$201(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Frees the configSave future handle. It is called once per future.
     */
    private static final Unit configSave$lambda$202(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the completed buffer as a list of FormProblem values.
     */
    private static final List configSave$lambda$203(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (List) FfiConverterSequenceTypeFormProblem.INSTANCE.lift(byValue);
    }

    /**
     * Saves a configuration and resolves to the list of problems lifted from the result.
     */
    public static Object configSave$suspendImpl(final PluginKit pluginKit, String str, String str2, Map<String, String> map, Continuation continuation) {
        while (true) {
            long jLongValue = pluginKit.callCounter.get();
            if (jLongValue == 0) {
                break;
            }
            if (jLongValue == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(jLongValue, jLongValue + 1)) {
                long futureHandle;
                try {
                    // Map values are lowered as optional strings, so an entry may map to null.
                    // Both plain string arguments are required.
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_config_save(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2), FfiConverterMapStringOptionalString.INSTANCE.lower(map));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new NativeCallDispatcher2((byte) 20), new RustBufferCompleteConfig((byte) 28), new RustBufferPollerConfig((byte) 19), new RustBufferPollerConfig((byte) 20), PluginFailure.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    private static final Unit configStatus$lambda$205(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue configStatus$lambda$206(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    private static final Unit configStatus$lambda$207(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the completed buffer as a ConfigState.
     */
    private static final ConfigState configStatus$lambda$208(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (ConfigState) FfiConverterTypeConfigState.INSTANCE.lift(byValue);
    }

    /**
     * Same start pattern, with one required string argument.
     */
    public static Object configStatus$suspendImpl(final PluginKit pluginKit, String str, Continuation continuation) {
        while (true) {
            long jLongValue = pluginKit.callCounter.get();
            if (jLongValue == 0) {
                break;
            }
            if (jLongValue == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(jLongValue, jLongValue + 1)) {
                long futureHandle;
                try {
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_config_status(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustFutureCallbackInvoker((byte) 16), new PluginKitInvoker((byte) 24), new VoidPollerConfig((byte) 11), new VoidPollerConfig((byte) 12), PluginFailure.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    private static final Unit configValues$lambda$210(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue configValues$lambda$211(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    private static final Unit configValues$lambda$212(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * The completed buffer is lifted as a plain String.
     */
    private static final String configValues$lambda$213(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return FfiConverterString.INSTANCE.lift(byValue);
    }

    /**
     * Same start pattern, with one required string argument.
     */
    public static Object configValues$suspendImpl(final PluginKit pluginKit, String str, Continuation continuation) {
        while (true) {
            long jLongValue = pluginKit.callCounter.get();
            if (jLongValue == 0) {
                break;
            }
            if (jLongValue == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(jLongValue, jLongValue + 1)) {
                long futureHandle;
                try {
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_config_values(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new NativeCallDispatcher2((byte) 17), new RustBufferCompleteConfig((byte) 25), new RustBufferPollerConfig((byte) 12), new RustBufferPollerConfig((byte) 13), PluginFailure.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    // Public entry points through which the lambda classes reach the private lambdas.
    public static Unit openClipFree(long j) {
        return openClip$lambda$49(j);
    }

    /**
     * Completion callback that returns the single byte result of the future.
     */
    public static byte clearDefaultOptionsComplete(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        return clearDefaultOptions$lambda$101(j, uniffiRustCallStatus);
    }

    public static Unit clearTemporaryAliasesPoll(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        return clearTemporaryAliases_ZIaKswc$lambda$125(j, uniffiRustFutureContinuationCallback, j2);
    }

    public static Unit defaultOptionsPoll(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        return defaultOptions$lambda$215(j, uniffiRustFutureContinuationCallback, j2);
    }

    /**
     * Poll callback for the rust-buffer future used by dataOverview.
     */
    private static final Unit dataOverview$lambda$130(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Completes the dataOverview buffer future. getClass() rejects a null status first.
     */
    private static final RustBuffer.ByValue dataOverview$lambda$131(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Frees the dataOverview future handle. The handle must not be used afterwards.
     */
    private static final Unit dataOverview$lambda$132(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }
}
