/*
 * Wraps one native plugin-kit object in a Java class. Each method either calls a native function
 * directly or starts a native future and passes it to Welrizo_kitKt.uniffiRustCallAsync, which
 * suspends the coroutine until the future completes. All calls share one atomic call counter that
 * starts at 1 for the object itself: a call raises it while it clones the native handle and lowers
 * it afterwards, and destroy drops the object's own unit. When any decrement reaches zero, the
 * cleanable runs UniffiCleanAction, which frees the native object. Each async method has poll,
 * complete, free and lift helpers, and public static forwarders expose them under readable names.
 */
package app.welrizo.sdk;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.BufferPollerConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.Continuation;
import unnamed.Failures;
import unnamed.Formats;
import unnamed.PluginKitInvoker;
import unnamed.RustFutureCallbackInvoker;
import kotlin.Unit;
import unnamed.UnsignedLong;
import unnamed.VoidPollerConfig;
import unnamed.NativeCallDispatcher2;
import unnamed.RustBufferCompleteConfig;
import unnamed.RustBufferPollerConfig;
import unnamed.U64PollerConfig;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Map;
import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.FfiConverterTypeClip;
import unnamed.RustBufferCompleteInvoker;
import unnamed.BufferFinishLambdas;
import unnamed.FutureCompleteLambdas;
import unnamed.FutureFinishLambdas;
import unnamed.FuturePollLambdas;
import unnamed.LinkCompleteLambdas;
import unnamed.LinkFinishLambdas;
import unnamed.VoidCompleteLambdas;
import unnamed.VoidFinishLambdas;
import unnamed.VoidPollLambdas;
import kotlin.jvm.functions.Function1;

/**
 * Implements PluginKitInterface. Its suspend methods take a Continuation and return either the
 * result or the coroutine suspension marker; isLoaded, aiProviderInfo, ocrState, programStats,
 * registryInstallCancel and trimMemory block instead. Disposable and AutoCloseable both end in
 * destroy, so try-with-resources and an explicit destroy give up the same single reference. Code
 * in this class calls clean only when a decrement brings the counter to zero. Once destroy has
 * taken the counter to zero, later calls fail through Failures.fail before any native function is
 * reached.
 */
public class PluginKit implements Disposable, AutoCloseable, PluginKitInterface
{

    /**
     * Carries no state and exposes no members beyond its constructors; the class keeps it only as
     * the holder behind the static Companion field.
     */
    public static final class Companion
    {
        /**
         * Private, so the only way to build a Companion from outside is the marker constructor,
         * which the static field uses.
         */
        private Companion() {
        }

        /**
         * Ignores the marker, which may be null as in the static field initializer, and delegates
         * to the private constructor.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Cleanup action handed to the cleaner when a handle-backed PluginKit is built. It keeps only
     * the raw handle and not the PluginKit, so the action has no reference to the object it cleans
     * up after. clean() on the registered cleanable runs it once the call counter reaches zero.
     */
    private static final class UniffiCleanAction implements Runnable
    {
        /**
         * Copy of the native handle taken at construction; it is the value passed to the native
         * free function and is never changed afterwards.
         */
        private final long handle;

        public UniffiCleanAction(final long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A zero handle means there is no native object, as with the NoHandle constructor, so
            // nothing is freed and the native library is never asked to free address zero.
            if (this.handle == 0L) {
                return;
            }
            final UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            // A fresh status object receives the outcome of the free call so that it can be
            // checked right after.
            final UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Frees the native object that this handle refers to. Clones made by uniffiCloneHandle
            // are separate handles passed into native methods, so this frees only the wrapper's
            // own reference.
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_pluginkit(this.handle, status);
            // Checks the status with the null-status handler, which takes no error type, because
            // the free function has no declared error to lift.
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
    }

    /**
     * Static companion instance built through the marker constructor with a null marker.
     */
    public static final PluginKit.Companion Companion = new PluginKit.Companion(null);
    /**
     * Set once by destroy through compareAndSet, so repeated destroy or close calls decrement the
     * counter only the first time. For example, two close calls lower the counter from 1 to 0
     * once, not to -1.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Reference count for the native handle. It starts at 1, the object's own reference; each call
     * adds 1 while it works with the handle, and destroy removes the initial 1. Zero means
     * destroyed: calls that read zero fail instead of cloning. Example: 1 at rest, 2 while a call
     * clones, back to 1 when it ends; destroy during that call takes 2 to 1, and the call's own
     * release then takes 1 to 0 and triggers clean.
     */
    private final AtomicLong callCounter;
    /**
     * Raw native handle owned by this object. Zero marks a NoHandle instance, for which
     * uniffiCloneHandle throws and UniffiCleanAction does nothing.
     */
    private final long handle;
    /**
     * Cleanable registered for handle-backed instances and null for NoHandle ones. Every release
     * path checks it for null before calling clean.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Builds an instance without a native object. The handle is 0 and the cleanable is null, so
     * reaching zero never frees anything, and any method that needs the handle throws
     * InternalException from uniffiCloneHandle. The counter still starts at 1, so destroy behaves
     * as for a real instance.
     */
    public PluginKit(final NoHandle noHandle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Takes ownership of an existing native handle and registers the cleanup action with the
     * shared cleaner from UniffiLib. The withHandle argument is only a marker that selects this
     * overload; the handle value is the only data used.
     */
    public PluginKit(final UniffiWithHandle withHandle, final long handle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        // Registration pairs this object with an action that holds only the handle, so running the
        // action needs nothing from the PluginKit itself.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Public constructor. It creates the native object first through newHandle and only then wraps
     * the returned handle. If the native constructor fails, the status check in newHandle throws
     * before this(...) runs, so no cleaner registration is made for a handle that does not exist.
     */
    public PluginKit(final ClipManager manager, final String firstText, final String secondText, final PluginPlatform platform, final PluginKitOptions options) {
        this(UniffiWithHandle.INSTANCE, newHandle(manager, firstText, secondText, platform, options));
    }

    // Creates the native object; fails through the status check before the handle is wrapped.
    private static long newHandle(final ClipManager manager, final String firstText, final String secondText, final PluginPlatform platform, final PluginKitOptions options) {
        // Uses PluginFailure.ErrorHandler, so a failed native construction surfaces as the plugin
        // failure type rather than through the null handler used by the free and clone paths.
        final PluginFailure.ErrorHandler handler = PluginFailure.ErrorHandler;
        final UniffiRustCallStatus status = new UniffiRustCallStatus();
        final UniffiLib lib = UniffiLib.INSTANCE;
        // Lowers the manager to its native handle; the constructor receives that value rather than
        // the Java object.
        final long managerHandle = FfiConverterTypeClipManager.INSTANCE.lower(manager);
        // Both text arguments go through the same string converter, in the order firstText then
        // secondText, which must match the native constructor's parameter order.
        final FfiConverterString string = FfiConverterString.INSTANCE;
        // The native constructor receives all lowered arguments plus the status object and returns
        // the new handle. The handle is only valid if the following status check passes.
        final long newHandle = lib.uniffi_welrizo_kit_fn_constructor_pluginkit_new(managerHandle,
                string.lower(firstText), string.lower(secondText), FfiConverterTypePluginPlatform.INSTANCE.lower(platform),
                FfiConverterTypePluginKitOptions.INSTANCE.lower(options), status);
        // Raises a PluginFailure-backed error if the status reports failure; only after this check
        // is the handle returned to the wrapping constructor.
        Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        return newHandle;
    }

    /**
     * Public static entry to configValues$lambda$210. It polls the native rust-buffer future and
     * returns Unit so that it fits a function slot. The forwarders that follow route in the same
     * way to the poll, complete, free or lift helper of one async method each.
     */
    public static Unit configValuesPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return configValues$lambda$210(future, callback, data);
    }

    /**
     * Forwards to openContent$lambda$55, which lifts the u64 returned by the future into a
     * PluginSession through FfiConverterTypePluginSession.
     */
    public static PluginSession openContentLift(final long future) {
        return openContent$lambda$55(future);
    }

    /**
     * Frees an aiFetchModels future with the rust-buffer free function; the future handle must not
     * be polled or completed after this.
     */
    public static Unit aiFetchModelsFree(final long future) {
        return aiFetchModels$lambda$177(future);
    }

    /**
     * Polls a registryInstallConfirm future; the callback and data are passed through unchanged,
     * and the native side uses them to signal readiness.
     */
    public static Unit registryInstallConfirmPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return registryInstallConfirm$lambda$61(future, callback, data);
    }

    public static Unit listPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return list$lambda$35(future, callback, data);
    }

    /**
     * Converts the completed registryInstallConfirm buffer into an InstallOutcome with the
     * InstallOutcome converter.
     */
    public static InstallOutcome registryInstallConfirmLift(final RustBuffer.ByValue value) {
        return registryInstallConfirm$lambda$64(value);
    }

    /**
     * Forwards to saveDefaultOptions$lambda$233, which ignores its argument and always returns
     * Unit.INSTANCE.
     */
    public static Unit saveDefaultOptionsLift(final Unit unit) {
        return saveDefaultOptions$lambda$233(unit);
    }

    /**
     * Completes a registryInstallPreview future, writing the call outcome into status and
     * returning the buffer to lift.
     */
    public static RustBuffer.ByValue registryInstallPreviewComplete(final long future, final UniffiRustCallStatus status) {
        return registryInstallPreview$lambda$67(future, status);
    }

    public static Unit installedRevocationsPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return installedRevocations$lambda$28(future, callback, data);
    }

    /**
     * Lifts a restore result buffer as a sequence of restore rows; the returned List is raw-typed.
     */
    public static List restoreLift(final RustBuffer.ByValue value) {
        return restore$lambda$79(value);
    }

    /**
     * Frees an openContent future with the u64 free function, matching the u64 poll and complete
     * used for that future.
     */
    public static Unit openContentFree(final long future) {
        return openContent$lambda$54(future);
    }

    /**
     * Polls an aiOverview future; the helper it reaches throws NullPointerException for a null
     * callback before any native call.
     */
    public static Unit aiOverviewPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return aiOverview$lambda$88(future, callback, data);
    }

    /**
     * Completes an inspectFile future and returns the raw result buffer.
     */
    public static RustBuffer.ByValue inspectFileComplete(final long future, final UniffiRustCallStatus status) {
        return inspectFile$lambda$9(future, status);
    }

    /**
     * Polls a registryInstallPreviewForLink future.
     */
    public static Unit registryInstallPreviewForLinkPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return registryInstallPreviewForLink$lambda$71(future, callback, data);
    }

    /**
     * Lifts the u64 result of clearServiceUsage_lY_8dp8 and wraps it in UnsignedLong.
     */
    public static UnsignedLong clearServiceUsageLift(final long future) {
        return clearServiceUsage_lY_8dp8$lambda$118(future);
    }

    /**
     * Frees a saveDefaultOptions future with the void free function, since that future is polled
     * and completed with the void variants.
     */
    public static Unit saveDefaultOptionsFree(final long future) {
        return saveDefaultOptions$lambda$232(future);
    }

    /**
     * Polls a pluginServices future with the rust-buffer poll function.
     */
    public static Unit pluginServicesPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return pluginServices$lambda$225(future, callback, data);
    }

    /**
     * Lifts a list result as a sequence of plugin rows through FfiConverterSequenceTypePluginRow.
     */
    public static List listLift(final RustBuffer.ByValue value) {
        return list$lambda$38(value);
    }

    /**
     * Lifts the aiChoices buffer into AiChoicesInfo.
     */
    public static AiChoicesInfo aiChoicesLift(final RustBuffer.ByValue value) {
        return aiChoices$lambda$173(value);
    }

    /**
     * Polls an aiModels future; the target helper is private, so this public method is the way
     * other classes reach it.
     */
    public static Unit aiModelsPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return aiModels$lambda$180(future, callback, data);
    }

    /**
     * Lifts the storeKeys buffer into a StoreKeysPage.
     */
    public static StoreKeysPage storeKeysLift(final RustBuffer.ByValue value) {
        return storeKeys$lambda$163(value);
    }

    /**
     * Frees a clearSecrets_ZIaKswc future with the u64 free function.
     */
    public static Unit clearSecretsFree(final long future) {
        return clearSecrets_ZIaKswc$lambda$112(future);
    }

    /**
     * Turns the i8 result of deleteSecret into a boolean through FfiConverterBoolean.
     */
    public static boolean deleteSecretLift(final byte value) {
        return deleteSecret$lambda$138(value);
    }

    /**
     * Polls a configStatus future.
     */
    public static Unit configStatusPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return configStatus$lambda$205(future, callback, data);
    }

    /**
     * Lifts a serviceStatus buffer into ConfigState with the same converter configStatus uses.
     */
    public static ConfigState serviceStatusLift(final RustBuffer.ByValue value) {
        return serviceStatus$lambda$248(value);
    }

    /**
     * Polls a serviceValues future.
     */
    public static Unit serviceValuesPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return serviceValues$lambda$250(future, callback, data);
    }

    /**
     * Frees an uninstall future; the helper it reaches is private.
     */
    public static Unit uninstallFree(final long future) {
        return uninstall$lambda$85(future);
    }

    /**
     * Polls an uninstallSummary future.
     */
    public static Unit uninstallSummaryPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return uninstallSummary$lambda$165(future, callback, data);
    }

    /**
     * Completes an aiModels future and returns its buffer.
     */
    public static RustBuffer.ByValue aiModelsComplete(final long future, final UniffiRustCallStatus status) {
        return aiModels$lambda$181(future, status);
    }

    /**
     * Polls an inspectFile future through the private poll helper.
     */
    public static Unit inspectFilePoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return inspectFile$lambda$8(future, callback, data);
    }

    /**
     * Completes a clearSecrets_ZIaKswc future and returns the raw u64 before it is wrapped in
     * UnsignedLong.
     */
    public static long clearSecretsComplete(final long future, final UniffiRustCallStatus status) {
        return clearSecrets_ZIaKswc$lambda$111(future, status);
    }

    /**
     * Polls an aiFetchModels future.
     */
    public static Unit aiFetchModelsPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return aiFetchModels$lambda$175(future, callback, data);
    }

    /**
     * Polls an inspectInstalled future through its private helper.
     */
    public static Unit inspectInstalledPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return inspectInstalled$lambda$13(future, callback, data);
    }

    /**
     * Frees a serviceForm future.
     */
    public static Unit serviceFormFree(final long future) {
        return serviceForm$lambda$237(future);
    }

    /**
     * Frees a pluginData future.
     */
    public static Unit pluginDataFree(final long future) {
        return pluginData$lambda$142(future);
    }

    /**
     * Completes a removeTemporaryAlias future and returns the raw i8, which the lift step turns
     * into a boolean.
     */
    public static byte removeTemporaryAliasComplete(final long future, final UniffiRustCallStatus status) {
        return removeTemporaryAlias$lambda$146(future, status);
    }

    /**
     * Completes an inspectInstalled future.
     */
    public static RustBuffer.ByValue inspectInstalledComplete(final long future, final UniffiRustCallStatus status) {
        return inspectInstalled$lambda$14(future, status);
    }

    /**
     * Returns Unit for the resetServiceUsage lift step; the helper it reaches throws
     * NullPointerException if given null.
     */
    public static Unit resetServiceUsageLift(final Unit unit) {
        return resetServiceUsage$lambda$158(unit);
    }

    /**
     * Polls an aiChoices future.
     */
    public static Unit aiChoicesPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return aiChoices$lambda$170(future, callback, data);
    }

    /**
     * Returns Unit for the approveInstalled lift step after the null check in the target helper.
     */
    public static Unit approveInstalledLift(final Unit unit) {
        return approveInstalled$lambda$6(unit);
    }

    /**
     * Polls an aiSaveChoices future.
     */
    public static Unit aiSaveChoicesPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return aiSaveChoices$lambda$185(future, callback, data);
    }

    /**
     * Polls a clearDefaultOptions future; that helper uses the i8 poll function.
     */
    public static Unit clearDefaultOptionsPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return clearDefaultOptions$lambda$100(future, callback, data);
    }

    /**
     * Frees an aiOverview future through its private helper.
     */
    public static Unit aiOverviewFree(final long future) {
        return aiOverview$lambda$90(future);
    }

    /**
     * Frees a form future.
     */
    public static Unit formFree(final long future) {
        return form$lambda$222(future);
    }

    /**
     * Polls an openContent future with the u64 poll function.
     */
    public static Unit openContentPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return openContent$lambda$52(future, callback, data);
    }

    /**
     * Frees a clearStore_ZIaKswc future through the private u64 free helper.
     */
    public static Unit clearStoreFree(final long future) {
        return clearStore_ZIaKswc$lambda$122(future);
    }

    /**
     * Frees a clearServiceUsage_lY_8dp8 future through its private helper.
     */
    public static Unit clearServiceUsageFree(final long future) {
        return clearServiceUsage_lY_8dp8$lambda$117(future);
    }

    /**
     * Completes a checkRun future.
     */
    public static RustBuffer.ByValue checkRunComplete(final long future, final UniffiRustCallStatus status) {
        return checkRun$lambda$196(future, status);
    }

    /**
     * Lifts a form buffer into a FormView.
     */
    public static FormView formLift(final RustBuffer.ByValue value) {
        return form$lambda$223(value);
    }

    /**
     * Completes a configSave future through its private helper.
     */
    public static RustBuffer.ByValue configSaveComplete(final long future, final UniffiRustCallStatus status) {
        return configSave$lambda$201(future, status);
    }

    /**
     * Frees a removeTemporaryAlias future with the i8 free function.
     */
    public static Unit removeTemporaryAliasFree(final long future) {
        return removeTemporaryAlias$lambda$147(future);
    }

    /**
     * Lifts a registryInstallPreviewForLink buffer into RegistryInstallPreview.
     */
    public static RegistryInstallPreview registryInstallPreviewForLinkLift(final RustBuffer.ByValue value) {
        return registryInstallPreviewForLink$lambda$74(value);
    }

    /**
     * Completes an openClip future and returns the raw u64, which openClipLift turns into a
     * PluginSession.
     */
    public static long openClipComplete(final long future, final UniffiRustCallStatus status) {
        return openClip$lambda$48(future, status);
    }

    /**
     * Completes a serviceSave future through its private helper.
     */
    public static RustBuffer.ByValue serviceSaveComplete(final long future, final UniffiRustCallStatus status) {
        return serviceSave$lambda$241(future, status);
    }

    /**
     * Lifts an openClip u64 result into a PluginSession.
     */
    public static PluginSession openClipLift(final long future) {
        return openClip$lambda$50(future);
    }

    /**
     * Completes a clearStore_ZIaKswc future and returns the raw u64.
     */
    public static long clearStoreComplete(final long future, final UniffiRustCallStatus status) {
        return clearStore_ZIaKswc$lambda$121(future, status);
    }

    /**
     * Frees a resetServiceUsage future with the void free function.
     */
    public static Unit resetServiceUsageFree(final long future) {
        return resetServiceUsage$lambda$157(future);
    }

    /**
     * Frees a deleteSecret future through its private helper.
     */
    public static Unit deleteSecretFree(final long future) {
        return deleteSecret$lambda$137(future);
    }

    /**
     * Completes a serviceForm future.
     */
    public static RustBuffer.ByValue serviceFormComplete(final long future, final UniffiRustCallStatus status) {
        return serviceForm$lambda$236(future, status);
    }

    /**
     * Lifts an installedRevocations buffer as a sequence of revoked plugins.
     */
    public static List installedRevocationsLift(final RustBuffer.ByValue value) {
        return installedRevocations$lambda$31(value);
    }

    /**
     * Lifts a clearLeftovers buffer into LeftoversClearedInfo.
     */
    public static LeftoversClearedInfo clearLeftoversLift(final RustBuffer.ByValue value) {
        return clearLeftovers$lambda$108(value);
    }

    /**
     * Lifts an inspectFile buffer into a PackagePreview.
     */
    public static PackagePreview inspectFileLift(final RustBuffer.ByValue value) {
        return inspectFile$lambda$11(value);
    }

    /**
     * Lifts a configSave buffer as a list of form problems.
     */
    public static List configSaveLift(final RustBuffer.ByValue value) {
        return configSave$lambda$203(value);
    }

    /**
     * Completes a pluginServices future through its private helper.
     */
    public static RustBuffer.ByValue pluginServicesComplete(final long future, final UniffiRustCallStatus status) {
        return pluginServices$lambda$226(future, status);
    }

    /**
     * Completes an aiSaveChoices future.
     */
    public static RustBuffer.ByValue aiSaveChoicesComplete(final long future, final UniffiRustCallStatus status) {
        return aiSaveChoices$lambda$186(future, status);
    }

    /**
     * Frees an aiModels future.
     */
    public static Unit aiModelsFree(final long future) {
        return aiModels$lambda$182(future);
    }

    /**
     * Frees an installedPreview future through its private helper.
     */
    public static Unit installedPreviewFree(final long future) {
        return installedPreview$lambda$25(future);
    }

    /**
     * Polls a storeKeys future.
     */
    public static Unit storeKeysPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return storeKeys$lambda$160(future, callback, data);
    }

    /**
     * Polls an openClip future with the u64 poll function.
     */
    public static Unit openClipPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return openClip$lambda$47(future, callback, data);
    }

    /**
     * Frees an aiTestProvider future through its private helper.
     */
    public static Unit aiTestProviderFree(final long future) {
        return aiTestProvider$lambda$192(future);
    }

    /**
     * Completes an uninstallSummary future.
     */
    public static RustBuffer.ByValue uninstallSummaryComplete(final long future, final UniffiRustCallStatus status) {
        return uninstallSummary$lambda$166(future, status);
    }

    /**
     * Lifts an aiTestProvider buffer into a ProviderCheck.
     */
    public static ProviderCheck aiTestProviderLift(final RustBuffer.ByValue value) {
        return aiTestProvider$lambda$193(value);
    }

    /**
     * Completes a restore future through its private helper.
     */
    public static RustBuffer.ByValue restoreComplete(final long future, final UniffiRustCallStatus status) {
        return restore$lambda$77(future, status);
    }

    /**
     * Polls an ocrRecognize future.
     */
    public static Unit ocrRecognizePoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return ocrRecognize$lambda$40(future, callback, data);
    }

    /**
     * Frees a registryInstallPreview future.
     */
    public static Unit registryInstallPreviewFree(final long future) {
        return registryInstallPreview$lambda$68(future);
    }

    /**
     * Frees an inspectFile future through its private helper.
     */
    public static Unit inspectFileFree(final long future) {
        return inspectFile$lambda$10(future);
    }

    /**
     * Polls an aiTestProvider future.
     */
    public static Unit aiTestProviderPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return aiTestProvider$lambda$190(future, callback, data);
    }

    /**
     * Completes a saveDefaultOptions future; that helper uses the void complete function and
     * returns Unit.
     */
    public static Unit saveDefaultOptionsComplete(final long future, final UniffiRustCallStatus status) {
        return saveDefaultOptions$lambda$231(future, status);
    }

    /**
     * Frees a clearAllDefaultOptions_I7RO_PI future with the u64 free function.
     */
    public static Unit clearAllDefaultOptionsFree(final long future) {
        return clearAllDefaultOptions_I7RO_PI$lambda$97(future);
    }

    /**
     * Completes a list future through its private helper.
     */
    public static RustBuffer.ByValue listComplete(final long future, final UniffiRustCallStatus status) {
        return list$lambda$36(future, status);
    }

    /**
     * Polls a form future.
     */
    public static Unit formPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return form$lambda$220(future, callback, data);
    }

    /**
     * Completes a configStatus future.
     */
    public static RustBuffer.ByValue configStatusComplete(final long future, final UniffiRustCallStatus status) {
        return configStatus$lambda$206(future, status);
    }

    /**
     * Frees a dataOverview future through its private helper.
     */
    public static Unit dataOverviewFree(final long future) {
        return dataOverview$lambda$132(future);
    }

    /**
     * Polls a clearSecrets_ZIaKswc future with the u64 poll function.
     */
    public static Unit clearSecretsPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return clearSecrets_ZIaKswc$lambda$110(future, callback, data);
    }

    /**
     * Polls a clearAllDefaultOptions_I7RO_PI future with the u64 poll function.
     */
    public static Unit clearAllDefaultOptionsPoll(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        return clearAllDefaultOptions_I7RO_PI$lambda$95(future, callback, data);
    }

    /**
     * Completes a clearServiceUsage_lY_8dp8 future and returns the raw u64.
     */
    public static long clearServiceUsageComplete(final long future, final UniffiRustCallStatus status) {
        return clearServiceUsage_lY_8dp8$lambda$116(future, status);
    }

    /**
     * Completes a storeKeys future.
     */
    public static RustBuffer.ByValue storeKeysComplete(final long future, final UniffiRustCallStatus status) {
        return storeKeys$lambda$161(future, status);
    }

    /**
     * Completes a serviceValues future.
     */
    public static RustBuffer.ByValue serviceValuesComplete(final long future, final UniffiRustCallStatus status) {
        return serviceValues$lambda$251(future, status);
    }

    /**
     * Lifts an ocrRecognize buffer into OcrText.
     */
    public static OcrText ocrRecognizeLift(final RustBuffer.ByValue value) {
        return ocrRecognize$lambda$43(value);
    }

    /**
     * Completes a clearTemporaryAliases_ZIaKswc future and returns the raw u64.
     */
    public static long clearTemporaryAliasesComplete(final long future, final UniffiRustCallStatus status) {
        return clearTemporaryAliases_ZIaKswc$lambda$126(future, status);
    }

    /**
     * Frees a clearTemporaryAliases_ZIaKswc future through its private helper.
     */
    public static Unit clearTemporaryAliasesFree(final long future) {
        return clearTemporaryAliases_ZIaKswc$lambda$127(future);
    }

    /**
     * Frees a clearLeftovers future through its private helper.
     */
    public static Unit clearLeftoversFree(final long future) {
        return clearLeftovers$lambda$107(future);
    }

    /**
     * Frees an aiChoices future.
     */
    public static Unit aiChoicesFree(final long future) {
        return aiChoices$lambda$172(future);
    }

    /**
     * Lifts a pluginServices buffer as a list of strings.
     */
    public static List pluginServicesLift(final RustBuffer.ByValue value) {
        return pluginServices$lambda$228(value);
    }

    /**
     * Lifts a registryInstallPreview buffer into RegistryInstallPreview.
     */
    public static RegistryInstallPreview registryInstallPreviewLift(final RustBuffer.ByValue value) {
        return registryInstallPreview$lambda$69(value);
    }

    /**
     * Completes an installedPreview future.
     */
    public static RustBuffer.ByValue installedPreviewComplete(final long future, final UniffiRustCallStatus status) {
        return installedPreview$lambda$24(future, status);
    }

    /**
     * Wraps the lifted u64 result of clearSecrets_ZIaKswc in UnsignedLong.
     */
    public static UnsignedLong clearSecretsLift(final long future) {
        return clearSecrets_ZIaKswc$lambda$113(future);
    }

    /**
     * Wraps the lifted u64 result of clearAllDefaultOptions_I7RO_PI in UnsignedLong.
     */
    public static UnsignedLong clearAllDefaultOptionsLift(final long future) {
        return clearAllDefaultOptions_I7RO_PI$lambda$98(future);
    }

    /**
     * Poll step for aiChoices. It asks the native future to call back through callback with data
     * once progress can be made, and returns Unit so that it fits a Kotlin function slot.
     */
    public static final Unit aiChoices$lambda$170(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for aiChoices. It writes success or failure into status and returns the result
     * buffer; the buffer should only be lifted after the status has been checked.
     */
    public static final RustBuffer.ByValue aiChoices$lambda$171(final long future, final UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Free step for aiChoices. It releases the native future; the async driver is expected to call
     * it once the result has been taken.
     */
    public static final Unit aiChoices$lambda$172(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for aiChoices. It decodes the completed buffer into an AiChoicesInfo.
     */
    public static final AiChoicesInfo aiChoices$lambda$173(final RustBuffer.ByValue value) {
        return FfiConverterTypeAiChoicesInfo.INSTANCE.lift(value);
    }

    /**
     * Starts the native aiChoices call. It reserves a counter slot with a compare-and-set loop,
     * clones the handle, creates the native future and releases the slot, then awaits the future
     * through uniffiRustCallAsync. The slot is held only while the future is created, not while it
     * runs. Failures are lifted with PluginFailure.ErrorHandler.
     */
    public static Object aiChoices$suspendImpl(final PluginKit kit, final Continuation continuation) {
        // Holds a call reference while the handle is cloned, so the object is not freed meanwhile.
        while (true) {
            // Reads the current count; every decision below works on this snapshot, and a lost
            // race is handled by the compare-and-set that follows.
            final long count = kit.callCounter.get();
            // Zero means destroy has already released the last reference. The loop exits to the
            // destroyed failure instead of reviving a freed object.
            if (count == 0L) {
                break;
            }
            // Incrementing Long.MAX_VALUE would wrap to Long.MIN_VALUE and break the zero test.
            // The method reports overflow through Failures.fail and returns null if that call
            // returns.
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // Succeeds only if no other thread changed the count since the read. For example,
            // reading 3 and finding 4 fails the exchange, and the loop reads again rather than
            // overwriting another caller's reservation.
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                final long uniffi_welrizo_kit_fn_method_pluginkit_ai_choices;
                try {
                    // Clones inside the try so that a failing clone still reaches the finally
                    // block and returns the reserved slot.
                    final long uniffiCloneHandle = kit.uniffiCloneHandle();
                    // The native method takes the cloned handle and returns a future handle as a
                    // long; nothing has run to completion yet.
                    uniffi_welrizo_kit_fn_method_pluginkit_ai_choices = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_ai_choices(uniffiCloneHandle);
                } finally {
                    // Gives back the slot taken above. If destroy ran while this call held the
                    // slot, this decrement is the one that reaches zero, and the native object is
                    // cleaned here.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        final UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Drives the future to completion. The four function objects fill the poll,
                // complete, free and lift slots in that order, as form$suspendImpl shows with
                // method references. The returned Object is either the result or the suspension
                // marker.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_ai_choices,
                        new RustFutureCallbackInvoker((byte) 21), new PluginKitInvoker((byte) 29), new VoidPollerConfig((byte) 19), new VoidPollerConfig((byte) 20),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        // Reached only when the count was zero: destroy has run and the last reference is gone.
        // The message is built from the object and a fixed suffix.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for aiFetchModels, using the rust-buffer family of future functions.
     */
    public static final Unit aiFetchModels$lambda$175(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for aiFetchModels; it fills status and returns the result buffer.
     */
    public static final RustBuffer.ByValue aiFetchModels$lambda$176(final long future, final UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Free step for aiFetchModels; the future handle is invalid afterwards.
     */
    public static final Unit aiFetchModels$lambda$177(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for aiFetchModels. It decodes the buffer as a ProviderCheck, the same type
     * aiTestProvider returns.
     */
    public static final ProviderCheck aiFetchModels$lambda$178(final RustBuffer.ByValue value) {
        return FfiConverterTypeProviderCheck.INSTANCE.lift(value);
    }

    /**
     * Starts the native model fetch for a provider. providerId goes through the plain string
     * converter and apiKey through the optional-string converter. Both are lowered inside the try
     * after the clone, so a conversion failure still releases the counter slot.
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
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_ai_fetch_models,
                        new RustFutureCallbackInvoker((byte) 8), new PluginKitInvoker((byte) 15), new BufferPollerConfig((byte) 23), new BufferPollerConfig((byte) 24),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for aiModels. It is private, so aiModelsPoll is its public entry.
     */
    private static final Unit aiModels$lambda$180(final long future, final UniffiRustFutureContinuationCallback callback, final long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for aiModels; returns the buffer holding the encoded model list.
     */
    public static final RustBuffer.ByValue aiModels$lambda$181(final long future, final UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Free step for aiModels.
     */
    public static final Unit aiModels$lambda$182(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for aiModels. It decodes a sequence of ModelOptionInfo and returns it as a raw
     * List.
     */
    public static final List aiModels$lambda$183(final RustBuffer.ByValue value) {
        return FfiConverterSequenceTypeModelOptionInfo.INSTANCE.lift(value);
    }

    /**
     * Frees a pluginServices future through the private pluginServices$lambda$227.
     */
    public static Unit freePluginServices(long address) {
        return pluginServices$lambda$227(address);
    }

    /**
     * Polls a serviceStatus future.
     */
    public static Unit pollServiceStatus(long address, UniffiRustFutureContinuationCallback cb, long data) {
        return serviceStatus$lambda$245(address, cb, data);
    }

    /**
     * Lifts a dataOverview buffer into DataOverviewInfo.
     */
    public static DataOverviewInfo liftDataOverview(RustBuffer.ByValue buf) {
        return dataOverview$lambda$133(buf);
    }

    /**
     * Polls an installFile future.
     */
    public static Unit pollInstallFile(long address, UniffiRustFutureContinuationCallback cb, long data) {
        return installFile$lambda$18(address, cb, data);
    }

    /**
     * Lifts an aiModels buffer as a list of model options.
     */
    public static List liftAiModels(RustBuffer.ByValue buf) {
        return aiModels$lambda$183(buf);
    }

    /**
     * Lifts a pluginData buffer into ProgramDetailInfo.
     */
    public static ProgramDetailInfo liftPluginData(RustBuffer.ByValue buf) {
        return pluginData$lambda$143(buf);
    }

    /**
     * Polls a deleteSecret future through its private i8 poll helper.
     */
    public static Unit pollDeleteSecret(long address, UniffiRustFutureContinuationCallback cb, long data) {
        return deleteSecret$lambda$135(address, cb, data);
    }

    /**
     * Polls a serviceForm future.
     */
    public static Unit pollServiceForm(long address, UniffiRustFutureContinuationCallback cb, long data) {
        return serviceForm$lambda$235(address, cb, data);
    }

    /**
     * Frees a configStatus future through its private helper.
     */
    public static Unit freeConfigStatus(long address) {
        return configStatus$lambda$207(address);
    }

    /**
     * Starts the native model listing for one plugin name. Unlike aiChoices, it reports the
     * destroyed case from inside the loop, but the result is the same: a zero count fails without
     * cloning. The string argument is lowered inside the try, so a conversion error still releases
     * the slot.
     */
    public static Object aiModels$suspendImpl(final PluginKit pluginKit, String str, Continuation continuation) {
        while (true) {
            // Snapshot of the counter; zero and overflow are tested on this value before any
            // change is attempted.
            long j = pluginKit.callCounter.get();
            if (j == 0) {
                Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
            if (j == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            // Reserves one call slot; on contention the loop retries with a fresh read.
            if (pluginKit.callCounter.compareAndSet(j, 1 + j)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_ai_models;
                try {
                    // Clones the handle and starts the native future in one expression. The clone
                    // runs before the string is lowered, following Java's left-to-right argument
                    // order.
                    uniffi_welrizo_kit_fn_method_pluginkit_ai_models = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_ai_models(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str));
                } finally {
                    // Releases the reservation whether or not the native call threw; reaching zero
                    // here means destroy ran meanwhile, so the object is cleaned now.
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Hands the future and its four step objects to the async driver. The slot was
                // already released, so the counter no longer reflects this call while it is
                // awaited.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_ai_models, new NativeCallDispatcher2((byte) 25), new PluginKitInvoker((byte) 3), new RustBufferPollerConfig((byte) 27), new RustBufferPollerConfig((byte) 28), PluginFailure.ErrorHandler, continuation);
            }
        }
    }

    /**
     * Poll step for aiOverview. getClass() on the callback throws NullPointerException for null,
     * so a missing callback fails in Java before the native poll.
     */
    private static final Unit aiOverview$lambda$88(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for aiOverview. getClass() rejects a null status before the native complete
     * call writes into it.
     */
    private static final RustBuffer.ByValue aiOverview$lambda$89(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Free step for aiOverview; releases the native future.
     */
    private static final Unit aiOverview$lambda$90(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for aiOverview. It rejects a null buffer, then decodes an AiOverview.
     */
    public static final AiOverview aiOverview$lambda$91(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return FfiConverterTypeAiOverview.INSTANCE.lift(byValue);
    }

    /**
     * Starts the native aiOverview call, which takes no arguments besides the cloned handle. It
     * follows the same reserve, clone, release and await order as the other async methods, so a
     * destroyed object fails before any native call.
     */
    public static Object aiOverview$suspendImpl(PluginKit pluginKit, Continuation continuation) {
        while (true) {
            long j = pluginKit.callCounter.get();
            if (j == 0) {
                Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
            if (j == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            // Moves the counter from j to j + 1 only if no other thread moved it first; for
            // example 1 to 2 on an object that is otherwise idle.
            if (pluginKit.callCounter.compareAndSet(j, 1 + j)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_ai_overview;
                try {
                    // Clones the handle for the native method, which then creates the future.
                    uniffi_welrizo_kit_fn_method_pluginkit_ai_overview = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_ai_overview(pluginKit.uniffiCloneHandle());
                } finally {
                    // Drops the reservation right after the future exists; if that brings the
                    // count to zero, clean runs at this point.
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the aiOverview future with error lifting through
                // PluginFailure.ErrorHandler; the result or the suspension marker is returned as
                // is.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_ai_overview, new NativeCallDispatcher2((byte) 14), new RustBufferCompleteConfig((byte) 22), new RustBufferPollerConfig((byte) 5), new RustBufferPollerConfig((byte) 6), PluginFailure.ErrorHandler, continuation);
            }
        }
    }

    /**
     * Poll step for aiSaveChoices, with a null check on the callback.
     */
    public static final Unit aiSaveChoices$lambda$185(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for aiSaveChoices; returns the buffer holding any form problems.
     */
    public static final RustBuffer.ByValue aiSaveChoices$lambda$186(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Free step for aiSaveChoices. It is private and reached through freeAiSaveChoices.
     */
    private static final Unit aiSaveChoices$lambda$187(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for aiSaveChoices. It decodes a sequence of FormProblem, so an empty list means no
     * problems were reported.
     */
    public static final List aiSaveChoices$lambda$188(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (List) FfiConverterSequenceTypeFormProblem.INSTANCE.lift(byValue);
    }

    /**
     * Saves the given AiChoicesInfo natively and returns the problems found. The choices object is
     * lowered inside the try after the handle is cloned; a failure in either step still runs the
     * finally block that releases the slot.
     */
    public static Object aiSaveChoices$suspendImpl(final PluginKit pluginKit, AiChoicesInfo aiChoicesInfo, Continuation continuation) {
        while (true) {
            long j = pluginKit.callCounter.get();
            if (j == 0) {
                Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
            if (j == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(j, 1 + j)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_ai_save_choices;
                try {
                    // The choices are serialized through FfiConverterTypeAiChoicesInfo before they
                    // cross into native code; later changes to the Java object do not reach this
                    // call.
                    uniffi_welrizo_kit_fn_method_pluginkit_ai_save_choices = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_ai_save_choices(pluginKit.uniffiCloneHandle(), FfiConverterTypeAiChoicesInfo.INSTANCE.lower(aiChoicesInfo));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the save. Errors reported by the future are lifted with
                // PluginFailure.ErrorHandler instead of being returned as a value.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_ai_save_choices, new RustFutureCallbackInvoker((byte) 4), new PluginKitInvoker((byte) 11), new U64PollerConfig((byte) 15), new U64PollerConfig((byte) 16), PluginFailure.ErrorHandler, continuation);
            }
        }
    }

    /**
     * Poll step for aiTestProvider.
     */
    public static final Unit aiTestProvider$lambda$190(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for aiTestProvider. It is also passed directly as a method reference in the
     * complete slot of aiTestProvider$suspendImpl.
     */
    public static final RustBuffer.ByValue aiTestProvider$lambda$191(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Free step for aiTestProvider.
     */
    private static final Unit aiTestProvider$lambda$192(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for aiTestProvider; decodes a ProviderCheck.
     */
    public static final ProviderCheck aiTestProvider$lambda$193(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return FfiConverterTypeProviderCheck.INSTANCE.lift(byValue);
    }

    /**
     * Tests a provider natively with three strings. The first and third use the plain string
     * converter and the second the optional one, so only the second may be absent. The complete
     * slot is filled with a method reference to aiTestProvider$lambda$191 rather than a configured
     * object.
     */
    public static Object aiTestProvider$suspendImpl(final PluginKit pluginKit, String str, String str2, String str3, Continuation continuation) {
        while (true) {
            long j = pluginKit.callCounter.get();
            if (j == 0) {
                Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
            if (j == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            // Reserves a slot; the reserved value is released in finally whatever happens during
            // lowering or the native call.
            if (pluginKit.callCounter.compareAndSet(j, 1 + j)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_ai_test_provider;
                try {
                    // Arguments are lowered left to right after the clone, in the order the native
                    // function expects.
                    uniffi_welrizo_kit_fn_method_pluginkit_ai_test_provider = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_ai_test_provider(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str), FfiConverterOptionalString.INSTANCE.lower(str2), FfiConverterString.INSTANCE.lower(str3));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the provider test and returns the result or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_ai_test_provider, new RustFutureCallbackInvoker((byte) 24), PluginKit::aiTestProvider$lambda$191, new VoidPollerConfig((byte) 26), new VoidPollerConfig((byte) 27), PluginFailure.ErrorHandler, continuation);
            }
        }
    }

    /**
     * Poll step for approveInstalled, using the void future family because the call produces no
     * value.
     */
    private static final Unit approveInstalled$lambda$3(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for approveInstalled. The void complete call has no return value, so success
     * is seen only through status.
     */
    public static final Unit approveInstalled$lambda$4(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(j, uniffiRustCallStatus);
        return Unit.INSTANCE;
    }

    /**
     * Free step for approveInstalled, with the void free function.
     */
    private static final Unit approveInstalled$lambda$5(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(j);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for approveInstalled. It null-checks the Unit it receives and always returns
     * Unit.INSTANCE.
     */
    public static final Unit approveInstalled$lambda$6(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Records an approval for an installed plugin. The name and Approval are lowered, the future
     * is started, and its outcome is awaited. Whatever value the driver returns, the caller sees
     * Unit unless the coroutine suspended.
     */
    public static Object approveInstalled$suspendImpl(final PluginKit pluginKit, String str, Approval approval, Continuation continuation) {
        while (true) {
            long j = pluginKit.callCounter.get();
            if (j == 0) {
                Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
            if (j == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(j, 1 + j)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_approve_installed;
                try {
                    // The Approval is serialized through its converter, so the native side gets a
                    // snapshot of it taken at call time.
                    uniffi_welrizo_kit_fn_method_pluginkit_approve_installed = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_approve_installed(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str), FfiConverterTypeApproval.INSTANCE.lower(approval));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Kept in a local so that the suspension marker can be told apart from a finished
                // result.
                Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_approve_installed, new NativeCallDispatcher2((byte) 27), new PluginKitInvoker((byte) 5), new U64PollerConfig((byte) 1), new U64PollerConfig((byte) 3), PluginFailure.ErrorHandler, continuation);
                // Passes COROUTINE_SUSPENDED through unchanged so the caller suspends; any
                // finished value is replaced by Unit.INSTANCE, which is what the interface
                // promises for this call.
                return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
            }
        }
    }

    /**
     * Poll step for checkRun.
     */
    private static final Unit checkRun$lambda$195(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for checkRun; returns the buffer of form problems.
     */
    public static final RustBuffer.ByValue checkRun$lambda$196(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Free step for checkRun.
     */
    private static final Unit checkRun$lambda$197(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for checkRun; decodes a FormProblem sequence.
     */
    public static final List checkRun$lambda$198(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (List) FfiConverterSequenceTypeFormProblem.INSTANCE.lift(byValue);
    }

    /**
     * Runs a native check with two required strings and one optional string, the third going
     * through the optional-string converter. It returns the problems found, or fails with the
     * destroyed message if the counter is already zero.
     */
    public static Object checkRun$suspendImpl(final PluginKit pluginKit, String str, String str2, String str3, Continuation continuation) {
        while (true) {
            long j = pluginKit.callCounter.get();
            if (j == 0) {
                Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
            if (j == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(j, 1 + j)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_check_run;
                try {
                    // Lowers the arguments in order after cloning; if lowering throws, the finally
                    // block still returns the slot.
                    uniffi_welrizo_kit_fn_method_pluginkit_check_run = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_check_run(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2), FfiConverterOptionalString.INSTANCE.lower(str3));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the check and returns its list or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_check_run, new NativeCallDispatcher2((byte) 22), new PluginKitInvoker((byte) 2), new U64PollerConfig((byte) 2), new U64PollerConfig((byte) 8), PluginFailure.ErrorHandler, continuation);
            }
        }
    }

    /**
     * Clears all stored default options natively. It takes no arguments besides the cloned handle,
     * and the lift step wraps the u64 result in UnsignedLong.
     */
    public static Object clearAllDefaultOptions_I7RO_PI$suspendImpl(final PluginKit pluginKit, Continuation continuation) {
        while (true) {
            long j = pluginKit.callCounter.get();
            if (j == 0) {
                Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
            if (j == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            // Takes a call slot with compare-and-set so that destroy cannot drop the count to zero
            // between the check and the clone.
            if (pluginKit.callCounter.compareAndSet(j, 1 + j)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_clear_all_default_options;
                try {
                    // Starts the native clear and receives the future handle.
                    uniffi_welrizo_kit_fn_method_pluginkit_clear_all_default_options = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_clear_all_default_options(pluginKit.uniffiCloneHandle());
                } finally {
                    // Returns the slot; a zero result here means destroy happened during the call,
                    // so the native object is cleaned.
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the clear and returns the lifted count or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_clear_all_default_options, new NativeCallDispatcher2((byte) 28), new PluginKitInvoker((byte) 6), new U64PollerConfig((byte) 4), new U64PollerConfig((byte) 5), PluginFailure.ErrorHandler, continuation);
            }
        }
    }

    /**
     * Poll step for clearAllDefaultOptions_I7RO_PI, using the u64 future family.
     */
    private static final Unit clearAllDefaultOptions_I7RO_PI$lambda$95(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; returns the raw u64 result after writing the outcome into status.
     */
    public static final long clearAllDefaultOptions_I7RO_PI$lambda$96(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(j, uniffiRustCallStatus);
    }

    /**
     * Free step, with the u64 free function matching the poll and complete above.
     */
    private static final Unit clearAllDefaultOptions_I7RO_PI$lambda$97(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(j);
        return Unit.INSTANCE;
    }

    /**
     * Lift step. It converts the raw long through FfiConverterULong and wraps it in UnsignedLong,
     * so a native value above Long.MAX_VALUE keeps its unsigned meaning.
     */
    public static final UnsignedLong clearAllDefaultOptions_I7RO_PI$lambda$98(long j) {
        return new UnsignedLong(FfiConverterULong.INSTANCE.lift_I7RO_PI(j));
    }

    /**
     * Poll step for clearDefaultOptions, using the i8 future family because the result is a
     * boolean.
     */
    public static final Unit clearDefaultOptions$lambda$100(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_i8(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; returns the i8 that encodes the boolean result.
     */
    public static final byte clearDefaultOptions$lambda$101(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_i8(j, uniffiRustCallStatus);
    }

    /**
     * Free step with the i8 free function.
     */
    private static final Unit clearDefaultOptions$lambda$102(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_i8(j);
        return Unit.INSTANCE;
    }

    /**
     * Lift step. FfiConverterBoolean turns the i8 into a Java boolean.
     */
    public static final boolean clearDefaultOptions$lambda$103(byte b) {
        return FfiConverterBoolean.INSTANCE.lift(b);
    }

    /**
     * Clears the default options for one plugin and key pair natively. Both strings use the plain
     * string converter, and the result is lifted to a boolean.
     */
    public static Object clearDefaultOptions$suspendImpl(final PluginKit pluginKit, String str, String str2, Continuation continuation) {
        while (true) {
            long j = pluginKit.callCounter.get();
            if (j == 0) {
                Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
            if (j == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            if (pluginKit.callCounter.compareAndSet(j, 1 + j)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_clear_default_options;
                try {
                    // Lowers both strings after the clone; either conversion failing still runs
                    // the finally block.
                    uniffi_welrizo_kit_fn_method_pluginkit_clear_default_options = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_clear_default_options(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2));
                } finally {
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the clear and returns the boolean or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_clear_default_options, new RustFutureCallbackInvoker((byte) 9), new PluginKitInvoker((byte) 16), new U64PollerConfig((byte) 25), new U64PollerConfig((byte) 26), PluginFailure.ErrorHandler, continuation);
            }
        }
    }

    /**
     * Poll step for clearLeftovers.
     */
    private static final Unit clearLeftovers$lambda$105(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for clearLeftovers; private and reached through clearLeftoversComplete.
     */
    private static final RustBuffer.ByValue clearLeftovers$lambda$106(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Free step for clearLeftovers.
     */
    private static final Unit clearLeftovers$lambda$107(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes a LeftoversClearedInfo.
     */
    public static final LeftoversClearedInfo clearLeftovers$lambda$108(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return FfiConverterTypeLeftoversClearedInfo.INSTANCE.lift(byValue);
    }

    /**
     * Clears leftover plugin data natively and returns a summary of what was cleared. It uses the
     * break-then-fail shape: a zero count leaves the loop and fails after it.
     */
    public static Object clearLeftovers$suspendImpl(final PluginKit pluginKit, Continuation continuation) {
        // Hold a call reference so the native handle is not freed while the call starts.
        while (true) {
            long jLongValue = pluginKit.callCounter.get();
            if (jLongValue == 0) {
                break;
            }
            // Stops at Long.MAX_VALUE, because one more increment would wrap the count negative.
            if (jLongValue == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            // Reserves the slot; if another thread changed the count since the read, the loop
            // tries again.
            if (pluginKit.callCounter.compareAndSet(jLongValue, jLongValue + 1)) {
                long futureHandle;
                try {
                    // The cloned handle is consumed by the native method, which returns the future
                    // handle.
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_clear_leftovers(pluginKit.uniffiCloneHandle());
                } finally {
                    // Gives the slot back; if destroy ran meanwhile, this is where the native
                    // object is cleaned.
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the cleanup and returns its summary or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new NativeCallDispatcher2((byte) 21), new RustBufferCompleteConfig((byte) 29), new RustBufferPollerConfig((byte) 21), new RustBufferPollerConfig((byte) 22), PluginFailure.ErrorHandler, continuation);
            }
        }
        // Reached after the loop saw zero; the object was destroyed before this call started.
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    /**
     * Clears secrets for the given key natively. The u64 result is lifted into UnsignedLong.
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
            // Reserves a call slot so the handle stays valid while it is cloned.
            if (pluginKit.callCounter.compareAndSet(jLongValue, jLongValue + 1)) {
                long futureHandle;
                try {
                    // Lowers the string and starts the native future with the cloned handle.
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_clear_secrets(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str));
                } finally {
                    // Always returns the reservation; a count of zero afterwards triggers clean.
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the future and returns the count or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustFutureCallbackInvoker((byte) 7), new PluginKitInvoker((byte) 17), new VoidPollerConfig((byte) 2), new VoidPollerConfig((byte) 8), PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case: reported only after the loop found a zero count.
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for clearSecrets_ZIaKswc, using the u64 future family.
     */
    public static final Unit clearSecrets_ZIaKswc$lambda$110(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; returns the raw u64 once status has been written.
     */
    public static final long clearSecrets_ZIaKswc$lambda$111(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(j, uniffiRustCallStatus);
    }

    /**
     * Free step for the u64 future.
     */
    private static final Unit clearSecrets_ZIaKswc$lambda$112(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(j);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; the unsigned conversion keeps large native values meaningful.
     */
    public static final UnsignedLong clearSecrets_ZIaKswc$lambda$113(long j) {
        return new UnsignedLong(FfiConverterULong.INSTANCE.lift_I7RO_PI(j));
    }

    /**
     * Clears service usage natively. All three strings go through the optional-string converter,
     * so each may be absent. The u64 result is lifted into UnsignedLong.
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
            // Claims a slot, or retries if the count changed between read and exchange.
            if (pluginKit.callCounter.compareAndSet(jLongValue, jLongValue + 1)) {
                long futureHandle;
                try {
                    // Lowers the three optional strings in order after the clone and starts the
                    // future.
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_clear_service_usage(pluginKit.uniffiCloneHandle(), FfiConverterOptionalString.INSTANCE.lower(str), FfiConverterOptionalString.INSTANCE.lower(str2), FfiConverterOptionalString.INSTANCE.lower(str3));
                } finally {
                    // Releases the claimed slot; clean runs here only if destroy already dropped
                    // the object's own reference.
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the native clear and returns its result or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustFutureCallbackInvoker((byte) 12), new PluginKitInvoker((byte) 20), new VoidPollerConfig((byte) 1), new VoidPollerConfig((byte) 3), PluginFailure.ErrorHandler, continuation);
            }
        }
        // Fails for an object whose count reached zero before the call.
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for clearServiceUsage_lY_8dp8, using u64 polling.
     */
    public static final Unit clearServiceUsage_lY_8dp8$lambda$115(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; returns the raw count.
     */
    public static final long clearServiceUsage_lY_8dp8$lambda$116(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(j, uniffiRustCallStatus);
    }

    /**
     * Free step for the u64 future.
     */
    private static final Unit clearServiceUsage_lY_8dp8$lambda$117(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(j);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; wraps the unsigned count.
     */
    public static final UnsignedLong clearServiceUsage_lY_8dp8$lambda$118(long j) {
        return new UnsignedLong(FfiConverterULong.INSTANCE.lift_I7RO_PI(j));
    }

    /**
     * Clears one store natively. The string is lowered after the clone, and the u64 result becomes
     * UnsignedLong.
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
            // Reserves the slot that keeps the native object alive while the handle is cloned.
            if (pluginKit.callCounter.compareAndSet(jLongValue, jLongValue + 1)) {
                long futureHandle;
                try {
                    // Starts the native store clear and receives a future handle.
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_clear_store(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str));
                } finally {
                    // Releases the reservation; clean runs only if this drops the count to zero.
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the clear and returns the count or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new NativeCallDispatcher2((byte) 29), new PluginKitInvoker((byte) 7), new U64PollerConfig((byte) 6), new U64PollerConfig((byte) 7), PluginFailure.ErrorHandler, continuation);
            }
        }
        // Reports use after destroy.
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for clearStore_ZIaKswc; reached through clearStorePoll.
     */
    private static final Unit clearStore_ZIaKswc$lambda$120(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; returns the raw u64.
     */
    public static final long clearStore_ZIaKswc$lambda$121(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(j, uniffiRustCallStatus);
    }

    /**
     * Free step with the u64 free function.
     */
    private static final Unit clearStore_ZIaKswc$lambda$122(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(j);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; wraps the count as UnsignedLong.
     */
    public static final UnsignedLong clearStore_ZIaKswc$lambda$123(long j) {
        return new UnsignedLong(FfiConverterULong.INSTANCE.lift_I7RO_PI(j));
    }

    /**
     * Clears temporary aliases natively. The complete slot uses a direct method reference to
     * clearTemporaryAliases_ZIaKswc$lambda$126 instead of a configured object.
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
            // Claims a slot with compare-and-set, or retries on contention.
            if (pluginKit.callCounter.compareAndSet(jLongValue, jLongValue + 1)) {
                long futureHandle;
                try {
                    // Lowers the string and starts the future with the cloned handle.
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_clear_temporary_aliases(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str));
                } finally {
                    // Returns the slot; zero afterwards means the object is cleaned right here.
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the clear and returns the count or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustFutureCallbackInvoker((byte) 25), PluginKit::clearTemporaryAliases_ZIaKswc$lambda$126, new VoidPollerConfig((byte) 28), new VoidPollerConfig((byte) 29), PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case after the loop saw zero.
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for clearTemporaryAliases_ZIaKswc.
     */
    public static final Unit clearTemporaryAliases_ZIaKswc$lambda$125(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; referenced directly from the suspend implementation and also reachable
     * through clearTemporaryAliasesComplete.
     */
    public static final long clearTemporaryAliases_ZIaKswc$lambda$126(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(j, uniffiRustCallStatus);
    }

    /**
     * Free step for the u64 future.
     */
    private static final Unit clearTemporaryAliases_ZIaKswc$lambda$127(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(j);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; wraps the count.
     */
    public static final UnsignedLong clearTemporaryAliases_ZIaKswc$lambda$128(long j) {
        return new UnsignedLong(FfiConverterULong.INSTANCE.lift_I7RO_PI(j));
    }

    /**
     * Poll step for configSave; private and reached through pollConfigSave.
     */
    private static final Unit configSave$lambda$200(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for configSave; private and reached through configSaveComplete.
     */
    private static final RustBuffer.ByValue configSave$lambda$201(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Free step for configSave.
     */
    private static final Unit configSave$lambda$202(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes the FormProblem list that reports validation results.
     */
    public static final List configSave$lambda$203(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (List) FfiConverterSequenceTypeFormProblem.INSTANCE.lift(byValue);
    }

    /**
     * Saves configuration values natively. The map goes through
     * FfiConverterMapStringOptionalString, so its values are treated as optional strings when
     * serialized. The returned list holds the form problems found.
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
            // Reserves the slot with compare-and-set so the count cannot reach zero between the
            // check and the clone.
            if (pluginKit.callCounter.compareAndSet(jLongValue, jLongValue + 1)) {
                long futureHandle;
                try {
                    // Lowers both strings and the map in order after the clone; a failure in any
                    // of them still reaches finally.
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_config_save(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2), FfiConverterMapStringOptionalString.INSTANCE.lower(map));
                } finally {
                    // Releases the slot and cleans if the object was destroyed during the call.
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the save and returns its problems list or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new NativeCallDispatcher2((byte) 20), new RustBufferCompleteConfig((byte) 28), new RustBufferPollerConfig((byte) 19), new RustBufferPollerConfig((byte) 20), PluginFailure.ErrorHandler, continuation);
            }
        }
        // Fails without touching native code once the object is destroyed.
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for configStatus.
     */
    public static final Unit configStatus$lambda$205(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for configStatus.
     */
    public static final RustBuffer.ByValue configStatus$lambda$206(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Free step for configStatus; private and reached through freeConfigStatus.
     */
    private static final Unit configStatus$lambda$207(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes a ConfigState.
     */
    public static final ConfigState configStatus$lambda$208(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return FfiConverterTypeConfigState.INSTANCE.lift(byValue);
    }

    /**
     * Asks for the configuration state of one plugin. The string is lowered after the clone and
     * the result is decoded as a ConfigState.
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
            // Claims a call slot, or rereads when another thread got there first.
            if (pluginKit.callCounter.compareAndSet(jLongValue, jLongValue + 1)) {
                long futureHandle;
                try {
                    // Starts the native status query with the cloned handle.
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_config_status(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str));
                } finally {
                    // Gives the slot back; clean runs if this was the last reference.
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the status and returns it or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustFutureCallbackInvoker((byte) 16), new PluginKitInvoker((byte) 24), new VoidPollerConfig((byte) 11), new VoidPollerConfig((byte) 12), PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for configValues; private and reached through configValuesPoll.
     */
    private static final Unit configValues$lambda$210(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for configValues.
     */
    private static final RustBuffer.ByValue configValues$lambda$211(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Free step for configValues.
     */
    private static final Unit configValues$lambda$212(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes the buffer as one plain string.
     */
    public static final String configValues$lambda$213(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return FfiConverterString.INSTANCE.lift(byValue);
    }

    /**
     * Fetches the stored configuration values of one plugin as a single string. It follows the
     * same slot reservation and release order as the other async methods.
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
            // Reserves the call slot.
            if (pluginKit.callCounter.compareAndSet(jLongValue, jLongValue + 1)) {
                long futureHandle;
                try {
                    // Starts the native query with the cloned handle and the lowered name.
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_config_values(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str));
                } finally {
                    // Releases the slot; a zero result means destroy happened during the call.
                    if (pluginKit.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the value and returns it or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new NativeCallDispatcher2((byte) 17), new RustBufferCompleteConfig((byte) 25), new RustBufferPollerConfig((byte) 12), new RustBufferPollerConfig((byte) 13), PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    // Public entry points through which the lambda classes reach the private lambdas.
    public static Unit openClipFree(long j) {
        // Frees an openClip future with the u64 free function.
        return openClip$lambda$49(j);
    }

    /**
     * Completes a clearDefaultOptions future and returns the raw i8.
     */
    public static byte clearDefaultOptionsComplete(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        return clearDefaultOptions$lambda$101(j, uniffiRustCallStatus);
    }

    /**
     * Polls a clearTemporaryAliases_ZIaKswc future.
     */
    public static Unit clearTemporaryAliasesPoll(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        return clearTemporaryAliases_ZIaKswc$lambda$125(j, uniffiRustFutureContinuationCallback, j2);
    }

    /**
     * Polls a defaultOptions future.
     */
    public static Unit defaultOptionsPoll(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        return defaultOptions$lambda$215(j, uniffiRustFutureContinuationCallback, j2);
    }

    /**
     * Poll step for dataOverview, with a null check on the callback.
     */
    public static final Unit dataOverview$lambda$130(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for dataOverview.
     */
    public static final RustBuffer.ByValue dataOverview$lambda$131(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Free step for dataOverview.
     */
    private static final Unit dataOverview$lambda$132(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * Lift step. It casts the converter to FfiConverterRustBuffer, lifts, and casts the result to
     * DataOverviewInfo.
     */
    public static final DataOverviewInfo dataOverview$lambda$133(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (DataOverviewInfo) ((FfiConverterRustBuffer) FfiConverterTypeDataOverviewInfo.INSTANCE).lift(byValue);
    }

    /**
     * Fetches a data overview. Its loop nests the checks under count != 0 and keeps the destroyed
     * failure in the else branch, which gives the same behaviour as the break-then-fail shape.
     */
    public static Object dataOverview$suspendImpl(PluginKit pluginKit, Continuation continuation) {
        // Hold a call slot so the native handle is not freed while the call starts.
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count != 0) {
                // Stops before the increment would wrap Long.MAX_VALUE to a negative count.
                if (count == Long.MAX_VALUE) {
                    Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                    return null;
                }
                // Takes the slot only if no other thread changed the count since it was read.
                if (pluginKit.callCounter.compareAndSet(count, 1 + count)) {
                    long uniffi_welrizo_kit_fn_method_pluginkit_data_overview;
                    try {
                        // Starts the native overview call with the cloned handle.
                        uniffi_welrizo_kit_fn_method_pluginkit_data_overview = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_data_overview(pluginKit.uniffiCloneHandle());
                    } finally {
                        // Always returns the slot; the last release cleans the native object.
                        if (pluginKit.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                            if (cleanable != null) {
                                cleanable.clean();
                            }
                        }
                    }
                    // Awaits the overview and returns it or the suspension marker.
                    return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_data_overview, new RustFutureCallbackInvoker((byte) 5), new PluginKitInvoker((byte) 12), new U64PollerConfig((byte) 17), new U64PollerConfig((byte) 18), PluginFailure.ErrorHandler, continuation);
                }
            } else {
                // A zero count means the object is destroyed, so the call fails here.
                Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
        }
    }

    /**
     * Poll step for defaultOptions.
     */
    public static final Unit defaultOptions$lambda$215(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for defaultOptions.
     */
    public static final RustBuffer.ByValue defaultOptions$lambda$216(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Free step for defaultOptions; private and reached through defaultOptionsFree.
     */
    private static final Unit defaultOptions$lambda$217(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step. It decodes an optional string, so the result is null when no default options are
     * stored.
     */
    public static final String defaultOptions$lambda$218(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (String) ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lift(byValue);
    }

    /**
     * Reads the stored default options for a plugin name and version. Both are lowered as plain
     * strings after the clone, and the result may be null.
     */
    public static Object defaultOptions$suspendImpl(PluginKit pluginKit, String pluginName, String pluginVersion, Continuation continuation) {
        // Hold a call slot so the native handle is not freed while the call starts.
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                    return null;
                }
                // Reserves a call slot with compare-and-set.
                if (pluginKit.callCounter.compareAndSet(count, 1 + count)) {
                    long uniffi_welrizo_kit_fn_method_pluginkit_default_options;
                    try {
                        // Lowers both strings in order and starts the future.
                        uniffi_welrizo_kit_fn_method_pluginkit_default_options = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_default_options(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(pluginName), FfiConverterString.INSTANCE.lower(pluginVersion));
                    } finally {
                        // Releases the slot; clean happens here if destroy already ran.
                        if (pluginKit.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                            if (cleanable != null) {
                                cleanable.clean();
                            }
                        }
                    }
                    // Awaits the read and returns the optional string or the suspension marker.
                    return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_default_options, new RustFutureCallbackInvoker((byte) 1), new PluginKitInvoker((byte) 9), new U64PollerConfig((byte) 11), new U64PollerConfig((byte) 12), PluginFailure.ErrorHandler, continuation);
                }
            } else {
                // Destroyed case.
                Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
        }
    }

    /**
     * Poll step for deleteSecret, using the i8 family because the result is a boolean.
     */
    private static final Unit deleteSecret$lambda$135(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_i8(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; returns the raw i8.
     */
    private static final byte deleteSecret$lambda$136(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_i8(handle, uniffiRustCallStatus);
    }

    /**
     * Free step with the i8 free function.
     */
    private static final Unit deleteSecret$lambda$137(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_i8(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; turns the i8 into a boolean.
     */
    public static final boolean deleteSecret$lambda$138(byte b) {
        return FfiConverterBoolean.INSTANCE.lift(b);
    }

    /**
     * Deletes one secret of a plugin natively. Both names are lowered as plain strings, and the
     * boolean result comes from the i8 lift.
     */
    public static Object deleteSecret$suspendImpl(PluginKit pluginKit, String pluginName, String secretName, Continuation continuation) {
        // Hold a call slot so the native handle is not freed while the call starts.
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                    return null;
                }
                // Claims the slot, or retries if the count changed.
                if (pluginKit.callCounter.compareAndSet(count, 1 + count)) {
                    long uniffi_welrizo_kit_fn_method_pluginkit_delete_secret;
                    try {
                        // Lowers the plugin name, then the secret name, after the clone.
                        uniffi_welrizo_kit_fn_method_pluginkit_delete_secret = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_delete_secret(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(pluginName), FfiConverterString.INSTANCE.lower(secretName));
                    } finally {
                        // Returns the slot; clean runs at zero.
                        if (pluginKit.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                            if (cleanable != null) {
                                cleanable.clean();
                            }
                        }
                    }
                    // Awaits the deletion and returns the result or the suspension marker.
                    return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_delete_secret, new NativeCallDispatcher2((byte) 13), new RustBufferCompleteConfig((byte) 20), new RustBufferPollerConfig((byte) 3), new RustBufferPollerConfig((byte) 4), PluginFailure.ErrorHandler, continuation);
                }
            } else {
                // Destroyed case.
                Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
        }
    }

    /**
     * Polls an uninstall future through its private helper.
     */
    public static Unit pollUninstall(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        return uninstall$lambda$83(handle, uniffiRustFutureContinuationCallback, callbackData);
    }

    /**
     * Completes a serviceStatus future.
     */
    public static RustBuffer.ByValue completeServiceStatus(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return serviceStatus$lambda$246(handle, uniffiRustCallStatus);
    }

    /**
     * Completes a clearAllDefaultOptions_I7RO_PI future and returns the raw u64.
     */
    public static long completeClearAllDefaultOptions(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return clearAllDefaultOptions_I7RO_PI$lambda$96(handle, uniffiRustCallStatus);
    }

    /**
     * Frees a clearDefaultOptions future through its private helper.
     */
    public static Unit freeClearDefaultOptions(long handle) {
        return clearDefaultOptions$lambda$102(handle);
    }

    /**
     * Polls a clearServiceUsage_lY_8dp8 future.
     */
    public static Unit pollClearServiceUsage(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        return clearServiceUsage_lY_8dp8$lambda$115(handle, uniffiRustFutureContinuationCallback, callbackData);
    }

    /**
     * Polls a configSave future through its private helper.
     */
    public static Unit pollConfigSave(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        return configSave$lambda$200(handle, uniffiRustFutureContinuationCallback, callbackData);
    }

    /**
     * Polls a clearLeftovers future through its private helper.
     */
    public static Unit pollClearLeftovers(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        return clearLeftovers$lambda$105(handle, uniffiRustFutureContinuationCallback, callbackData);
    }

    /**
     * Poll step for form.
     */
    public static final Unit form$lambda$220(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for form; passed directly as a method reference by form$suspendImpl.
     */
    public static final RustBuffer.ByValue form$lambda$221(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Free step for form; also passed directly as a method reference.
     */
    public static final Unit form$lambda$222(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for form; decodes a FormView.
     */
    public static final FormView form$lambda$223(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (FormView) ((FfiConverterRustBuffer) FfiConverterTypeFormView.INSTANCE).lift(byValue);
    }

    /**
     * Loads a form view for a plugin and form reference. The FormPortRef is serialized through its
     * converter after the clone, and the result is decoded as a FormView.
     */
    public static Object form$suspendImpl(PluginKit pluginKit, String pluginName, FormPortRef formPortRef, Continuation continuation) {
        // Hold a call slot so the native handle is not freed while the call starts.
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                    return null;
                }
                // Reserves the call slot.
                if (pluginKit.callCounter.compareAndSet(count, 1 + count)) {
                    long uniffi_welrizo_kit_fn_method_pluginkit_form;
                    try {
                        // Lowers the plugin name and the form reference in order, then starts the
                        // native future.
                        uniffi_welrizo_kit_fn_method_pluginkit_form = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_form(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(pluginName), ((FfiConverterRustBuffer) FfiConverterTypeFormPortRef.INSTANCE).lower((Object) formPortRef));
                    } finally {
                        // Releases the slot and cleans at zero.
                        if (pluginKit.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                            if (cleanable != null) {
                                cleanable.clean();
                            }
                        }
                    }
                    // Passes the complete, free and lift helpers as method references; the
                    // argument order here shows that uniffiRustCallAsync takes its step functions
                    // as poll, complete, free, lift.
                    return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_form, new RustFutureCallbackInvoker((byte) 26), PluginKit::form$lambda$221, PluginKit::form$lambda$222, PluginKit::form$lambda$223, PluginFailure.ErrorHandler, continuation);
                }
            } else {
                // Destroyed case.
                Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
        }
    }

    /**
     * Lifts a serviceForm buffer into a FormView with the same converter form uses.
     */
    public static FormView liftServiceForm(RustBuffer.ByValue byValue) {
        return serviceForm$lambda$238(byValue);
    }

    /**
     * Completes a form future.
     */
    public static RustBuffer.ByValue completeForm(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return form$lambda$221(handle, uniffiRustCallStatus);
    }

    /**
     * Turns a removeTemporaryAlias i8 result into a boolean.
     */
    public static boolean liftRemoveTemporaryAlias(byte b) {
        return removeTemporaryAlias$lambda$148(b);
    }

    /**
     * Lifts an aiSaveChoices buffer as a FormProblem list.
     */
    public static List liftAiSaveChoices(RustBuffer.ByValue byValue) {
        return aiSaveChoices$lambda$188(byValue);
    }

    /**
     * Frees a restore future.
     */
    public static Unit freeRestore(long handle) {
        return restore$lambda$78(handle);
    }

    /**
     * Frees an aiSaveChoices future through its private helper.
     */
    public static Unit freeAiSaveChoices(long handle) {
        return aiSaveChoices$lambda$187(handle);
    }

    /**
     * Polls a resetConfig future with the void poll function.
     */
    public static Unit pollResetConfig(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        return resetConfig$lambda$150(handle, uniffiRustFutureContinuationCallback, callbackData);
    }

    /**
     * Polls a resetServiceUsage future with the void poll function.
     */
    public static Unit pollResetServiceUsage(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        return resetServiceUsage$lambda$155(handle, uniffiRustFutureContinuationCallback, callbackData);
    }

    /**
     * Completes a deleteSecret future and returns the raw i8.
     */
    public static byte completeDeleteSecret(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return deleteSecret$lambda$136(handle, uniffiRustCallStatus);
    }

    /**
     * Completes a resetConfig future; the outcome is seen only through status.
     */
    public static Unit completeResetConfig(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return resetConfig$lambda$151(handle, uniffiRustCallStatus);
    }

    /**
     * Frees a configValues future.
     */
    public static Unit freeConfigValues(long handle) {
        return configValues$lambda$212(handle);
    }

    /**
     * Free step for inspectFile.
     */
    private static final Unit inspectFile$lambda$10(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for inspectFile; decodes a PackagePreview.
     */
    public static final PackagePreview inspectFile$lambda$11(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (PackagePreview) ((FfiConverterRustBuffer) FfiConverterTypePackagePreview.INSTANCE).lift(byValue);
    }

    /**
     * Poll step for inspectFile.
     */
    private static final Unit inspectFile$lambda$8(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for inspectFile.
     */
    private static final RustBuffer.ByValue inspectFile$lambda$9(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Inspects a package file at the given path natively, without installing it, and returns a
     * PackagePreview. The path is lowered as a plain string after the clone.
     */
    public static Object inspectFile$suspendImpl(PluginKit pluginKit, String path, Continuation continuation) {
        // Hold a call slot so the native handle is not freed while the call starts.
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                    return null;
                }
                // Reserves the call slot.
                if (pluginKit.callCounter.compareAndSet(count, 1 + count)) {
                    long uniffi_welrizo_kit_fn_method_pluginkit_inspect_file;
                    try {
                        // Starts the native inspection.
                        uniffi_welrizo_kit_fn_method_pluginkit_inspect_file = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_inspect_file(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(path));
                    } finally {
                        // Releases the slot; clean runs here if destroy has already run.
                        if (pluginKit.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                            if (cleanable != null) {
                                cleanable.clean();
                            }
                        }
                    }
                    // Awaits the preview and returns it or the suspension marker.
                    return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_inspect_file, new NativeCallDispatcher2((byte) 19), new RustBufferCompleteConfig((byte) 27), new RustBufferPollerConfig((byte) 17), new RustBufferPollerConfig((byte) 18), PluginFailure.ErrorHandler, continuation);
                }
            } else {
                // Destroyed case.
                Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
        }
    }

    /**
     * Poll step for inspectInstalled.
     */
    private static final Unit inspectInstalled$lambda$13(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for inspectInstalled.
     */
    public static final RustBuffer.ByValue inspectInstalled$lambda$14(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Free step for inspectInstalled; private and reached through inspectInstalledFree.
     */
    private static final Unit inspectInstalled$lambda$15(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes a PackagePreview, the same type inspectFile produces.
     */
    public static final PackagePreview inspectInstalled$lambda$16(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (PackagePreview) ((FfiConverterRustBuffer) FfiConverterTypePackagePreview.INSTANCE).lift(byValue);
    }

    /**
     * Builds a preview for an already installed plugin. It differs from inspectFile only in the
     * native function and the meaning of its string argument.
     */
    public static Object inspectInstalled$suspendImpl(PluginKit pluginKit, String pluginName, Continuation continuation) {
        // Hold a call slot so the native handle is not freed while the call starts.
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                    return null;
                }
                // Reserves the call slot.
                if (pluginKit.callCounter.compareAndSet(count, 1 + count)) {
                    long uniffi_welrizo_kit_fn_method_pluginkit_inspect_installed;
                    try {
                        // Starts the native call with the cloned handle and the lowered plugin
                        // name.
                        uniffi_welrizo_kit_fn_method_pluginkit_inspect_installed = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_inspect_installed(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(pluginName));
                    } finally {
                        // Returns the slot; zero triggers clean.
                        if (pluginKit.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                            if (cleanable != null) {
                                cleanable.clean();
                            }
                        }
                    }
                    // Awaits the preview and returns it or the suspension marker.
                    return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_inspect_installed, new NativeCallDispatcher2((byte) 24), new PluginKitInvoker((byte) 1), new RustBufferPollerConfig((byte) 25), new RustBufferPollerConfig((byte) 26), PluginFailure.ErrorHandler, continuation);
                }
            } else {
                // Destroyed case.
                Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
        }
    }

    /**
     * Poll step for installFile.
     */
    public static final Unit installFile$lambda$18(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for installFile.
     */
    public static final RustBuffer.ByValue installFile$lambda$19(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Free step for installFile; private and reached through installFileFree.
     */
    private static final Unit installFile$lambda$20(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes an InstallOutcome.
     */
    public static final InstallOutcome installFile$lambda$21(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (InstallOutcome) ((FfiConverterRustBuffer) FfiConverterTypeInstallOutcome.INSTANCE).lift(byValue);
    }

    /**
     * Installs a plugin file natively. The path is lowered as a string, the Approval through its
     * converter and the flag through FfiConverterBoolean, in that order after the clone, and the
     * outcome is decoded as an InstallOutcome.
     */
    public static Object installFile$suspendImpl(PluginKit pluginKit, String path, Approval approval, boolean flag, Continuation continuation) {
        // Hold a call slot so the native handle is not freed while the call starts.
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                    return null;
                }
                // Claims the slot, or retries on contention.
                if (pluginKit.callCounter.compareAndSet(count, 1 + count)) {
                    long uniffi_welrizo_kit_fn_method_pluginkit_install_file;
                    try {
                        // Lowers path, approval and flag in the order the native function takes
                        // them.
                        uniffi_welrizo_kit_fn_method_pluginkit_install_file = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_install_file(pluginKit.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(path), ((FfiConverterRustBuffer) FfiConverterTypeApproval.INSTANCE).lower((Object) approval), FfiConverterBoolean.INSTANCE.lower(flag));
                    } finally {
                        // Releases the slot; clean at zero.
                        if (pluginKit.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                            if (cleanable != null) {
                                cleanable.clean();
                            }
                        }
                    }
                    // Awaits the install and returns the outcome or the suspension marker.
                    return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_install_file, new RustFutureCallbackInvoker((byte) 10), new PluginKitInvoker((byte) 18), new U64PollerConfig((byte) 27), new U64PollerConfig((byte) 28), PluginFailure.ErrorHandler, continuation);
                }
            } else {
                // Destroyed case.
                Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
                return null;
            }
        }
    }

    /**
     * Poll step for installedPreview.
     */
    public static final Unit installedPreview$lambda$23(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for installedPreview.
     */
    public static final RustBuffer.ByValue installedPreview$lambda$24(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Free step for installedPreview.
     */
    private static final Unit installedPreview$lambda$25(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes a PackagePreview.
     */
    public static final PackagePreview installedPreview$lambda$26(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (PackagePreview) ((FfiConverterRustBuffer) FfiConverterTypePackagePreview.INSTANCE).lift(byValue);
    }

    /**
     * Builds a preview for an installed plugin identified by the alias string. It uses the
     * break-then-fail shape for the destroyed case.
     */
    public static Object installedPreview$suspendImpl(PluginKit pluginKit, String alias, Continuation continuation) {
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count == 0L) {
                break;
            }
            // Stops at Long.MAX_VALUE, where one more increment would wrap the count negative.
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            // Reserves the slot; a failed exchange means another thread moved the count, so the
            // loop reads again.
            if (pluginKit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_installed_preview;
                try {
                    // The clone happens inside the try so that its failure still returns the slot.
                    long uniffiCloneHandle = pluginKit.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_pluginkit_installed_preview = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_installed_preview(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(alias));
                } finally {
                    // Releases the slot; if destroy ran during the call, this is the last
                    // reference and the native object is cleaned.
                    if (pluginKit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the preview and returns it or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_installed_preview,
                        new RustFutureCallbackInvoker((byte) 19), new PluginKitInvoker((byte) 26), new VoidPollerConfig((byte) 15), new VoidPollerConfig((byte) 16),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for installedRevocations.
     */
    private static final Unit installedRevocations$lambda$28(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback,
            long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for installedRevocations.
     */
    private static final RustBuffer.ByValue installedRevocations$lambda$29(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Free step for installedRevocations.
     */
    private static final Unit installedRevocations$lambda$30(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes a sequence of RevokedPlugin.
     */
    public static final List installedRevocations$lambda$31(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeRevokedPlugin.INSTANCE).lift(byValue);
    }

    /**
     * Lists revoked installed plugins. It needs no arguments besides the cloned handle and returns
     * the decoded list.
     */
    public static Object installedRevocations$suspendImpl(PluginKit pluginKit, Continuation continuation) {
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            // Reserves the slot.
            if (pluginKit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_installed_revocations;
                try {
                    // Clones the handle in the try so a failed clone still gives the slot back.
                    long uniffiCloneHandle = pluginKit.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_pluginkit_installed_revocations = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_installed_revocations(uniffiCloneHandle);
                } finally {
                    // Releases the slot; clean at zero.
                    if (pluginKit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the list and returns it or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_installed_revocations,
                        new NativeCallDispatcher2((byte) 12), new RustBufferCompleteConfig((byte) 19), new RustBufferPollerConfig((byte) 1), new RustBufferPollerConfig((byte) 2),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    // Public static forwarders to the private future handlers.
    public static RustBuffer.ByValue aiChoicesResult(long handle, UniffiRustCallStatus status) {
        // Completes an aiChoices future through its public helper.
        return aiChoices$lambda$171(handle, status);
    }

    public static List serviceSaveLift(RustBuffer.ByValue value) {
        // Lifts a serviceSave buffer as a FormProblem list.
        return serviceSave$lambda$243(value);
    }

    public static String serviceValuesLift(RustBuffer.ByValue value) {
        // Lifts a serviceValues buffer as a single string.
        return serviceValues$lambda$253(value);
    }

    public static ConfigState configStatusLift(RustBuffer.ByValue value) {
        // Lifts a configStatus buffer into ConfigState.
        return configStatus$lambda$208(value);
    }

    public static Unit listFree(long handle) {
        // Frees a list future through its private helper.
        return list$lambda$37(handle);
    }

    public static InstallOutcome installFileLift(RustBuffer.ByValue value) {
        // Lifts an installFile buffer into InstallOutcome.
        return installFile$lambda$21(value);
    }

    public static RustBuffer.ByValue installFileResult(long handle, UniffiRustCallStatus status) {
        // Completes an installFile future.
        return installFile$lambda$19(handle, status);
    }

    public static UninstallOutcome uninstallLift(RustBuffer.ByValue value) {
        // Lifts an uninstall buffer into UninstallOutcome.
        return uninstall$lambda$86(value);
    }

    public static Unit registryInstallPreviewForLinkFree(long handle) {
        // Frees a registryInstallPreviewForLink future.
        return registryInstallPreviewForLink$lambda$73(handle);
    }

    public static Unit defaultOptionsFree(long handle) {
        // Frees a defaultOptions future through its private helper.
        return defaultOptions$lambda$217(handle);
    }

    public static ProviderCheck aiFetchModelsLift(RustBuffer.ByValue value) {
        // Lifts an aiFetchModels buffer into ProviderCheck.
        return aiFetchModels$lambda$178(value);
    }

    public static Unit configSaveFree(long handle) {
        // Frees a configSave future through its private helper.
        return configSave$lambda$202(handle);
    }

    /**
     * Poll step for list.
     */
    public static final Unit list$lambda$35(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for list.
     */
    private static final RustBuffer.ByValue list$lambda$36(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Free step for list.
     */
    private static final Unit list$lambda$37(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes a sequence of PluginRow.
     */
    public static final List list$lambda$38(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypePluginRow.INSTANCE).lift(byValue);
    }

    /**
     * Lists installed plugins natively. It reserves a slot, clones, starts the future, releases
     * the slot, then awaits.
     */
    public static Object list$suspendImpl(PluginKit pluginKit, Continuation continuation) {
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (pluginKit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_list;
                try {
                    // Clones inside the try for a guaranteed release.
                    long uniffiCloneHandle = pluginKit.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_pluginkit_list = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_list(uniffiCloneHandle);
                } finally {
                    // Releases the slot; clean at zero.
                    if (pluginKit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the listing and returns the rows or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_list,
                        new RustFutureCallbackInvoker((byte) 22), new RustBufferCompleteInvoker((byte) 0), new VoidPollerConfig((byte) 21), new VoidPollerConfig((byte) 22),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    public static UninstallSummaryInfo uninstallSummaryLift(RustBuffer.ByValue value) {
        // Lifts an uninstallSummary buffer into UninstallSummaryInfo.
        return uninstallSummary$lambda$168(value);
    }

    public static Unit approveInstalledFree(long handle) {
        // Frees an approveInstalled future with the void free function.
        return approveInstalled$lambda$5(handle);
    }

    public static RustBuffer.ByValue pluginDataResult(long handle, UniffiRustCallStatus status) {
        // Completes a pluginData future through its private helper.
        return pluginData$lambda$141(handle, status);
    }

    public static PackagePreview installedPreviewLift(RustBuffer.ByValue value) {
        // Lifts an installedPreview buffer into a PackagePreview.
        return installedPreview$lambda$26(value);
    }

    public static RustBuffer.ByValue aiOverviewResult(long handle, UniffiRustCallStatus status) {
        // Completes an aiOverview future through its private helper.
        return aiOverview$lambda$89(handle, status);
    }

    public static Unit serviceValuesFree(long handle) {
        // Frees a serviceValues future through its private helper.
        return serviceValues$lambda$252(handle);
    }

    public static List checkRunLift(RustBuffer.ByValue value) {
        // Lifts a checkRun buffer as a FormProblem list.
        return checkRun$lambda$198(value);
    }

    public static Unit checkRunFree(long handle) {
        // Frees a checkRun future through its private helper.
        return checkRun$lambda$197(handle);
    }

    public static Unit serviceSavePoll(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Polls a serviceSave future.
        return serviceSave$lambda$240(handle, callback, callbackData);
    }

    public static RustBuffer.ByValue registryInstallPreviewForLinkResult(long handle, UniffiRustCallStatus status) {
        // Completes a registryInstallPreviewForLink future through its private helper.
        return registryInstallPreviewForLink$lambda$72(handle, status);
    }

    /**
     * Poll step for ocrRecognize.
     */
    public static final Unit ocrRecognize$lambda$40(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for ocrRecognize.
     */
    public static final RustBuffer.ByValue ocrRecognize$lambda$41(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Free step for ocrRecognize.
     */
    private static final Unit ocrRecognize$lambda$42(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes the recognized OcrText.
     */
    public static final OcrText ocrRecognize$lambda$43(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (OcrText) ((FfiConverterRustBuffer) FfiConverterTypeOcrText.INSTANCE).lift(byValue);
    }

    /**
     * Runs native text recognition on an image byte array with a list of strings. The array goes
     * through FfiConverterByteArray and the list through FfiConverterSequenceString, so both are
     * serialized before the native call.
     */
    public static Object ocrRecognize$suspendImpl(PluginKit pluginKit, byte[] image, List<String> list, Continuation continuation) {
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (pluginKit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_ocr_recognize;
                try {
                    long uniffiCloneHandle = pluginKit.uniffiCloneHandle();
                    // Lowers the image, then the list, after the clone; a failure in either still
                    // reaches finally.
                    uniffi_welrizo_kit_fn_method_pluginkit_ocr_recognize = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_ocr_recognize(uniffiCloneHandle,
                            ((FfiConverterRustBuffer) FfiConverterByteArray.INSTANCE).lower((Object) image),
                            ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower((Object) list));
                } finally {
                    // Releases the slot; clean at zero.
                    if (pluginKit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The lift slot is an inline lambda that casts the value to a buffer and calls
                // ocrRecognize$lambda$43.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_ocr_recognize,
                        new RustFutureCallbackInvoker((byte) 18), new PluginKitInvoker((byte) 28), new VoidPollerConfig((byte) 24), value -> ocrRecognize$lambda$43((RustBuffer.ByValue) value),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for openClip, using the u64 family because the result is an object handle.
     */
    public static final Unit openClip$lambda$47(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; returns the raw handle of the new session.
     */
    public static final long openClip$lambda$48(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(handle, uniffiRustCallStatus);
    }

    /**
     * Free step with the u64 free function.
     */
    private static final Unit openClip$lambda$49(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; turns the raw handle into a PluginSession through FfiConverterTypePluginSession.
     */
    public static final PluginSession openClip$lambda$50(long handle) {
        return FfiConverterTypePluginSession.INSTANCE.lift(handle);
    }

    /**
     * Opens a plugin session for a clip identified by id. The id is lowered as a string and the
     * list of FunctionKey values through its sequence converter; the result is a PluginSession
     * built from the returned handle.
     */
    public static Object openClip$suspendImpl(PluginKit pluginKit, String clipId, List<FunctionKey> list, Continuation continuation) {
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (pluginKit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_open_clip;
                try {
                    long uniffiCloneHandle = pluginKit.uniffiCloneHandle();
                    // Lowers the clip id, then the key list, in order after the clone.
                    uniffi_welrizo_kit_fn_method_pluginkit_open_clip = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_open_clip(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(clipId),
                            ((FfiConverterRustBuffer) FfiConverterSequenceTypeFunctionKey.INSTANCE).lower((Object) list));
                } finally {
                    // Releases the slot; clean at zero.
                    if (pluginKit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the session and returns it or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_open_clip,
                        new RustFutureCallbackInvoker((byte) 2), new PluginKitInvoker((byte) 10), new U64PollerConfig((byte) 13), new U64PollerConfig((byte) 14),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for openContent, using the u64 family.
     */
    public static final Unit openContent$lambda$52(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; returns the raw session handle.
     */
    public static final long openContent$lambda$53(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(handle, uniffiRustCallStatus);
    }

    /**
     * Free step with the u64 free function.
     */
    private static final Unit openContent$lambda$54(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; builds a PluginSession from the handle.
     */
    public static final PluginSession openContent$lambda$55(long handle) {
        return FfiConverterTypePluginSession.INSTANCE.lift(handle);
    }

    /**
     * Opens a plugin session for a Clip value rather than an id. The clip is serialized through
     * FfiConverterTypeClip from the clipboard package, whose converter interface is that package's
     * own FfiConverterRustBuffer.
     */
    public static Object openContent$suspendImpl(PluginKit pluginKit, Clip clip, List<FunctionKey> list, Continuation continuation) {
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (pluginKit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_open_content;
                try {
                    long uniffiCloneHandle = pluginKit.uniffiCloneHandle();
                    // The cast names the clipboard package's FfiConverterRustBuffer; this
                    // package's FfiConverterRustBuffer is a different type.
                    uniffi_welrizo_kit_fn_method_pluginkit_open_content = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_open_content(uniffiCloneHandle,
                            ((app.welrizo.clipboard.FfiConverterRustBuffer) FfiConverterTypeClip.INSTANCE)
                            .lower((Object) clip),
                            ((FfiConverterRustBuffer) FfiConverterSequenceTypeFunctionKey.INSTANCE).lower((Object) list));
                } finally {
                    // Releases the slot; clean at zero.
                    if (pluginKit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the session and returns it or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_open_content,
                        new RustFutureCallbackInvoker((byte) 13), new PluginKitInvoker((byte) 21), new VoidPollerConfig((byte) 4), new VoidPollerConfig((byte) 5),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    public static Unit clearStorePoll(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Polls a clearStore_ZIaKswc future through its private helper.
        return clearStore_ZIaKswc$lambda$120(handle, callback, callbackData);
    }

    public static UnsignedLong clearTemporaryAliasesLift(long handle) {
        // Lifts a clearTemporaryAliases_ZIaKswc u64 into UnsignedLong.
        return clearTemporaryAliases_ZIaKswc$lambda$128(handle);
    }

    public static Unit uninstallSummaryFree(long handle) {
        // Frees an uninstallSummary future through its private helper.
        return uninstallSummary$lambda$167(handle);
    }

    public static Unit installFileFree(long handle) {
        // Frees an installFile future through its private helper.
        return installFile$lambda$20(handle);
    }

    /**
     * Poll step for pluginData; private and reached through pluginDataPoll.
     */
    private static final Unit pluginData$lambda$140(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for pluginData.
     */
    private static final RustBuffer.ByValue pluginData$lambda$141(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Free step for pluginData.
     */
    private static final Unit pluginData$lambda$142(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes a ProgramDetailInfo.
     */
    public static final ProgramDetailInfo pluginData$lambda$143(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (ProgramDetailInfo) ((FfiConverterRustBuffer) FfiConverterTypeProgramDetailInfo.INSTANCE).lift(byValue);
    }

    /**
     * Fetches detail data for one plugin id natively. It follows the same reserve, clone, release
     * and await order as the other async methods.
     */
    public static Object pluginData$suspendImpl(PluginKit pluginKit, String pluginId, Continuation continuation) {
        while (true) {
            long count = pluginKit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(pluginKit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (pluginKit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_plugin_data;
                try {
                    long uniffiCloneHandle = pluginKit.uniffiCloneHandle();
                    // Starts the native call with the cloned handle and the lowered id.
                    uniffi_welrizo_kit_fn_method_pluginkit_plugin_data = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_plugin_data(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(pluginId));
                } finally {
                    // Releases the slot; clean at zero.
                    if (pluginKit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = pluginKit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the detail and returns it or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_plugin_data,
                        new NativeCallDispatcher2((byte) 18), new RustBufferCompleteConfig((byte) 26), new RustBufferPollerConfig((byte) 14), new RustBufferPollerConfig((byte) 15),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(pluginKit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for pluginServices.
     */
    private static final Unit pluginServices$lambda$225(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for pluginServices.
     */
    private static final RustBuffer.ByValue pluginServices$lambda$226(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Free step for pluginServices.
     */
    private static final Unit pluginServices$lambda$227(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes a list of strings.
     */
    public static final List pluginServices$lambda$228(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lift(byValue);
    }

    public static Unit inspectInstalledFree(final long handle) {
        // Frees an inspectInstalled future through its private helper.
        return inspectInstalled$lambda$15(handle);
    }

    public static Unit resetConfigResult(Unit r) {
        // Returns Unit for the resetConfig lift step.
        return resetConfig$lambda$153(r);
    }

    public static RustBuffer.ByValue aiTestProviderComplete(final long handle, UniffiRustCallStatus status) {
        // Completes an aiTestProvider future.
        return aiTestProvider$lambda$191(handle, status);
    }

    public static Unit checkRunPoll(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        // Polls a checkRun future through its private helper.
        return checkRun$lambda$195(handle, callback, pollData);
    }

    public static Unit approveInstalledComplete(final long handle, UniffiRustCallStatus status) {
        // Completes an approveInstalled future.
        return approveInstalled$lambda$4(handle, status);
    }

    public static RustBuffer.ByValue ocrRecognizeComplete(final long handle, UniffiRustCallStatus status) {
        // Completes an ocrRecognize future.
        return ocrRecognize$lambda$41(handle, status);
    }

    /**
     * Poll step for registryInstallConfirm.
     */
    private static final Unit registryInstallConfirm$lambda$61(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, pollData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for registryInstallConfirm.
     */
    private static final RustBuffer.ByValue registryInstallConfirm$lambda$62(final long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step for registryInstallConfirm; passed by method reference through
     * registryInstallConfirmFree.
     */
    public static final Unit registryInstallConfirm$lambda$63(final long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes an InstallOutcome.
     */
    public static final InstallOutcome registryInstallConfirm$lambda$64( RustBuffer.ByValue it) {
        it.getClass();
return (InstallOutcome)
            ((FfiConverterRustBuffer) FfiConverterTypeInstallOutcome.INSTANCE).lift(it);
    }

    /**
     * Confirms a registry install identified by a string, with a boolean flag. The free and lift
     * slots are filled with method references to the public forwarders, while poll and complete
     * use configured objects.
     */
    public static Object registryInstallConfirm$suspendImpl(PluginKit kit, String id, boolean flag, Continuation $completion) {
        // Holds a call reference so the native object is not freed during the call.
        while (true) {
            long uniffiCounter = kit.callCounter.get();
            if (uniffiCounter == 0L) {
                break;
            }
            if (uniffiCounter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (kit.callCounter.compareAndSet(uniffiCounter, 1L + uniffiCounter)) {
                long future;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    // Lowers the id and then the flag after the clone.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_registry_install_confirm(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(id), FfiConverterBoolean.INSTANCE.lower(flag));
                } finally {
                    // Releases the slot; clean at zero.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the install and returns the outcome or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 20), new FutureCompleteLambdas((byte) 27), PluginKit::registryInstallConfirmFree, PluginKit::registryInstallConfirmLift,
                        PluginFailure.ErrorHandler, $completion);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for registryInstallPreview.
     */
    private static final Unit registryInstallPreview$lambda$66(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, pollData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for registryInstallPreview.
     */
    private static final RustBuffer.ByValue registryInstallPreview$lambda$67(final long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step for registryInstallPreview.
     */
    public static final Unit registryInstallPreview$lambda$68(final long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes a RegistryInstallPreview.
     */
    public static final RegistryInstallPreview registryInstallPreview$lambda$69( RustBuffer.ByValue it) {
        it.getClass();
return (RegistryInstallPreview)
            ((FfiConverterRustBuffer) FfiConverterTypeRegistryInstallPreview.INSTANCE).lift(it);
    }

    /**
     * Requests a registry install preview. The first string is required and the second goes
     * through the optional-string converter, so it may be absent.
     */
    public static Object registryInstallPreview$suspendImpl(PluginKit kit, String id, String extra, Continuation $completion) {
        // Holds a call reference so the native object is not freed during the call.
        while (true) {
            long uniffiCounter = kit.callCounter.get();
            if (uniffiCounter == 0L) {
                break;
            }
            if (uniffiCounter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (kit.callCounter.compareAndSet(uniffiCounter, 1L + uniffiCounter)) {
                long future;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    // Lowers the required id and then the optional extra after the clone.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_registry_install_preview(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(id),
                            ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) extra));
                } finally {
                    // Releases the slot; clean at zero.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the preview, with free and lift given as method references.
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 14), new FutureCompleteLambdas((byte) 22), PluginKit::registryInstallPreviewFree, PluginKit::registryInstallPreviewLift,
                        PluginFailure.ErrorHandler, $completion);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for registryInstallPreviewForLink.
     */
    private static final Unit registryInstallPreviewForLink$lambda$71(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, pollData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for registryInstallPreviewForLink.
     */
    private static final RustBuffer.ByValue registryInstallPreviewForLink$lambda$72(final long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step for registryInstallPreviewForLink.
     */
    public static final Unit registryInstallPreviewForLink$lambda$73(final long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes the same RegistryInstallPreview type as the id-based preview.
     */
    public static final RegistryInstallPreview registryInstallPreviewForLink$lambda$74( RustBuffer.ByValue it) {
        it.getClass();
return (RegistryInstallPreview)
            ((FfiConverterRustBuffer) FfiConverterTypeRegistryInstallPreview.INSTANCE).lift(it);
    }

    /**
     * Requests an install preview from an InstallLink instead of ids. The link is serialized
     * through its converter after the clone.
     */
    public static Object registryInstallPreviewForLink$suspendImpl(PluginKit kit, InstallLink link, Continuation $completion) {
        // Holds a call reference so the native object is not freed during the call.
        while (true) {
            long uniffiCounter = kit.callCounter.get();
            if (uniffiCounter == 0L) {
                break;
            }
            if (uniffiCounter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (kit.callCounter.compareAndSet(uniffiCounter, 1L + uniffiCounter)) {
                long future;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    // Starts the native call with the cloned handle and the lowered link.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_registry_install_preview_for_link(uniffiCloneHandle,
                            ((FfiConverterRustBuffer) FfiConverterTypeInstallLink.INSTANCE).lower((Object) link));
                } finally {
                    // Releases the slot; clean at zero.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the preview and returns it or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 27), new LinkCompleteLambdas((byte) 5), new LinkFinishLambdas((byte) 3), new LinkFinishLambdas((byte) 4),
                        PluginFailure.ErrorHandler, $completion);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for removeTemporaryAlias, using the i8 family.
     */
    private static final Unit removeTemporaryAlias$lambda$145(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_i8(handle, callback, pollData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; returns the raw i8.
     */
    private static final byte removeTemporaryAlias$lambda$146(final long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_i8(handle, status);
    }

    /**
     * Free step with the i8 free function.
     */
    public static final Unit removeTemporaryAlias$lambda$147(final long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_i8(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; turns the i8 into a boolean.
     */
    public static final boolean removeTemporaryAlias$lambda$148(byte it) {
return FfiConverterBoolean.INSTANCE.lift(it);
    }

    /**
     * Removes one temporary alias natively and returns a boolean lifted from the i8 result.
     */
    public static Object removeTemporaryAlias$suspendImpl(PluginKit kit, String alias, Continuation $completion) {
        // Holds a call reference so the native object is not freed during the call.
        while (true) {
            long uniffiCounter = kit.callCounter.get();
            if (uniffiCounter == 0L) {
                break;
            }
            if (uniffiCounter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (kit.callCounter.compareAndSet(uniffiCounter, 1L + uniffiCounter)) {
                long future;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    // Starts the native removal with the lowered alias.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_remove_temporary_alias(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(alias));
                } finally {
                    // Releases the slot; clean at zero.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the removal and returns the boolean or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 3), new FutureCompleteLambdas((byte) 13), new BufferFinishLambdas((byte) 21), new BufferFinishLambdas((byte) 22),
                        PluginFailure.ErrorHandler, $completion);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for resetConfig, using the void family.
     */
    private static final Unit resetConfig$lambda$150(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, pollData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; the void complete returns nothing, so any failure is visible only in status.
     */
    private static final Unit resetConfig$lambda$151(final long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Free step with the void free function.
     */
    public static final Unit resetConfig$lambda$152(final long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; rejects null and always returns Unit.INSTANCE.
     */
    public static final Unit resetConfig$lambda$153(Unit it) {
        it.getClass();
return Unit.INSTANCE;
    }

    /**
     * Resets stored configuration for one plugin id. Like approveInstalled, it turns any finished
     * result into Unit and passes only the suspension marker through unchanged.
     */
    public static Object resetConfig$suspendImpl(PluginKit kit, String id, Continuation $completion) {
        // Holds a call reference so the native object is not freed during the call.
        while (true) {
            long uniffiCounter = kit.callCounter.get();
            if (uniffiCounter == 0L) {
                break;
            }
            if (uniffiCounter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (kit.callCounter.compareAndSet(uniffiCounter, 1L + uniffiCounter)) {
                long future;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    // Starts the native reset with the lowered id.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_reset_config(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(id));
                } finally {
                    // Releases the slot; clean at zero.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the reset; error statuses are lifted with PluginFailure.ErrorHandler.
                Object result = Welrizo_kitKt.uniffiRustCallAsync(future,
                        new VoidPollLambdas((byte) 16), new VoidCompleteLambdas((byte) 24), new VoidFinishLambdas((byte) 9), new VoidFinishLambdas((byte) 11),
                        PluginFailure.ErrorHandler, $completion);
                // The suspension marker must reach the caller as is, or the coroutine would be
                // treated as finished.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // Completed without suspending, so the call reports Unit.
                return Unit.INSTANCE;
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for resetServiceUsage, using the void family.
     */
    private static final Unit resetServiceUsage$lambda$155(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, pollData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for resetServiceUsage; passed as a method reference through
     * resetServiceUsageComplete.
     */
    private static final Unit resetServiceUsage$lambda$156(final long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Free step with the void free function.
     */
    public static final Unit resetServiceUsage$lambda$157(final long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; returns Unit after a null check.
     */
    public static final Unit resetServiceUsage$lambda$158(Unit it) {
        it.getClass();
return Unit.INSTANCE;
    }

    /**
     * Resets service usage natively, with no arguments besides the cloned handle, and reports Unit
     * when it completes without suspending.
     */
    public static Object resetServiceUsage$suspendImpl(PluginKit kit, Continuation $completion) {
        // Holds a call reference so the native object is not freed during the call.
        while (true) {
            long uniffiCounter = kit.callCounter.get();
            if (uniffiCounter == 0L) {
                break;
            }
            if (uniffiCounter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (kit.callCounter.compareAndSet(uniffiCounter, 1L + uniffiCounter)) {
                long future;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    // Starts the native reset.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_reset_service_usage(uniffiCloneHandle);
                } finally {
                    // Releases the slot; clean at zero.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the reset, with the complete slot given as a method reference.
                Object result = Welrizo_kitKt.uniffiRustCallAsync(future,
                        new VoidPollLambdas((byte) 23), PluginKit::resetServiceUsageComplete, new VoidFinishLambdas((byte) 23), new VoidFinishLambdas((byte) 24),
                        PluginFailure.ErrorHandler, $completion);
                // Returns the suspension marker unchanged so the caller suspends.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // Finished without suspending, so the result is Unit.
                return Unit.INSTANCE;
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for restore.
     */
    private static final Unit restore$lambda$76(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, pollData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for restore.
     */
    private static final RustBuffer.ByValue restore$lambda$77(final long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step for restore.
     */
    public static final Unit restore$lambda$78(final long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes a RestoreRow sequence.
     */
    public static final List restore$lambda$79( RustBuffer.ByValue it) {
        it.getClass();
return (List)
            ((FfiConverterRustBuffer) FfiConverterSequenceTypeRestoreRow.INSTANCE).lift(it);
    }

    /**
     * Runs a native restore and returns the restored rows. It needs only the cloned handle.
     */
    public static Object restore$suspendImpl(PluginKit kit, Continuation $completion) {
        // Holds a call reference so the native object is not freed during the call.
        while (true) {
            long uniffiCounter = kit.callCounter.get();
            if (uniffiCounter == 0L) {
                break;
            }
            if (uniffiCounter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (kit.callCounter.compareAndSet(uniffiCounter, 1L + uniffiCounter)) {
                long future;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    // Starts the native restore.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_restore(uniffiCloneHandle);
                } finally {
                    // Releases the slot; clean at zero.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the restore and returns the rows or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 0), new FutureCompleteLambdas((byte) 8), new BufferFinishLambdas((byte) 9), new BufferFinishLambdas((byte) 10),
                        PluginFailure.ErrorHandler, $completion);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    public static Unit serviceSaveFree(final long handle) {
        // Frees a serviceSave future through its private helper.
        return serviceSave$lambda$242(handle);
    }

    public static RustBuffer.ByValue installedRevocationsComplete(final long handle, UniffiRustCallStatus status) {
        // Completes an installedRevocations future through its private helper.
        return installedRevocations$lambda$29(handle, status);
    }

    public static RustBuffer.ByValue clearLeftoversComplete(final long handle, UniffiRustCallStatus status) {
        // Completes a clearLeftovers future through its private helper.
        return clearLeftovers$lambda$106(handle, status);
    }

    public static RustBuffer.ByValue dataOverviewComplete(final long handle, UniffiRustCallStatus status) {
        // Completes a dataOverview future.
        return dataOverview$lambda$131(handle, status);
    }

    /**
     * Poll step for saveDefaultOptions, using the void family.
     */
    private static final Unit saveDefaultOptions$lambda$230(final long handle, final UniffiRustFutureContinuationCallback callback, final long pollData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, pollData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for saveDefaultOptions; the outcome is reported only through status.
     */
    private static final Unit saveDefaultOptions$lambda$231(final long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Free step with the void free function.
     */
    public static final Unit saveDefaultOptions$lambda$232(final long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lists the plugin services for a capability string. The poll and lift slots use method
     * references to the public forwarders, while complete and free use configured objects.
     */
    public static Object pluginServices$suspendImpl(PluginKit kit, String capability, Continuation $completion) {
        // Holds a call reference so the native object is not freed during the call.
        while (true) {
            long uniffiCounter = kit.callCounter.get();
            if (uniffiCounter == 0L) {
                break;
            }
            if (uniffiCounter == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (kit.callCounter.compareAndSet(uniffiCounter, 1L + uniffiCounter)) {
                long future;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    // Starts the native query with the lowered capability.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_plugin_services(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(capability));
                } finally {
                    // Releases the slot; clean at zero.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the list and returns it or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        PluginKit::pluginServicesPoll, new FutureCompleteLambdas((byte) 23), new FutureFinishLambdas((byte) 9), PluginKit::pluginServicesLift,
                        PluginFailure.ErrorHandler, $completion);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Lift step for saveDefaultOptions; it ignores the argument without a null check and returns
     * Unit.INSTANCE.
     */
    public static final Unit saveDefaultOptions$lambda$233(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Saves default options for a plugin natively from three strings, the last holding the options
     * text. It returns Unit unless the coroutine suspends.
     */
    public static Object saveDefaultOptions$suspendImpl(PluginKit kit, String name, String legacy_path,
            String options_json, Continuation continuation) {
        // Holds a call reference while the native handle is cloned; the last release frees the object.
        while (true) {
            long count = kit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_save_default_options;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    // Caches the library and string converter in locals; the three strings are
                    // then lowered in order after the clone.
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString string = FfiConverterString.INSTANCE;
                    uniffi_welrizo_kit_fn_method_pluginkit_save_default_options = lib.uniffi_welrizo_kit_fn_method_pluginkit_save_default_options(uniffiCloneHandle,
                            string.lower(name), string.lower(legacy_path), string.lower(options_json));
                } finally {
                    // Releases the slot; clean at zero.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the save; a failed status is lifted through PluginFailure.ErrorHandler.
                Object result = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_save_default_options,
                        new NativeCallDispatcher2((byte) 15), new RustBufferCompleteConfig((byte) 23),
                        new RustBufferPollerConfig((byte) 7), new RustBufferPollerConfig((byte) 8),
                        PluginFailure.ErrorHandler, continuation);
                // Keeps the suspension marker so the caller can resume later.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // Completed without suspending, so the result is Unit.
                return Unit.INSTANCE;
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for serviceForm. Unlike the earlier poll steps, it passes the callback to native
     * code without a Java null check.
     */
    public static final Unit serviceForm$lambda$235(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for serviceForm.
     */
    public static final RustBuffer.ByValue serviceForm$lambda$236(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step for serviceForm.
     */
    private static final Unit serviceForm$lambda$237(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes a FormView.
     */
    public static final FormView serviceForm$lambda$238(RustBuffer.ByValue value) {
        return (FormView) ((FfiConverterRustBuffer) FfiConverterTypeFormView.INSTANCE).lift(value);
    }

    /**
     * Loads the form for one service target. The name is lowered as a string and the ServiceTarget
     * through its converter, both after the clone.
     */
    public static Object serviceForm$suspendImpl(PluginKit kit, String name, ServiceTarget target,
            Continuation continuation) {
        while (true) {
            long count = kit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_service_form;
                try {
                    // Clones inside the try; both lowerings follow in argument order.
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_pluginkit_service_form = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_service_form(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(name),
                            ((FfiConverterRustBuffer) FfiConverterTypeServiceTarget.INSTANCE).lower((Object) target));
                } finally {
                    // Releases the slot; clean at zero.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the form and returns it or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_service_form,
                        new RustFutureCallbackInvoker((byte) 11), new PluginKitInvoker((byte) 19),
                        new U64PollerConfig((byte) 29), new VoidPollerConfig((byte) 0),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for serviceSave.
     */
    public static final Unit serviceSave$lambda$240(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for serviceSave.
     */
    private static final RustBuffer.ByValue serviceSave$lambda$241(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step for serviceSave.
     */
    private static final Unit serviceSave$lambda$242(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes a FormProblem list.
     */
    public static final List serviceSave$lambda$243(RustBuffer.ByValue value) {
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeFormProblem.INSTANCE).lift(value);
    }

    /**
     * Saves service values for a target. The name, target, key and value map are lowered in that
     * order; the map uses the optional-string value converter. The result lists any form problems.
     */
    public static Object serviceSave$suspendImpl(PluginKit kit, String name, ServiceTarget target, String key,
            Map<String, String> values, Continuation continuation) {
        while (true) {
            long count = kit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_service_save;
                try {
                    // The library and string converter are cached for the five-argument native
                    // call that follows.
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString string = FfiConverterString.INSTANCE;
                    uniffi_welrizo_kit_fn_method_pluginkit_service_save = lib.uniffi_welrizo_kit_fn_method_pluginkit_service_save(uniffiCloneHandle,
                            string.lower(name),
                            ((FfiConverterRustBuffer) FfiConverterTypeServiceTarget.INSTANCE).lower((Object) target),
                            string.lower(key),
                            ((FfiConverterRustBuffer) FfiConverterMapStringOptionalString.INSTANCE).lower((Object) values));
                } finally {
                    // Releases the slot; clean at zero.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the save and returns the problems list or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_service_save,
                        new RustFutureCallbackInvoker((byte) 29), new RustBufferCompleteConfig((byte) 21),
                        new RustBufferPollerConfig((byte) 10), new RustBufferPollerConfig((byte) 16),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for serviceStatus.
     */
    public static final Unit serviceStatus$lambda$245(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for serviceStatus; passed directly as a method reference.
     */
    public static final RustBuffer.ByValue serviceStatus$lambda$246(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step for serviceStatus; also passed directly as a method reference.
     */
    public static final Unit serviceStatus$lambda$247(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes a ConfigState.
     */
    public static final ConfigState serviceStatus$lambda$248(RustBuffer.ByValue value) {
        return (ConfigState) ((FfiConverterRustBuffer) FfiConverterTypeConfigState.INSTANCE).lift(value);
    }

    /**
     * Queries the configuration state of one service target. The name and ServiceTarget are
     * lowered in order after the clone.
     */
    public static Object serviceStatus$suspendImpl(PluginKit kit, String name, ServiceTarget target,
            Continuation continuation) {
        while (true) {
            long count = kit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_service_status;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    // Starts the native status query.
                    uniffi_welrizo_kit_fn_method_pluginkit_service_status = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_service_status(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(name),
                            ((FfiConverterRustBuffer) FfiConverterTypeServiceTarget.INSTANCE).lower((Object) target));
                } finally {
                    // Releases the slot; clean at zero.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the status; the complete and free slots are method references to the
                // helpers above.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_service_status,
                        new RustFutureCallbackInvoker((byte) 28), PluginKit::serviceStatus$lambda$246,
                        PluginKit::serviceStatus$lambda$247, new RustBufferPollerConfig((byte) 0),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for serviceValues.
     */
    public static final Unit serviceValues$lambda$250(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for serviceValues.
     */
    public static final RustBuffer.ByValue serviceValues$lambda$251(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step for serviceValues; private and reached through serviceValuesFree.
     */
    private static final Unit serviceValues$lambda$252(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes a single string.
     */
    public static final String serviceValues$lambda$253(RustBuffer.ByValue value) {
        return FfiConverterString.INSTANCE.lift(value);
    }

    /**
     * Fetches the stored values of one service target as a single string.
     */
    public static Object serviceValues$suspendImpl(PluginKit kit, String name, ServiceTarget target,
            Continuation continuation) {
        while (true) {
            long count = kit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_service_values;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    // Starts the native query with the lowered name and target.
                    uniffi_welrizo_kit_fn_method_pluginkit_service_values = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_service_values(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(name),
                            ((FfiConverterRustBuffer) FfiConverterTypeServiceTarget.INSTANCE).lower((Object) target));
                } finally {
                    // Releases the slot; clean at zero.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the values and returns them or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_service_values,
                        new RustFutureCallbackInvoker((byte) 17), new PluginKitInvoker((byte) 25),
                        new VoidPollerConfig((byte) 13), new VoidPollerConfig((byte) 14),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for storeKeys.
     */
    public static final Unit storeKeys$lambda$160(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for storeKeys.
     */
    public static final RustBuffer.ByValue storeKeys$lambda$161(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step for storeKeys; private and reached through storeKeysFree.
     */
    private static final Unit storeKeys$lambda$162(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes a StoreKeysPage.
     */
    public static final StoreKeysPage storeKeys$lambda$163(RustBuffer.ByValue value) {
        return (StoreKeysPage) ((FfiConverterRustBuffer) FfiConverterTypeStoreKeysPage.INSTANCE).lift(value);
    }

    /**
     * Lists store keys page by page. prefix is a required string and cursor an optional one, so a
     * null cursor is encoded as absent rather than rejected.
     */
    public static Object storeKeys$suspendImpl(PluginKit kit, String prefix, String cursor,
            Continuation continuation) {
        while (true) {
            long count = kit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_store_keys;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    // Lowers the prefix, then the optional cursor, after the clone.
                    uniffi_welrizo_kit_fn_method_pluginkit_store_keys = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_store_keys(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(prefix),
                            ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) cursor));
                } finally {
                    // Releases the slot; clean at zero.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the page and returns it or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_store_keys,
                        new RustFutureCallbackInvoker((byte) 6), new PluginKitInvoker((byte) 14),
                        new U64PollerConfig((byte) 19), new U64PollerConfig((byte) 20),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    // Static accessors through which the future callbacks reach the private lambdas.
    public static Unit resetServiceUsageComplete(long handle, UniffiRustCallStatus status) {
        // Completes a resetServiceUsage future; used as a method reference by
        // resetServiceUsage$suspendImpl.
        return resetServiceUsage$lambda$156(handle, status);
    }

    public static Unit serviceStatusFree(long handle) {
        // Frees a serviceStatus future.
        return serviceStatus$lambda$247(handle);
    }

    /**
     * Polls a registryInstallPreview future through its private helper.
     */
    public static Unit registryInstallPreviewPoll(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return registryInstallPreview$lambda$66(handle, callback, callbackData);
    }

    /**
     * Completes an openContent future and returns the raw session handle.
     */
    public static long openContentComplete(long handle, UniffiRustCallStatus status) {
        return openContent$lambda$53(handle, status);
    }

    /**
     * Polls a pluginData future through its private helper.
     */
    public static Unit pluginDataPoll(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return pluginData$lambda$140(handle, callback, callbackData);
    }

    /**
     * Lifts a defaultOptions buffer as an optional string.
     */
    public static String defaultOptionsLift(RustBuffer.ByValue value) {
        return defaultOptions$lambda$218(value);
    }

    /**
     * Lifts a configValues buffer as a string.
     */
    public static String configValuesLift(RustBuffer.ByValue value) {
        return configValues$lambda$213(value);
    }

    /**
     * Completes a defaultOptions future.
     */
    public static RustBuffer.ByValue defaultOptionsComplete(long handle, UniffiRustCallStatus status) {
        return defaultOptions$lambda$216(handle, status);
    }

    /**
     * Poll step for uninstall.
     */
    private static final Unit uninstall$lambda$83(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for uninstall.
     */
    public static final RustBuffer.ByValue uninstall$lambda$84(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step for uninstall.
     */
    private static final Unit uninstall$lambda$85(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes an UninstallOutcome.
     */
    public static final UninstallOutcome uninstall$lambda$86(RustBuffer.ByValue value) {
        return (UninstallOutcome) ((FfiConverterRustBuffer) FfiConverterTypeUninstallOutcome.INSTANCE).lift(value);
    }

    /**
     * Uninstalls a plugin natively. The id is lowered as a string and purge_data through
     * FfiConverterBoolean, in that order after the clone.
     */
    public static Object uninstall$suspendImpl(PluginKit kit, String plugin_id, boolean purge_data,
            Continuation continuation) {
        while (true) {
            long count = kit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_uninstall;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    // Starts the native uninstall.
                    uniffi_welrizo_kit_fn_method_pluginkit_uninstall = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_uninstall(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(plugin_id), FfiConverterBoolean.INSTANCE.lower(purge_data));
                } finally {
                    // Releases the slot; clean at zero.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the uninstall and returns the outcome or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_uninstall,
                        new NativeCallDispatcher2((byte) 26), new PluginKitInvoker((byte) 4),
                        new RustBufferPollerConfig((byte) 29), new U64PollerConfig((byte) 0),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for uninstallSummary.
     */
    public static final Unit uninstallSummary$lambda$165(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for uninstallSummary; passed directly as a method reference.
     */
    public static final RustBuffer.ByValue uninstallSummary$lambda$166(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step for uninstallSummary.
     */
    private static final Unit uninstallSummary$lambda$167(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step; decodes an UninstallSummaryInfo.
     */
    public static final UninstallSummaryInfo uninstallSummary$lambda$168(RustBuffer.ByValue value) {
        return (UninstallSummaryInfo) ((FfiConverterRustBuffer) FfiConverterTypeUninstallSummaryInfo.INSTANCE)
                .lift(value);
    }

    /**
     * Builds a summary of what uninstalling a plugin would involve. The id is lowered after the
     * clone, and the complete slot is a method reference.
     */
    public static Object uninstallSummary$suspendImpl(PluginKit kit, String plugin_id, Continuation continuation) {
        while (true) {
            long count = kit.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(kit, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (kit.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_pluginkit_uninstall_summary;
                try {
                    long uniffiCloneHandle = kit.uniffiCloneHandle();
                    // Starts the native summary call.
                    uniffi_welrizo_kit_fn_method_pluginkit_uninstall_summary = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_uninstall_summary(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(plugin_id));
                } finally {
                    // Releases the slot; clean at zero.
                    if (kit.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = kit.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaits the summary and returns it or the suspension marker.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_pluginkit_uninstall_summary,
                        new RustFutureCallbackInvoker((byte) 23), PluginKit::uninstallSummary$lambda$166,
                        new VoidPollerConfig((byte) 23), new VoidPollerConfig((byte) 25),
                        PluginFailure.ErrorHandler, continuation);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(kit, " object has already been destroyed"));
        return null;
    }

    public static Unit restorePoll(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Polls a restore future through its private helper.
        return restore$lambda$76(handle, callback, callbackData);
    }

    /**
     * Gives up the object's own reference. Example: when idle, the counter goes from 1 to 0 and
     * clean runs at once; with one call in progress it goes from 2 to 1, and that call's release
     * brings it to 0. Later calls read 0 and fail as destroyed.
     */
    @Override
    public void destroy() {
        // Only the first call gives up the object's own count; the native handle is
        // freed once no call is running anymore.
        if (wasDestroyed.compareAndSet(false, true)) {
            // Only the first destroy reaches this decrement, because the flag above is exchanged
            // only once.
            if (callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable c = cleanable;
                if (c != null) {
                    c.clean();
                }
            }
        }
    }

    /**
     * Delegates to destroy. The method is synchronized, but destroy's flag exchange already makes
     * repeated close calls drop the reference only once.
     */
    @Override
    public synchronized void close() {
        this.destroy();
    }

    /**
     * Returns a new native handle for the same object, for native methods that take a handle. It
     * throws InternalException on a NoHandle instance. Callers here reach it only after reserving
     * a counter slot, so the original handle is still live while it is cloned.
     */
    public final long uniffiCloneHandle() {
        try {
            if (handle == 0L) {
                // A zero handle belongs to a NoHandle instance, which has no native object to
                // clone.
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            // The clone call reports through a fresh status, which is checked with the null
            // handler because cloning has no declared error type.
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Asks the native library for a second handle to the same object; the original handle
            // stays owned by this wrapper.
            long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_pluginkit(handle,
                    status);
            // Throws if the status reports a failure, so a failed clone never returns a handle.
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
            return clonedHandle;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T keeps the compiler from requiring the exception to be declared;
        // at run time the original throwable is thrown unchanged and the method never returns
        // normally.
        throw (T) thrown;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        // Exposes the cleanable, which is null for NoHandle instances.
        return cleanable;
    }

    public final long getHandle() {
        // Returns the raw owned handle without cloning. Passing it to a native method that takes
        // ownership would leave the wrapper holding a handle it no longer owns.
        return handle;
    }

    // Static entry points to the poll, complete, free and lift lambdas of the async calls.
    public static Unit registryInstallConfirmFree(long future) {
        // Frees a registryInstallConfirm future; used as a method reference by
        // registryInstallConfirm$suspendImpl.
        return registryInstallConfirm$lambda$63(future);
    }

    public static Unit storeKeysFree(long future) {
        // Frees a storeKeys future through its private helper.
        return storeKeys$lambda$162(future);
    }

    public static PackagePreview inspectInstalledLift(RustBuffer.ByValue value) {
        // Lifts an inspectInstalled buffer into a PackagePreview.
        return inspectInstalled$lambda$16(value);
    }

    public static RustBuffer.ByValue registryInstallConfirmComplete(long future, UniffiRustCallStatus status) {
        // Completes a registryInstallConfirm future through its private helper.
        return registryInstallConfirm$lambda$62(future, status);
    }

    public static RustBuffer.ByValue configValuesComplete(long future, UniffiRustCallStatus status) {
        // Completes a configValues future through its private helper.
        return configValues$lambda$211(future, status);
    }

    public static AiOverview aiOverviewLift(RustBuffer.ByValue value) {
        // Lifts an aiOverview buffer into AiOverview.
        return aiOverview$lambda$91(value);
    }

    public static Unit resetConfigFree(long future) {
        // Frees a resetConfig future with the void free function.
        return resetConfig$lambda$152(future);
    }

    public static RustBuffer.ByValue aiFetchModelsComplete(long future, UniffiRustCallStatus status) {
        // Completes an aiFetchModels future.
        return aiFetchModels$lambda$176(future, status);
    }

    public static Unit installedRevocationsFree(long future) {
        // Frees an installedRevocations future through its private helper.
        return installedRevocations$lambda$30(future);
    }

    public static boolean clearDefaultOptionsLift(byte value) {
        // Turns a clearDefaultOptions i8 result into a boolean.
        return clearDefaultOptions$lambda$103(value);
    }

    public static Unit installedPreviewPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Polls an installedPreview future.
        return installedPreview$lambda$23(future, callback, callbackData);
    }

    public static Unit ocrRecognizeFree(long future) {
        // Frees an ocrRecognize future through its private helper.
        return ocrRecognize$lambda$42(future);
    }

    public static Unit saveDefaultOptionsPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Polls a saveDefaultOptions future through its private void poll helper.
        return saveDefaultOptions$lambda$230(future, callback, callbackData);
    }

    public static Unit removeTemporaryAliasPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Polls a removeTemporaryAlias future through its private i8 poll helper.
        return removeTemporaryAlias$lambda$145(future, callback, callbackData);
    }

    public static RustBuffer.ByValue uninstallComplete(long future, UniffiRustCallStatus status) {
        // Completes an uninstall future.
        return uninstall$lambda$84(future, status);
    }

    public static Unit dataOverviewPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Polls a dataOverview future.
        return dataOverview$lambda$130(future, callback, callbackData);
    }

    public static Unit approveInstalledPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Polls an approveInstalled future through its private void poll helper.
        return approveInstalled$lambda$3(future, callback, callbackData);
    }

    /**
     * Interface entry for aiChoices. Like the other Continuation-taking overrides below, it passes
     * this object and the continuation to the matching static suspend implementation, whose return
     * value is the result or the suspension marker.
     */
    @Override
    public Object aiChoices(Continuation<? super AiChoicesInfo> __continuation) {
        return aiChoices$suspendImpl(this, __continuation);
    }

    /**
     * Forwards to aiFetchModels$suspendImpl; the second string is lowered there as an optional
     * string.
     */
    @Override
    public Object aiFetchModels(String request, String providerText, Continuation<? super ProviderCheck> __continuation) {
        return aiFetchModels$suspendImpl(this, request, providerText, __continuation);
    }

    /**
     * Forwards to aiModels$suspendImpl with the plugin name.
     */
    @Override
    public Object aiModels(String extensionId, Continuation<? super List<ModelOptionInfo>> __continuation) {
        return aiModels$suspendImpl(this, extensionId, __continuation);
    }

    /**
     * Forwards to aiOverview$suspendImpl.
     */
    @Override
    public Object aiOverview(Continuation<? super AiOverview> __continuation) {
        return aiOverview$suspendImpl(this, __continuation);
    }

    /**
     * Blocking query that returns AiProviderInfo for a plugin. It takes the counter slot, clones,
     * calls the native function with a status, checks it, releases the slot, and only then decodes
     * the returned buffer.
     */
    @Override
    public AiProviderInfo aiProviderInfo(String extensionId) {
        // Fetches the converter up front; it is used only after the slot has been released.
        FfiConverterTypeAiProviderInfo converter = FfiConverterTypeAiProviderInfo.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot; a lost race leads to another read.
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    // The status is checked with the null handler, so failures here are not lifted
                    // as PluginFailure as they are in the async methods.
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Unlike the async methods, the native function returns the result buffer
                    // directly; no future is created.
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_ai_provider_info(clonedHandle,
                            FfiConverterString.INSTANCE.lower(extensionId), status);
                    // Checked inside the try, so a failure still releases the slot through finally
                    // before it propagates.
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Releases the slot; clean at zero.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Decoding after the release is fine because the buffer came back by value and
                // does not depend on the native object staying alive.
                return (AiProviderInfo) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object aiSaveChoices(AiChoicesInfo choices, Continuation<? super List<FormProblem>> __continuation) {
        return aiSaveChoices$suspendImpl(this, choices, __continuation);
    }

    @Override
    public Object aiTestProvider(String request, String extensionId, String value, Continuation<? super ProviderCheck> __continuation) {
        return aiTestProvider$suspendImpl(this, request, extensionId, value, __continuation);
    }

    @Override
    public Object approveInstalled(String extensionId, Approval capabilities, Continuation<? super Unit> __continuation) {
        return approveInstalled$suspendImpl(this, extensionId, capabilities, __continuation);
    }

    @Override
    public Object checkRun(String request, String extensionId, String callId, Continuation<? super List<FormProblem>> __continuation) {
        return checkRun$suspendImpl(this, request, extensionId, callId, __continuation);
    }

    @Override
    public Object clearAllDefaultOptions_I7RO_PI(Continuation __continuation) {
        return clearAllDefaultOptions_I7RO_PI$suspendImpl(this, __continuation);
    }

    @Override
    public Object clearDefaultOptions(String request, String extensionId, Continuation<? super Boolean> __continuation) {
        return clearDefaultOptions$suspendImpl(this, request, extensionId, __continuation);
    }

    @Override
    public Object clearLeftovers(Continuation<? super LeftoversClearedInfo> __continuation) {
        return clearLeftovers$suspendImpl(this, __continuation);
    }

    @Override
    public Object clearSecrets_ZIaKswc(String role, Continuation __continuation) {
        return clearSecrets_ZIaKswc$suspendImpl(this, role, __continuation);
    }

    @Override
    public Object clearServiceUsage_lY_8dp8(String request, String extensionId, String serviceId, Continuation __continuation) {
        return clearServiceUsage_lY_8dp8$suspendImpl(this, request, extensionId, serviceId, __continuation);
    }

    @Override
    public Object clearStore_ZIaKswc(String role, Continuation __continuation) {
        return clearStore_ZIaKswc$suspendImpl(this, role, __continuation);
    }

    @Override
    public Object clearTemporaryAliases_ZIaKswc(String role, Continuation __continuation) {
        return clearTemporaryAliases_ZIaKswc$suspendImpl(this, role, __continuation);
    }

    @Override
    public Object configSave(String request, String extensionId, Map<String, String> values, Continuation<? super List<FormProblem>> __continuation) {
        return configSave$suspendImpl(this, request, extensionId, values, __continuation);
    }

    @Override
    public Object configStatus(String extensionId, Continuation<? super ConfigState> __continuation) {
        return configStatus$suspendImpl(this, extensionId, __continuation);
    }

    @Override
    public Object configValues(String extensionId, Continuation<? super String> __continuation) {
        return configValues$suspendImpl(this, extensionId, __continuation);
    }

    @Override
    public Object dataOverview(Continuation<? super DataOverviewInfo> __continuation) {
        return dataOverview$suspendImpl(this, __continuation);
    }

    @Override
    public Object defaultOptions(String request, String extensionId, Continuation<? super String> __continuation) {
        return defaultOptions$suspendImpl(this, request, extensionId, __continuation);
    }

    @Override
    public Object deleteSecret(String role, String key, Continuation<? super Boolean> __continuation) {
        return deleteSecret$suspendImpl(this, role, key, __continuation);
    }

    @Override
    public Object form(String request, FormPortRef view, Continuation<? super FormView> __continuation) {
        return form$suspendImpl(this, request, view, __continuation);
    }

    @Override
    public Object inspectFile(String path, Continuation<? super PackagePreview> __continuation) {
        return inspectFile$suspendImpl(this, path, __continuation);
    }

    @Override
    public Object inspectInstalled(String extensionId, Continuation<? super PackagePreview> __continuation) {
        return inspectInstalled$suspendImpl(this, extensionId, __continuation);
    }

    @Override
    public Object installFile(String path, Approval capabilities, boolean allowDowngrade, Continuation<? super InstallOutcome> __continuation) {
        return installFile$suspendImpl(this, path, capabilities, allowDowngrade, __continuation);
    }

    @Override
    public Object installedPreview(String extensionId, Continuation<? super PackagePreview> __continuation) {
        return installedPreview$suspendImpl(this, extensionId, __continuation);
    }

    @Override
    public Object installedRevocations(Continuation<? super List<RevokedPlugin>> __continuation) {
        return installedRevocations$suspendImpl(this, __continuation);
    }

    /**
     * Blocking query for whether a plugin is loaded. The result is decoded through
     * FfiConverterOptionalBoolean, so it can be null as well as true or false.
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
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Calls the native function directly and receives the encoded optional
                    // boolean.
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_is_loaded(clonedHandle,
                            FfiConverterString.INSTANCE.lower(extensionId), status);
                    // Throws through the null handler on a failed status; finally still runs.
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Releases the slot; clean at zero.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Decodes the optional boolean after the slot is released.
                return (Boolean) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object list(Continuation<? super List<PluginRow>> __continuation) {
        return list$suspendImpl(this, __continuation);
    }

    @Override
    public Object ocrRecognize(byte[] png, List<String> candidateLanguages, Continuation __continuation) {
        return ocrRecognize$suspendImpl(this, png, candidateLanguages, __continuation);
    }

    /**
     * Blocking query for the current OCR state. It uses the same reserve, native call, status
     * check and release order as isLoaded.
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
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Calls the native function with only the cloned handle and a status.
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_ocr_state(clonedHandle,
                            status);
                    // Throws on a failed status before any decoding.
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Releases the slot; clean at zero.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Decodes the OcrState buffer.
                return (OcrState) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object openClip(String clipId, List<FunctionKey> request, Continuation<? super PluginSession> __continuation) {
        return openClip$suspendImpl(this, clipId, request, __continuation);
    }

    @Override
    public Object openContent(Clip clip, List<FunctionKey> request, Continuation<? super PluginSession> __continuation) {
        return openContent$suspendImpl(this, clip, request, __continuation);
    }

    @Override
    public Object pluginData(String callId, Continuation<? super ProgramDetailInfo> __continuation) {
        return pluginData$suspendImpl(this, callId, __continuation);
    }

    @Override
    public Object pluginServices(String request, Continuation<? super List<String>> __continuation) {
        return pluginServices$suspendImpl(this, request, __continuation);
    }

    /**
     * Blocking query for program statistics, decoded as ProgramStats after the slot is released.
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
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            // Reserves the call slot.
            if (callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Calls the native function directly.
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_program_stats(clonedHandle,
                            status);
                    // Throws on a failed status.
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Releases the slot; clean at zero.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Decodes the statistics buffer.
                return (ProgramStats) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Blocking cancel of a pending registry install by token. It returns nothing, so on success it
     * simply returns after the slot is released.
     */
    @Override
    public void registryInstallCancel(String token) {
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            // Reserves the call slot.
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Calls the native cancel with the lowered token.
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_registry_install_cancel(clonedHandle,
                            FfiConverterString.INSTANCE.lower(token), status);
                    // Throws on a failed status; finally still gives the slot back.
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Releases the slot; clean at zero.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Leaves the retry loop once the call has run.
                return;
            }
        }
        // Reports use after destroy; the method then returns normally if Failures.fail does.
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    @Override
    public Object registryInstallConfirm(String token, boolean allowDowngrade, Continuation<? super InstallOutcome> __continuation) {
        return registryInstallConfirm$suspendImpl(this, token, allowDowngrade, __continuation);
    }

    @Override
    public Object registryInstallPreview(String registryId, String extensionId, Continuation<? super RegistryInstallPreview> __continuation) {
        return registryInstallPreview$suspendImpl(this, registryId, extensionId, __continuation);
    }

    @Override
    public Object registryInstallPreviewForLink(InstallLink link, Continuation<? super RegistryInstallPreview> __continuation) {
        return registryInstallPreviewForLink$suspendImpl(this, link, __continuation);
    }

    @Override
    public Object removeTemporaryAlias(String role, Continuation<? super Boolean> __continuation) {
        return removeTemporaryAlias$suspendImpl(this, role, __continuation);
    }

    @Override
    public Object resetConfig(String extensionId, Continuation<? super Unit> __continuation) {
        return resetConfig$suspendImpl(this, extensionId, __continuation);
    }

    @Override
    public Object resetServiceUsage(Continuation<? super Unit> __continuation) {
        return resetServiceUsage$suspendImpl(this, __continuation);
    }

    @Override
    public Object restore(Continuation<? super List<RestoreRow>> __continuation) {
        return restore$suspendImpl(this, __continuation);
    }

    @Override
    public Object saveDefaultOptions(String request, String extensionId, String optionsJson, Continuation<? super Unit> __continuation) {
        return saveDefaultOptions$suspendImpl(this, request, extensionId, optionsJson, __continuation);
    }

    @Override
    public Object serviceForm(String request, ServiceTarget target, Continuation<? super FormView> __continuation) {
        return serviceForm$suspendImpl(this, request, target, __continuation);
    }

    @Override
    public Object serviceSave(String request, ServiceTarget target, String optionsJson, Map<String, String> secrets, Continuation<? super List<FormProblem>> __continuation) {
        return serviceSave$suspendImpl(this, request, target, optionsJson, secrets, __continuation);
    }

    @Override
    public Object serviceStatus(String request, ServiceTarget target, Continuation<? super ConfigState> __continuation) {
        return serviceStatus$suspendImpl(this, request, target, __continuation);
    }

    @Override
    public Object serviceValues(String request, ServiceTarget target, Continuation<? super String> __continuation) {
        return serviceValues$suspendImpl(this, request, target, __continuation);
    }

    @Override
    public Object storeKeys(String request, String extensionId, Continuation<? super StoreKeysPage> __continuation) {
        return storeKeys$suspendImpl(this, request, extensionId, __continuation);
    }

    /**
     * Blocking call that asks the native object to trim memory. It uses the same slot protocol as
     * the other blocking methods and returns nothing.
     */
    @Override
    public void trimMemory() {
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            // Reserves the call slot.
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Calls the native trim with only the cloned handle and a status.
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginkit_trim_memory(clonedHandle, status);
                    // Throws on a failed status.
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Releases the slot; clean at zero.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Leaves the loop after the call.
                return;
            }
        }
        // Destroyed case.
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    @Override
    public Object uninstall(String request, boolean upgrade, Continuation<? super UninstallOutcome> __continuation) {
        return uninstall$suspendImpl(this, request, upgrade, __continuation);
    }

    @Override
    public Object uninstallSummary(String extensionId, Continuation<? super UninstallSummaryInfo> __continuation) {
        return uninstallSummary$suspendImpl(this, extensionId, __continuation);
    }

    /**
     * Runs block with a freshly cloned handle while a counter slot is held, and returns its result
     * cast to R. The slot is released only after block returns or throws, so the wrapper's native
     * object is not cleaned while block runs. Returns null if Failures.fail returns on overflow or
     * destroy.
     */
    @SuppressWarnings("unchecked")
    public final <R> R callWithHandle$app(Function1 block) {
        while (true) {
            long c = callCounter.get();
            if (c == 0L) {
                break;
            }
            if (c == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }

            // Now we try to increment the counter
            if (callCounter.compareAndSet(c, c + 1L)) {
                try {
                    // The clone happens inside the try, so a failed clone also releases the slot.
                    return (R) block.invoke(uniffiCloneHandle());
                } finally {
                    // Releases the slot; if destroy ran during block, this last release cleans the
                    // native object.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        // Destroyed case: the counter was already zero, so block is never invoked.
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }}
