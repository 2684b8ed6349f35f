package app.welrizo.sdk;

import app.welrizo.clipboard.Clip;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Formats;
import unnamed.WindowHelper;
import unnamed.dn2;
import unnamed.rg6;
import unnamed.yd1;

/**
 * Wraps a native object held by a long handle. Every call counts itself in callCounter, so destroy
 * or close during a call frees the native object only after that call ends.
 */
public class PluginKit implements Disposable, AutoCloseable, PluginKitInterface {

    @Override
    public void destroy() {
        // Only the first call gives up the object's own count; the native handle is
        // freed once no call is running anymore.
        if (wasDestroyed.compareAndSet(false, true)) {
            // The count is taken by the object itself, not by a call. If a call is still running
            // when this drops it, that call's finally block reaches zero and does the cleanup
            // instead. So the handle is freed exactly once, by whichever decrement comes last.
            if (callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable c = cleanable;
                if (c != null) {
                    c.clean();
                }
            }
        }
    }

    @Override
    public synchronized void close() {
        this.destroy();
    }

    /**
     * Holds running calls plus the object's own share until destroy gives it up. It must never be
     * raised from zero.
     */
    private final AtomicLong callCounter;

    /**
     * Lets destroy give up the object's share once, however many times destroy or close are
     * called.
     */
    private final AtomicBoolean wasDestroyed;

    /**
     * Zero stands for "no native object". uniffiCloneHandle rejects it and the clean action skips
     * it.
     */
    private final long handle;

    /**
     * Can be null, so every path that frees checks it first.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Asks the native side for a new handle to the same object. It must only run while the caller
     * holds a count, so that handle is not freed during the call.
     */
    public final long uniffiCloneHandle() {
        try {
            // A handle of zero has no native object behind it, so cloning it is refused up front.
            if (handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_pluginkit(handle,
                    status);
            // Turns a failed native status into an exception before the cloned value is handed
            // out.
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
            return clonedHandle;
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, including checked ones, rather than wrapping it.
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and never checked at runtime. The declared return type only lets
        // callers write "throw rethrow(...)" so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Holds only the raw handle, so freeing needs nothing from the PluginKit instance. It must run
     * at most once per handle.
     */
    private static final class UniffiCleanAction implements Runnable {

        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // Nothing was allocated for a zero handle, so there is nothing to free.
            if (handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_pluginkit(handle,
                    status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
    }

    /**
     * May return null, as may the field behind it.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    public final long getHandle() {
        return handle;
    }

    @SuppressWarnings("unchecked")
    public final <R> R callWithHandle$app(dn2 block) {
        while (true) {
            long c = callCounter.get();
            // Zero means destroy has run and every call has finished, so the handle may already be
            // freed. No new call may start.
            if (c == 0L) {
                break;
            }
            // Stops c + 1 from wrapping to a negative value. A wrapped count would pass the zero
            // check, and a later decrement would never reach zero to free the handle.
            if (c == Long.MAX_VALUE) {
                // A null return is reached only if fail returns normally.
                WindowHelper.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }

            // Now we try to increment the counter
            if (callCounter.compareAndSet(c, c + 1L)) {
                try {
                    // The block gets a fresh clone from uniffiCloneHandle, not the stored handle.
                    // The cast to R is unchecked, so a wrong R only fails at the caller's use
                    // site.
                    return (R) block.invoke(uniffiCloneHandle());
                } finally {
                    // This runs even when the block throws, so a failed call still gives back its
                    // count. If destroy ran while this call was in flight, this decrement is the
                    // last one and frees the native object.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        // This is reached only through the break, that is, when the count was already zero.
        WindowHelper.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    // Companion object for PluginKit
    public static final Companion Companion = new Companion();

    // Nested class within PluginKit
    public static final class Companion {
        /**
         * Only the single instance in the Companion field exists.
         */
        private Companion() {}

    }

    // Static entry points to the poll, complete, free and lift lambdas of the async calls.
    public static rg6 registryInstallConfirmFree(long future) {
        return registryInstallConfirm$lambda$63(future);
    }

    public static rg6 storeKeysFree(long future) {
        return storeKeys$lambda$162(future);
    }

    public static PackagePreview inspectInstalledLift(RustBuffer.ByValue value) {
        return inspectInstalled$lambda$16(value);
    }

    public static RustBuffer.ByValue registryInstallConfirmComplete(long future, UniffiRustCallStatus status) {
        return registryInstallConfirm$lambda$62(future, status);
    }

    public static RustBuffer.ByValue configValuesComplete(long future, UniffiRustCallStatus status) {
        return configValues$lambda$211(future, status);
    }

    public static AiOverview aiOverviewLift(RustBuffer.ByValue value) {
        return aiOverview$lambda$91(value);
    }

    public static rg6 resetConfigFree(long future) {
        return resetConfig$lambda$152(future);
    }

    public static RustBuffer.ByValue aiFetchModelsComplete(long future, UniffiRustCallStatus status) {
        return aiFetchModels$lambda$176(future, status);
    }

    public static rg6 installedRevocationsFree(long future) {
        return installedRevocations$lambda$30(future);
    }

    public static boolean clearDefaultOptionsLift(byte value) {
        return clearDefaultOptions$lambda$103(value);
    }

    public static rg6 installedPreviewPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return installedPreview$lambda$23(future, callback, callbackData);
    }

    public static rg6 ocrRecognizeFree(long future) {
        return ocrRecognize$lambda$42(future);
    }

    public static rg6 saveDefaultOptionsPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return saveDefaultOptions$lambda$230(future, callback, callbackData);
    }

    public static rg6 removeTemporaryAliasPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return removeTemporaryAlias$lambda$145(future, callback, callbackData);
    }

    public static RustBuffer.ByValue uninstallComplete(long future, UniffiRustCallStatus status) {
        return uninstall$lambda$84(future, status);
    }

    public static rg6 dataOverviewPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return dataOverview$lambda$130(future, callback, callbackData);
    }

    public static rg6 approveInstalledPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return approveInstalled$lambda$3(future, callback, callbackData);
    }

    /**
     * The suspending methods below only forward to their static suspendImpl counterparts. The
     * counting for those calls is not in these forwarding methods.
     */
    @Override
    public Object aiChoices(yd1 __continuation) {
        return aiChoices$suspendImpl(this, __continuation);
    }

    @Override
    public Object aiFetchModels(String request, String providerText, yd1 __continuation) {
        return aiFetchModels$suspendImpl(this, request, providerText, __continuation);
    }

    @Override
    public Object aiModels(String extensionId, yd1 __continuation) {
        return aiModels$suspendImpl(this, extensionId, __continuation);
    }

    @Override
    public Object aiOverview(yd1 __continuation) {
        return aiOverview$suspendImpl(this, __continuation);
    }

    /**
     * This inlines the same counting as callWithHandle$app.
     */
    @Override
    public AiProviderInfo aiProviderInfo(String extensionId) {
        FfiConverterTypeAiProviderInfo converter = FfiConverterTypeAiProviderInfo.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_ai_provider_info(clonedHandle,
                            FfiConverterString.INSTANCE.lower(extensionId), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Lifting runs after the count is given back. It reads only the returned buffer,
                // not the handle, so a concurrent destroy cannot affect it. The variable value is
                // always assigned here, because a failed native call throws out of the try.
                return (AiProviderInfo) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        WindowHelper.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object aiSaveChoices(AiChoicesInfo choices, yd1 __continuation) {
        return aiSaveChoices$suspendImpl(this, choices, __continuation);
    }

    @Override
    public Object aiTestProvider(String request, String extensionId, String value, yd1 __continuation) {
        return aiTestProvider$suspendImpl(this, request, extensionId, value, __continuation);
    }

    @Override
    public Object approveInstalled(String extensionId, Approval capabilities, yd1 __continuation) {
        return approveInstalled$suspendImpl(this, extensionId, capabilities, __continuation);
    }

    @Override
    public Object checkRun(String request, String extensionId, String callId, yd1 __continuation) {
        return checkRun$suspendImpl(this, request, extensionId, callId, __continuation);
    }

    @Override
    public Object clearAllDefaultOptions_I7RO_PI(yd1 __continuation) {
        return clearAllDefaultOptions_I7RO_PI$suspendImpl(this, __continuation);
    }

    @Override
    public Object clearDefaultOptions(String request, String extensionId, yd1 __continuation) {
        return clearDefaultOptions$suspendImpl(this, request, extensionId, __continuation);
    }

    @Override
    public Object clearLeftovers(yd1 __continuation) {
        return clearLeftovers$suspendImpl(this, __continuation);
    }

    @Override
    public Object clearSecrets_ZIaKswc(String role, yd1 __continuation) {
        return clearSecrets_ZIaKswc$suspendImpl(this, role, __continuation);
    }

    @Override
    public Object clearServiceUsage_lY_8dp8(String request, String extensionId, String serviceId, yd1 __continuation) {
        return clearServiceUsage_lY_8dp8$suspendImpl(this, request, extensionId, serviceId, __continuation);
    }

    @Override
    public Object clearStore_ZIaKswc(String role, yd1 __continuation) {
        return clearStore_ZIaKswc$suspendImpl(this, role, __continuation);
    }

    @Override
    public Object clearTemporaryAliases_ZIaKswc(String role, yd1 __continuation) {
        return clearTemporaryAliases_ZIaKswc$suspendImpl(this, role, __continuation);
    }

    @Override
    public Object configSave(String request, String extensionId, Map<String, String> values, yd1 __continuation) {
        return configSave$suspendImpl(this, request, extensionId, values, __continuation);
    }

    @Override
    public Object configStatus(String extensionId, yd1 __continuation) {
        return configStatus$suspendImpl(this, extensionId, __continuation);
    }

    @Override
    public Object configValues(String extensionId, yd1 __continuation) {
        return configValues$suspendImpl(this, extensionId, __continuation);
    }

    @Override
    public Object dataOverview(yd1 __continuation) {
        return dataOverview$suspendImpl(this, __continuation);
    }

    @Override
    public Object defaultOptions(String request, String extensionId, yd1 __continuation) {
        return defaultOptions$suspendImpl(this, request, extensionId, __continuation);
    }

    @Override
    public Object deleteSecret(String role, String key, yd1 __continuation) {
        return deleteSecret$suspendImpl(this, role, key, __continuation);
    }

    @Override
    public Object form(String request, FormPortRef view, yd1 __continuation) {
        return form$suspendImpl(this, request, view, __continuation);
    }

    @Override
    public Object inspectFile(String path, yd1 __continuation) {
        return inspectFile$suspendImpl(this, path, __continuation);
    }

    @Override
    public Object inspectInstalled(String extensionId, yd1 __continuation) {
        return inspectInstalled$suspendImpl(this, extensionId, __continuation);
    }

    @Override
    public Object installFile(String path, Approval capabilities, boolean allowDowngrade, yd1 __continuation) {
        return installFile$suspendImpl(this, path, capabilities, allowDowngrade, __continuation);
    }

    @Override
    public Object installedPreview(String extensionId, yd1 __continuation) {
        return installedPreview$suspendImpl(this, extensionId, __continuation);
    }

    @Override
    public Object installedRevocations(yd1 __continuation) {
        return installedRevocations$suspendImpl(this, __continuation);
    }

    /**
     * The converter lifts an optional boolean, so null can come from the native side as well as
     * from the failure paths below.
     */
    @Override
    public Boolean isLoaded(String extensionId) {
        FfiConverterOptionalBoolean converter = FfiConverterOptionalBoolean.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_is_loaded(clonedHandle,
                            FfiConverterString.INSTANCE.lower(extensionId), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Runs after the count is released and reads only the returned buffer.
                return (Boolean) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        WindowHelper.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object list(yd1 __continuation) {
        return list$suspendImpl(this, __continuation);
    }

    @Override
    public Object ocrRecognize(byte[] png, List<String> candidateLanguages, yd1 __continuation) {
        return ocrRecognize$suspendImpl(this, png, candidateLanguages, __continuation);
    }

    /**
     * This uses the same counting pattern. The result is lifted after the count is given back.
     */
    @Override
    public OcrState ocrState() {
        FfiConverterTypeOcrState converter = FfiConverterTypeOcrState.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_ocr_state(clonedHandle,
                            status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return (OcrState) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        WindowHelper.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object openClip(String clipId, List<FunctionKey> request, yd1 __continuation) {
        return openClip$suspendImpl(this, clipId, request, __continuation);
    }

    @Override
    public Object openContent(Clip clip, List<FunctionKey> request, yd1 __continuation) {
        return openContent$suspendImpl(this, clip, request, __continuation);
    }

    @Override
    public Object pluginData(String callId, yd1 __continuation) {
        return pluginData$suspendImpl(this, callId, __continuation);
    }

    @Override
    public Object pluginServices(String request, yd1 __continuation) {
        return pluginServices$suspendImpl(this, request, __continuation);
    }

    /**
     * This uses the same counting pattern. The result is lifted after the count is given back.
     */
    @Override
    public ProgramStats programStats() {
        FfiConverterTypeProgramStats converter = FfiConverterTypeProgramStats.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_program_stats(clonedHandle,
                            status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return (ProgramStats) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        WindowHelper.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * This uses the same counting pattern with no result to lift.
     */
    @Override
    public void registryInstallCancel(String token) {
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_registry_install_cancel(clonedHandle,
                            FfiConverterString.INSTANCE.lower(token), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Leaves the retry loop once the native call has run. Without it, the loop would
                // take another count and call again.
                return;
            }
        }
        // This is reached only when the count was zero on entry, so no native call was made.
        WindowHelper.fail(Formats.concat(this, " object has already been destroyed"));
    }

    @Override
    public Object registryInstallConfirm(String token, boolean allowDowngrade, yd1 __continuation) {
        return registryInstallConfirm$suspendImpl(this, token, allowDowngrade, __continuation);
    }

    @Override
    public Object registryInstallPreview(String registryId, String extensionId, yd1 __continuation) {
        return registryInstallPreview$suspendImpl(this, registryId, extensionId, __continuation);
    }

    @Override
    public Object registryInstallPreviewForLink(InstallLink link, yd1 __continuation) {
        return registryInstallPreviewForLink$suspendImpl(this, link, __continuation);
    }

    @Override
    public Object removeTemporaryAlias(String role, yd1 __continuation) {
        return removeTemporaryAlias$suspendImpl(this, role, __continuation);
    }

    @Override
    public Object resetConfig(String extensionId, yd1 __continuation) {
        return resetConfig$suspendImpl(this, extensionId, __continuation);
    }

    @Override
    public Object resetServiceUsage(yd1 __continuation) {
        return resetServiceUsage$suspendImpl(this, __continuation);
    }

    @Override
    public Object restore(yd1 __continuation) {
        return restore$suspendImpl(this, __continuation);
    }

    @Override
    public Object saveDefaultOptions(String request, String extensionId, String optionsJson, yd1 __continuation) {
        return saveDefaultOptions$suspendImpl(this, request, extensionId, optionsJson, __continuation);
    }

    @Override
    public Object serviceForm(String request, ServiceTarget target, yd1 __continuation) {
        return serviceForm$suspendImpl(this, request, target, __continuation);
    }

    @Override
    public Object serviceSave(String request, ServiceTarget target, String optionsJson, Map<String, String> secrets, yd1 __continuation) {
        return serviceSave$suspendImpl(this, request, target, optionsJson, secrets, __continuation);
    }

    @Override
    public Object serviceStatus(String request, ServiceTarget target, yd1 __continuation) {
        return serviceStatus$suspendImpl(this, request, target, __continuation);
    }

    @Override
    public Object serviceValues(String request, ServiceTarget target, yd1 __continuation) {
        return serviceValues$suspendImpl(this, request, target, __continuation);
    }

    @Override
    public Object storeKeys(String request, String extensionId, yd1 __continuation) {
        return storeKeys$suspendImpl(this, request, extensionId, __continuation);
    }

    /**
     * This uses the same counting pattern as registryInstallCancel.
     */
    @Override
    public void trimMemory() {
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_trim_memory(clonedHandle, status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Leaves the retry loop after the single native call.
                return;
            }
        }
        // This is reached only when the object was already destroyed and drained.
        WindowHelper.fail(Formats.concat(this, " object has already been destroyed"));
    }

    @Override
    public Object uninstall(String request, boolean upgrade, yd1 __continuation) {
        return uninstall$suspendImpl(this, request, upgrade, __continuation);
    }

    @Override
    public Object uninstallSummary(String extensionId, yd1 __continuation) {
        return uninstallSummary$suspendImpl(this, extensionId, __continuation);
    }

}
