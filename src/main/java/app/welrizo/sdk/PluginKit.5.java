package app.welrizo.sdk;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.FfiConverterTypeClip;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Continuation;
import unnamed.Errors;
import unnamed.FfiConversionFunction;
import unnamed.Formats;
import unnamed.NativeCallDispatcher2;
import unnamed.PluginKitInvoker;
import unnamed.RustBufferCompleteConfig;
import unnamed.RustBufferCompleteInvoker;
import unnamed.RustBufferPollerConfig;
import unnamed.RustFutureCallbackInvoker;
import unnamed.U64PollerConfig;
import unnamed.Unit;
import unnamed.UnsignedLong;
import unnamed.VoidPollerConfig;

/**
 * Wraps a native plugin kit behind a call counter. Each async method follows the same steps: take
 * a count, clone the handle, start the native future, give the count back, then await the future.
 * The type-specific work is done by the poll, complete, free and lift functions below.
 */
public class PluginKit implements Disposable, AutoCloseable, PluginKitInterface {
    // Counts calls in flight; zero means the native object has been destroyed.
    private final AtomicLong callCounter;
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Starts the native preview for the given alias. The resulting future is awaited through the
     * continuation. Fails if the object was destroyed or the counter is at its limit.
     */
    public static Object installedPreview$suspendImpl(PluginKit pluginKit, String alias, Continuation continuation) {
        while (true) {
            long count = pluginKit.callCounter.get();
            // A count of zero means the native object is gone. The loop exits, and the method
            // fails below instead of handing a stale handle to native code.
            if (count == 0L) {
                break;
            }
            // Raising the count past Long.MAX_VALUE would wrap it to a negative value and break
            // the zero test. The call is refused instead.
            if (count == Long.MAX_VALUE) {
                Errors.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            // The count is raised only if no other thread changed it since the read. If it fails,
            // the loop reads again, and a destroy that lands in between shows up as zero.
            if (pluginKit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_installed_preview;
                // Lowering the arguments happens inside the try, so if a conversion throws, the
                // finally block still gives back the count taken by the compare-and-set.
                try {
                    // The handle is taken while the count is held, so destroy cannot free the
                    // object between the check above and this native call.
                    long uniffiCloneHandle = pluginKit.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_pluginkit_installed_preview = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_installed_preview(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(alias));
                } finally {
                    // Whichever caller brings the count to zero runs the cleanup. A call in flight
                    // during destroy therefore delays release of the native object until it
                    // finishes.
                    if (pluginKit.callCounter.decrementAndGet() == 0L) {
                        // Cleanup runs only when a cleanable is set. Calling it here releases the
                        // native object once the last user is done.
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The native method only starts a future and returns its handle. The count is
                // already released here, and the four objects passed in drive polling, completion,
                // freeing and decoding. Failures are mapped through PluginFailure.ErrorHandler.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_installed_preview,
                        new RustFutureCallbackInvoker((byte) 19), new PluginKitInvoker((byte) 26), new VoidPollerConfig((byte) 15), new VoidPollerConfig((byte) 16),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        // Reached only when the count was read as zero.
        Errors.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    private static final Unit installedRevocations$lambda$28(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback,
            long callbackData) {
        // getClass() throws NullPointerException on a null callback before anything reaches native
        // code.
        uniffiRustFutureContinuationCallback.getClass();
        // Uses the rust_buffer poll variant, which matches a method whose result comes back as a
        // serialized buffer. The callback is invoked with callbackData when the future can make
        // progress.
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue installedRevocations$lambda$29(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        // Gives back the raw buffer. Errors are reported through the status argument, not thrown
        // here.
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    private static final Unit installedRevocations$lambda$30(long handle) {
        // Frees the native future. After this the handle is not valid for poll or complete.
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final List installedRevocations$lambda$31(RustBuffer.ByValue byValue) {
        byValue.getClass();
        // Decodes the completed buffer into a list of revoked plugin entries. The list is raw, so
        // callers cast its elements.
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeRevokedPlugin.INSTANCE).lift(byValue);
    }

    /**
     * Returns the installed revocations as a list. Takes no arguments besides the continuation, so
     * only the handle is lowered.
     */
    public static Object installedRevocations$suspendImpl(PluginKit pluginKit, Continuation continuation) {
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_installed_revocations;
                try {
                    long uniffiCloneHandle = pluginKit.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_pluginkit_installed_revocations = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_installed_revocations(uniffiCloneHandle);
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_installed_revocations,
                        new NativeCallDispatcher2((byte) 12), new RustBufferCompleteConfig((byte) 19), new RustBufferPollerConfig((byte) 1), new RustBufferPollerConfig((byte) 2),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        Errors.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    // Public static forwarders to the private future handlers.
    public static RustBuffer.ByValue aiChoicesResult(long handle, UniffiRustCallStatus status) {
        // The forwarder suffixes name the role of the private function each one wraps. Poll
        // registers a continuation, Result completes the future, Free releases it, and Lift
        // decodes the finished value.
        return aiChoices$lambda$171(handle, status);
    }

    public static List serviceSaveLift(RustBuffer.ByValue value) {
        return serviceSave$lambda$243(value);
    }

    public static String serviceValuesLift(RustBuffer.ByValue value) {
        return serviceValues$lambda$253(value);
    }

    public static ConfigState configStatusLift(RustBuffer.ByValue value) {
        return configStatus$lambda$208(value);
    }

    /**
     * The list future is released through the rust_buffer free function, so this must only be used
     * on handles from buffer-returning methods.
     */
    public static Unit listFree(long handle) {
        return list$lambda$37(handle);
    }

    public static InstallOutcome installFileLift(RustBuffer.ByValue value) {
        return installFile$lambda$21(value);
    }

    public static RustBuffer.ByValue installFileResult(long handle, UniffiRustCallStatus status) {
        return installFile$lambda$19(handle, status);
    }

    public static UninstallOutcome uninstallLift(RustBuffer.ByValue value) {
        return uninstall$lambda$86(value);
    }

    public static Unit registryInstallPreviewForLinkFree(long handle) {
        return registryInstallPreviewForLink$lambda$73(handle);
    }

    public static Unit defaultOptionsFree(long handle) {
        return defaultOptions$lambda$217(handle);
    }

    public static ProviderCheck aiFetchModelsLift(RustBuffer.ByValue value) {
        return aiFetchModels$lambda$178(value);
    }

    public static Unit configSaveFree(long handle) {
        return configSave$lambda$202(handle);
    }

    private static final Unit list$lambda$35(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue list$lambda$36(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    private static final Unit list$lambda$37(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final List list$lambda$38(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypePluginRow.INSTANCE).lift(byValue);
    }

    /**
     * Returns the plugin rows as a list. It uses the same counter steps as the other async
     * methods.
     */
    public static Object list$suspendImpl(PluginKit pluginKit, Continuation continuation) {
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_list;
                try {
                    long uniffiCloneHandle = pluginKit.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_pluginkit_list = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_list(uniffiCloneHandle);
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_list,
                        new RustFutureCallbackInvoker((byte) 22), new RustBufferCompleteInvoker((byte) 0), new VoidPollerConfig((byte) 21), new VoidPollerConfig((byte) 22),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        Errors.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    public static UninstallSummaryInfo uninstallSummaryLift(RustBuffer.ByValue value) {
        return uninstallSummary$lambda$168(value);
    }

    public static Unit approveInstalledFree(long handle) {
        return approveInstalled$lambda$5(handle);
    }

    public static RustBuffer.ByValue pluginDataResult(long handle, UniffiRustCallStatus status) {
        return pluginData$lambda$141(handle, status);
    }

    public static PackagePreview installedPreviewLift(RustBuffer.ByValue value) {
        return installedPreview$lambda$26(value);
    }

    public static RustBuffer.ByValue aiOverviewResult(long handle, UniffiRustCallStatus status) {
        return aiOverview$lambda$89(handle, status);
    }

    public static Unit serviceValuesFree(long handle) {
        return serviceValues$lambda$252(handle);
    }

    public static List checkRunLift(RustBuffer.ByValue value) {
        return checkRun$lambda$198(value);
    }

    public static Unit checkRunFree(long handle) {
        return checkRun$lambda$197(handle);
    }

    public static Unit serviceSavePoll(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return serviceSave$lambda$240(handle, callback, callbackData);
    }

    public static RustBuffer.ByValue registryInstallPreviewForLinkResult(long handle, UniffiRustCallStatus status) {
        return registryInstallPreviewForLink$lambda$72(handle, status);
    }

    private static final Unit ocrRecognize$lambda$40(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue ocrRecognize$lambda$41(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    private static final Unit ocrRecognize$lambda$42(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final OcrText ocrRecognize$lambda$43(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (OcrText) ((FfiConverterRustBuffer) FfiConverterTypeOcrText.INSTANCE).lift(byValue);
    }

    /**
     * Sends the image bytes and the string list as two separate buffers, each lowered with its own
     * converter. The OCR result is decoded into OcrText when the future completes.
     */
    public static Object ocrRecognize$suspendImpl(PluginKit pluginKit, byte[] image, List<String> list, Continuation continuation) {
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_ocr_recognize;
                try {
                    long uniffiCloneHandle = pluginKit.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_pluginkit_ocr_recognize = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_ocr_recognize(uniffiCloneHandle,
                            ((FfiConverterRustBuffer) FfiConverterByteArray.INSTANCE).lower((Object) image),
                            ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower((Object) list));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_ocr_recognize,
                        new RustFutureCallbackInvoker((byte) 18), new PluginKitInvoker((byte) 28), new VoidPollerConfig((byte) 24), new FfiConversionFunction((byte) 0),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        Errors.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    private static final Unit openClip$lambda$47(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        // Uses the u64 poll variant, because this method's result is a native object handle rather
        // than a buffer.
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final long openClip$lambda$48(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        // Completing gives back the raw u64 handle, which is turned into a session by the lift
        // below.
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(handle, uniffiRustCallStatus);
    }

    private static final Unit openClip$lambda$49(long handle) {
        // Only the u64 free function may be used here. Freeing with the buffer variant would not
        // match the future's result type.
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(handle);
        return Unit.INSTANCE;
    }

    private static final PluginSession openClip$lambda$50(long handle) {
        // The u64 value is a handle, so it is lifted into a PluginSession instead of being decoded
        // from a buffer.
        return FfiConverterTypePluginSession.INSTANCE.lift(handle);
    }

    /**
     * Opens a session for a clip identified by its id, limited to the given function keys.
     */
    public static Object openClip$suspendImpl(PluginKit pluginKit, String clipId, List<FunctionKey> list, Continuation continuation) {
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_open_clip;
                try {
                    long uniffiCloneHandle = pluginKit.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_pluginkit_open_clip = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_open_clip(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(clipId),
                            ((FfiConverterRustBuffer) FfiConverterSequenceTypeFunctionKey.INSTANCE).lower((Object) list));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_open_clip,
                        new RustFutureCallbackInvoker((byte) 2), new PluginKitInvoker((byte) 10), new U64PollerConfig((byte) 13), new U64PollerConfig((byte) 14),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        Errors.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    private static final Unit openContent$lambda$52(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final long openContent$lambda$53(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(handle, uniffiRustCallStatus);
    }

    private static final Unit openContent$lambda$54(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(handle);
        return Unit.INSTANCE;
    }

    private static final PluginSession openContent$lambda$55(long handle) {
        return FfiConverterTypePluginSession.INSTANCE.lift(handle);
    }

    /**
     * Like openClip, but sends a whole Clip value instead of its id.
     */
    public static Object openContent$suspendImpl(PluginKit pluginKit, Clip clip, List<FunctionKey> list, Continuation continuation) {
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_open_content;
                try {
                    long uniffiCloneHandle = pluginKit.uniffiCloneHandle();
                    // Clip is lowered with the converter from the clipboard package. The cast
                    // therefore names that package's FfiConverterRustBuffer, not this one's.
                    uniffi_welrizo_kit_fn_method_pluginkit_open_content = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_open_content(uniffiCloneHandle,
                            ((app.welrizo.clipboard.FfiConverterRustBuffer) FfiConverterTypeClip.INSTANCE)
                            .lower((Object) clip),
                            ((FfiConverterRustBuffer) FfiConverterSequenceTypeFunctionKey.INSTANCE).lower((Object) list));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_open_content,
                        new RustFutureCallbackInvoker((byte) 13), new PluginKitInvoker((byte) 21), new VoidPollerConfig((byte) 4), new VoidPollerConfig((byte) 5),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        Errors.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    public static Unit clearStorePoll(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return clearStore_ZIaKswc$lambda$120(handle, callback, callbackData);
    }

    /**
     * Wraps the raw long result as an UnsignedLong, so values above Long.MAX_VALUE are not read as
     * negative.
     */
    public static UnsignedLong clearTemporaryAliasesLift(long handle) {
        return clearTemporaryAliases_ZIaKswc$lambda$128(handle);
    }

    public static Unit uninstallSummaryFree(long handle) {
        return uninstallSummary$lambda$167(handle);
    }

    public static Unit installFileFree(long handle) {
        return installFile$lambda$20(handle);
    }

    private static final Unit pluginData$lambda$140(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Completing gives back the buffer that pluginData$lambda$143 decodes into ProgramDetailInfo.
     */
    private static final RustBuffer.ByValue pluginData$lambda$141(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    private static final Unit pluginData$lambda$142(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final ProgramDetailInfo pluginData$lambda$143(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (ProgramDetailInfo) ((FfiConverterRustBuffer) FfiConverterTypeProgramDetailInfo.INSTANCE).lift(byValue);
    }

    /**
     * Fetches the details for one plugin id as a ProgramDetailInfo. Fails the same way as the
     * other methods once the object is destroyed.
     */
    public static Object pluginData$suspendImpl(PluginKit pluginKit, String pluginId, Continuation continuation) {
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_plugin_data;
                try {
                    long uniffiCloneHandle = pluginKit.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_pluginkit_plugin_data = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_plugin_data(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(pluginId));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_plugin_data,
                        new NativeCallDispatcher2((byte) 18), new RustBufferCompleteConfig((byte) 26), new RustBufferPollerConfig((byte) 14), new RustBufferPollerConfig((byte) 15),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        Errors.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    private static final Unit pluginServices$lambda$225(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue pluginServices$lambda$226(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    private static final Unit pluginServices$lambda$227(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final List pluginServices$lambda$228(RustBuffer.ByValue byValue) {
        byValue.getClass();
        // Decodes the completed buffer as a list of strings.
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lift(byValue);
    }

}
