package app.welrizo.sdk;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.BufferPollerConfig;
import unnamed.ConstructorMarker;
import unnamed.Continuation;
import unnamed.Failures;
import unnamed.Formats;
import unnamed.PluginKitInvoker;
import unnamed.RustFutureCallbackInvoker;
import unnamed.Unit;
import unnamed.UnsignedLong;
import unnamed.VoidPollerConfig;

/**
 * Kotlin-facing wrapper around one native plugin kit object, addressed by a long handle. Calls are
 * counted in callCounter, and the native object is freed by the registered cleaner once that count
 * reaches zero.
 */
public class PluginKit implements Disposable, AutoCloseable, PluginKitInterface
{

    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static nested class, so it holds only the handle and never the PluginKit. A cleaner action
     * that reached the registered object would keep it reachable, and the action would never run.
     */
    private static final class UniffiCleanAction implements Runnable
    {
        private final long handle;

        public UniffiCleanAction(final long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A handle of 0 comes only from the NoHandle constructor, where there is no native
            // object to free.
            if (this.handle == 0L) {
                return;
            }
            final UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            final UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Frees the native object. The status is checked afterwards, so a failed free is
            // reported rather than ignored.
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_pluginkit(this.handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
    }

    public static final PluginKit.Companion Companion = new PluginKit.Companion(null);
    private final AtomicBoolean wasDestroyed;
    /**
     * Starts at 1, which is the object's own reference. Each call adds one for its duration. A
     * value of 0 means the object is destroyed, and no new call may start.
     */
    private final AtomicLong callCounter;
    private final long handle;
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Builds an instance with no native object: handle 0 and no cleanable. When the count drops to
     * zero, the null check before clean() turns it into a no-op.
     */
    public PluginKit(final NoHandle noHandle) {
        this.wasDestroyed = new AtomicBoolean(false);
        // Begins at 1, the same as the handle-owning constructor, so the call protocol behaves
        // identically for both.
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    public PluginKit(final UniffiWithHandle withHandle, final long handle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        // Registered only after the handle field is set. The action captures the same handle
        // value, so the cleaner frees exactly the object this instance wraps.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    public PluginKit(final ClipManager manager, final String firstText, final String secondText, final PluginPlatform platform, final PluginKitOptions options) {
        // newHandle runs before this(...). A failing native constructor therefore throws before
        // any cleaner is registered for a handle that does not exist.
        this(UniffiWithHandle.INSTANCE, newHandle(manager, firstText, secondText, platform, options));
    }

    // Creates the native object; fails through the status check before the handle is wrapped.
    private static long newHandle(final ClipManager manager, final String firstText, final String secondText, final PluginPlatform platform, final PluginKitOptions options) {
        final PluginFailure.ErrorHandler handler = PluginFailure.ErrorHandler;
        final UniffiRustCallStatus status = new UniffiRustCallStatus();
        final UniffiLib lib = UniffiLib.INSTANCE;
        // The manager is passed to the native side as its own handle rather than as an object.
        final long managerHandle = FfiConverterTypeClipManager.INSTANCE.lower(manager);
        final FfiConverterString string = FfiConverterString.INSTANCE;
        final long newHandle = lib.uniffi_welrizo_kit_fn_constructor_pluginkit_new(managerHandle,
                string.lower(firstText), string.lower(secondText), FfiConverterTypePluginPlatform.INSTANCE.lower(platform),
                FfiConverterTypePluginKitOptions.INSTANCE.lower(options), status);
        // The status is checked before the handle is returned, so a handle from a failed call is
        // never wrapped.
        Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        return newHandle;
    }

    /**
     * Each async method exposes four static steps over its native future: Poll registers a
     * continuation callback, Complete reads the result into a status, Free releases the future,
     * and Lift converts the raw result into a Kotlin type.
     */
    public static Unit configValuesPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return configValues$lambda$210(future, callback, data);
    }

    /**
     * The result arrives as a long handle and is lifted into a PluginSession object.
     */
    public static PluginSession openContentLift(final long future) {
        return openContent$lambda$55(future);
    }

    public static Unit aiFetchModelsFree(final long future) {
        return aiFetchModels$lambda$177(future);
    }

    public static Unit registryInstallConfirmPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return registryInstallConfirm$lambda$61(future, callback, data);
    }

    public static Unit listPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return list$lambda$35(future, callback, data);
    }

    /**
     * Results of this shape come back in a RustBuffer and are decoded by the matching
     * FfiConverter.
     */
    public static InstallOutcome registryInstallConfirmLift(final RustBuffer.ByValue value) {
        return registryInstallConfirm$lambda$64(value);
    }

    public static Unit saveDefaultOptionsLift(final Unit unit) {
        return saveDefaultOptions$lambda$233(unit);
    }

    public static RustBuffer.ByValue registryInstallPreviewComplete(final long future, final UniffiRustCallStatus status) {
        return registryInstallPreview$lambda$67(future, status);
    }

    public static Unit installedRevocationsPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return installedRevocations$lambda$28(future, callback, data);
    }

    public static List restoreLift(final RustBuffer.ByValue value) {
        return restore$lambda$79(value);
    }

    public static Unit openContentFree(final long future) {
        return openContent$lambda$54(future);
    }

    public static Unit aiOverviewPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return aiOverview$lambda$88(future, callback, data);
    }

    public static RustBuffer.ByValue inspectFileComplete(final long future, final UniffiRustCallStatus status) {
        return inspectFile$lambda$9(future, status);
    }

    public static Unit registryInstallPreviewForLinkPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return registryInstallPreviewForLink$lambda$71(future, callback, data);
    }

    /**
     * The count arrives as a signed long and is wrapped as UnsignedLong. A value above
     * Long.MAX_VALUE would otherwise read as negative.
     */
    public static UnsignedLong clearServiceUsageLift(final long future) {
        return clearServiceUsage_lY_8dp8$lambda$118(future);
    }

    public static Unit saveDefaultOptionsFree(final long future) {
        return saveDefaultOptions$lambda$232(future);
    }

    public static Unit pluginServicesPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return pluginServices$lambda$225(future, callback, data);
    }

    public static List listLift(final RustBuffer.ByValue value) {
        return list$lambda$38(value);
    }

    public static AiChoicesInfo aiChoicesLift(final RustBuffer.ByValue value) {
        return aiChoices$lambda$173(value);
    }

    public static Unit aiModelsPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return aiModels$lambda$180(future, callback, data);
    }

    public static StoreKeysPage storeKeysLift(final RustBuffer.ByValue value) {
        return storeKeys$lambda$163(value);
    }

    public static Unit clearSecretsFree(final long future) {
        return clearSecrets_ZIaKswc$lambda$112(future);
    }

    /**
     * A native boolean arrives as a single byte and is lifted to a Java boolean.
     */
    public static boolean deleteSecretLift(final byte value) {
        return deleteSecret$lambda$138(value);
    }

    public static Unit configStatusPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return configStatus$lambda$205(future, callback, data);
    }

    public static ConfigState serviceStatusLift(final RustBuffer.ByValue value) {
        return serviceStatus$lambda$248(value);
    }

    public static Unit serviceValuesPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return serviceValues$lambda$250(future, callback, data);
    }

    public static Unit uninstallFree(final long future) {
        return uninstall$lambda$85(future);
    }

    public static Unit uninstallSummaryPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return uninstallSummary$lambda$165(future, callback, data);
    }

    public static RustBuffer.ByValue aiModelsComplete(final long future, final UniffiRustCallStatus status) {
        return aiModels$lambda$181(future, status);
    }

    public static Unit inspectFilePoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return inspectFile$lambda$8(future, callback, data);
    }

    public static long clearSecretsComplete(final long future, final UniffiRustCallStatus status) {
        return clearSecrets_ZIaKswc$lambda$111(future, status);
    }

    public static Unit aiFetchModelsPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return aiFetchModels$lambda$175(future, callback, data);
    }

    public static Unit inspectInstalledPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return inspectInstalled$lambda$13(future, callback, data);
    }

    public static Unit serviceFormFree(final long future) {
        return serviceForm$lambda$237(future);
    }

    public static Unit pluginDataFree(final long future) {
        return pluginData$lambda$142(future);
    }

    public static byte removeTemporaryAliasComplete(final long future, final UniffiRustCallStatus status) {
        return removeTemporaryAlias$lambda$146(future, status);
    }

    public static RustBuffer.ByValue inspectInstalledComplete(final long future, final UniffiRustCallStatus status) {
        return inspectInstalled$lambda$14(future, status);
    }

    public static Unit resetServiceUsageLift(final Unit unit) {
        return resetServiceUsage$lambda$158(unit);
    }

    public static Unit aiChoicesPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return aiChoices$lambda$170(future, callback, data);
    }

    public static Unit approveInstalledLift(final Unit unit) {
        return approveInstalled$lambda$6(unit);
    }

    public static Unit aiSaveChoicesPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return aiSaveChoices$lambda$185(future, callback, data);
    }

    public static Unit clearDefaultOptionsPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return clearDefaultOptions$lambda$100(future, callback, data);
    }

    public static Unit aiOverviewFree(final long future) {
        return aiOverview$lambda$90(future);
    }

    public static Unit formFree(final long future) {
        return form$lambda$222(future);
    }

    public static Unit openContentPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return openContent$lambda$52(future, callback, data);
    }

    public static Unit clearStoreFree(final long future) {
        return clearStore_ZIaKswc$lambda$122(future);
    }

    public static Unit clearServiceUsageFree(final long future) {
        return clearServiceUsage_lY_8dp8$lambda$117(future);
    }

    public static RustBuffer.ByValue checkRunComplete(final long future, final UniffiRustCallStatus status) {
        return checkRun$lambda$196(future, status);
    }

    public static FormView formLift(final RustBuffer.ByValue value) {
        return form$lambda$223(value);
    }

    public static RustBuffer.ByValue configSaveComplete(final long future, final UniffiRustCallStatus status) {
        return configSave$lambda$201(future, status);
    }

    public static Unit removeTemporaryAliasFree(final long future) {
        return removeTemporaryAlias$lambda$147(future);
    }

    public static RegistryInstallPreview registryInstallPreviewForLinkLift(final RustBuffer.ByValue value) {
        return registryInstallPreviewForLink$lambda$74(value);
    }

    public static long openClipComplete(final long future, final UniffiRustCallStatus status) {
        return openClip$lambda$48(future, status);
    }

    public static RustBuffer.ByValue serviceSaveComplete(final long future, final UniffiRustCallStatus status) {
        return serviceSave$lambda$241(future, status);
    }

    public static PluginSession openClipLift(final long future) {
        return openClip$lambda$50(future);
    }

    public static long clearStoreComplete(final long future, final UniffiRustCallStatus status) {
        return clearStore_ZIaKswc$lambda$121(future, status);
    }

    public static Unit resetServiceUsageFree(final long future) {
        return resetServiceUsage$lambda$157(future);
    }

    public static Unit deleteSecretFree(final long future) {
        return deleteSecret$lambda$137(future);
    }

    public static RustBuffer.ByValue serviceFormComplete(final long future, final UniffiRustCallStatus status) {
        return serviceForm$lambda$236(future, status);
    }

    public static List installedRevocationsLift(final RustBuffer.ByValue value) {
        return installedRevocations$lambda$31(value);
    }

    public static LeftoversClearedInfo clearLeftoversLift(final RustBuffer.ByValue value) {
        return clearLeftovers$lambda$108(value);
    }

    public static PackagePreview inspectFileLift(final RustBuffer.ByValue value) {
        return inspectFile$lambda$11(value);
    }

    public static List configSaveLift(final RustBuffer.ByValue value) {
        return configSave$lambda$203(value);
    }

    public static RustBuffer.ByValue pluginServicesComplete(final long future, final UniffiRustCallStatus status) {
        return pluginServices$lambda$226(future, status);
    }

    public static RustBuffer.ByValue aiSaveChoicesComplete(final long future, final UniffiRustCallStatus status) {
        return aiSaveChoices$lambda$186(future, status);
    }

    public static Unit aiModelsFree(final long future) {
        return aiModels$lambda$182(future);
    }

    public static Unit installedPreviewFree(final long future) {
        return installedPreview$lambda$25(future);
    }

    public static Unit storeKeysPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return storeKeys$lambda$160(future, callback, data);
    }

    public static Unit openClipPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return openClip$lambda$47(future, callback, data);
    }

    public static Unit aiTestProviderFree(final long future) {
        return aiTestProvider$lambda$192(future);
    }

    public static RustBuffer.ByValue uninstallSummaryComplete(final long future, final UniffiRustCallStatus status) {
        return uninstallSummary$lambda$166(future, status);
    }

    public static ProviderCheck aiTestProviderLift(final RustBuffer.ByValue value) {
        return aiTestProvider$lambda$193(value);
    }

    public static RustBuffer.ByValue restoreComplete(final long future, final UniffiRustCallStatus status) {
        return restore$lambda$77(future, status);
    }

    public static Unit ocrRecognizePoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return ocrRecognize$lambda$40(future, callback, data);
    }

    public static Unit registryInstallPreviewFree(final long future) {
        return registryInstallPreview$lambda$68(future);
    }

    public static Unit inspectFileFree(final long future) {
        return inspectFile$lambda$10(future);
    }

    public static Unit aiTestProviderPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return aiTestProvider$lambda$190(future, callback, data);
    }

    public static Unit saveDefaultOptionsComplete(final long future, final UniffiRustCallStatus status) {
        return saveDefaultOptions$lambda$231(future, status);
    }

    public static Unit clearAllDefaultOptionsFree(final long future) {
        return clearAllDefaultOptions_I7RO_PI$lambda$97(future);
    }

    public static RustBuffer.ByValue listComplete(final long future, final UniffiRustCallStatus status) {
        return list$lambda$36(future, status);
    }

    public static Unit formPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return form$lambda$220(future, callback, data);
    }

    public static RustBuffer.ByValue configStatusComplete(final long future, final UniffiRustCallStatus status) {
        return configStatus$lambda$206(future, status);
    }

    public static Unit dataOverviewFree(final long future) {
        return dataOverview$lambda$132(future);
    }

    public static Unit clearSecretsPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return clearSecrets_ZIaKswc$lambda$110(future, callback, data);
    }

    public static Unit clearAllDefaultOptionsPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return clearAllDefaultOptions_I7RO_PI$lambda$95(future, callback, data);
    }

    public static long clearServiceUsageComplete(final long future, final UniffiRustCallStatus status) {
        return clearServiceUsage_lY_8dp8$lambda$116(future, status);
    }

    public static RustBuffer.ByValue storeKeysComplete(final long future, final UniffiRustCallStatus status) {
        return storeKeys$lambda$161(future, status);
    }

    public static RustBuffer.ByValue serviceValuesComplete(final long future, final UniffiRustCallStatus status) {
        return serviceValues$lambda$251(future, status);
    }

    public static OcrText ocrRecognizeLift(final RustBuffer.ByValue value) {
        return ocrRecognize$lambda$43(value);
    }

    public static long clearTemporaryAliasesComplete(final long future, final UniffiRustCallStatus status) {
        return clearTemporaryAliases_ZIaKswc$lambda$126(future, status);
    }

    public static Unit clearTemporaryAliasesFree(final long future) {
        return clearTemporaryAliases_ZIaKswc$lambda$127(future);
    }

    public static Unit clearLeftoversFree(final long future) {
        return clearLeftovers$lambda$107(future);
    }

    public static Unit aiChoicesFree(final long future) {
        return aiChoices$lambda$172(future);
    }

    public static List pluginServicesLift(final RustBuffer.ByValue value) {
        return pluginServices$lambda$228(value);
    }

    public static RegistryInstallPreview registryInstallPreviewLift(final RustBuffer.ByValue value) {
        return registryInstallPreview$lambda$69(value);
    }

    public static RustBuffer.ByValue installedPreviewComplete(final long future, final UniffiRustCallStatus status) {
        return installedPreview$lambda$24(future, status);
    }

    public static UnsignedLong clearSecretsLift(final long future) {
        return clearSecrets_ZIaKswc$lambda$113(future);
    }

    public static UnsignedLong clearAllDefaultOptionsLift(final long future) {
        return clearAllDefaultOptions_I7RO_PI$lambda$98(future);
    }

    /**
     * Uses the rust_buffer poll variant because ai_choices completes with a RustBuffer. Poll,
     * complete and free must all use the same result-type variant.
     */
    private static final Unit aiChoices$lambda$170(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue aiChoices$lambda$171(final long future, final UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Releases the native future. It must run after complete has read the result, and only once
     * per future.
     */
    private static final Unit aiChoices$lambda$172(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the completed RustBuffer into AiChoicesInfo.
     */
    private static final AiChoicesInfo aiChoices$lambda$173(final RustBuffer.ByValue value) {
        return FfiConverterTypeAiChoicesInfo.INSTANCE.lift(value);
    }

    public static Object aiChoices$suspendImpl(final PluginKit kit, final Continuation continuation) {
        // Holds a call reference while the handle is cloned, so the object is not freed meanwhile.
        while (true) {
            // Re-read on every pass, because other threads can change the count between the check
            // and the compareAndSet.
            final long count = kit.callCounter.get();
            // Zero means the object was already destroyed. The loop exits to the failure below
            // instead of reviving it.
            if (count == 0L) {
                break;
            }
            // Refuses to increment at the maximum, so the count can never wrap to a negative value
            // and look like a live or destroyed state.
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // The increment succeeds only if no other thread changed the count since it was read.
            // Otherwise the loop retries with the fresh value.
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                final long uniffi_welrizo_kit_fn_method_pluginkit_ai_choices;
                try {
                    // The handle is cloned while this call's reference is held, so the native
                    // object cannot be freed between the clone and the method call.
                    final long uniffiCloneHandle = kit.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_pluginkit_ai_choices = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_ai_choices(uniffiCloneHandle);
                } finally {
                    // Releases this call's reference even if cloning or the native call throws.
                    // Example: two calls in flight make the count 3. If the object's own reference
                    // is dropped meanwhile, the count falls to 2. The second call to finish brings
                    // it to 0 and runs clean().
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        final UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The counter is already released at this point. The future works on the cloned
                // handle passed to the native method, not on this call's reference.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_ai_choices,
                        new RustFutureCallbackInvoker((byte) 21), new PluginKitInvoker((byte) 29), new VoidPollerConfig((byte) 19), new VoidPollerConfig((byte) 20),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        // Reached only when the count was seen as 0.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    private static final Unit aiFetchModels$lambda$175(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue aiFetchModels$lambda$176(final long future, final UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit aiFetchModels$lambda$177(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    private static final ProviderCheck aiFetchModels$lambda$178(final RustBuffer.ByValue value) {
        return FfiConverterTypeProviderCheck.INSTANCE.lift(value);
    }

    /**
     * Same reference protocol as aiChoices. The arguments are lowered inside the held reference,
     * together with the handle clone.
     */
    public static Object aiFetchModels$suspendImpl(final PluginKit kit, final String providerId, final String apiKey, final Continuation continuation) {
        while (true) {
            final long count = kit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                final long uniffi_welrizo_kit_fn_method_pluginkit_ai_fetch_models;
                try {
                    final long uniffiCloneHandle = kit.uniffiCloneHandle();
                    // apiKey goes through the optional-string converter, so null is passed as an
                    // absent value. providerId uses the plain string converter.
                    uniffi_welrizo_kit_fn_method_pluginkit_ai_fetch_models = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_ai_fetch_models(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(providerId),
                            FfiConverterOptionalString.INSTANCE.lower(apiKey));
                } finally {
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        final UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Completes with a RustBuffer, which aiFetchModels$lambda$178 decodes into a
                // ProviderCheck.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_ai_fetch_models,
                        new RustFutureCallbackInvoker((byte) 8), new PluginKitInvoker((byte) 15), new BufferPollerConfig((byte) 23), new BufferPollerConfig((byte) 24),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    private static final Unit aiModels$lambda$180(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue aiModels$lambda$181(final long future, final UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit aiModels$lambda$182(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * The RustBuffer holds a sequence, which is lifted into a List of model option entries.
     */
    private static final List aiModels$lambda$183(final RustBuffer.ByValue value) {
        return FfiConverterSequenceTypeModelOptionInfo.INSTANCE.lift(value);
    }
}
