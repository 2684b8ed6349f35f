/*
 * Function3 that forwards a handle, a continuation callback and callback data to one PluginKit
 * function, chosen by the kind byte fixed at construction. Each call casts the first and third
 * arguments to Long and the second to UniffiRustFutureContinuationCallback. It then returns
 * whatever the chosen function returns. A kind without its own case, including any negative value,
 * reaches the default branch and calls serviceSave$lambda$240.
 */
package unnamed;

import app.welrizo.sdk.PluginKit;
import app.welrizo.sdk.UniffiRustFutureContinuationCallback;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function3;

public final class RustFutureCallbackInvoker implements Function3 {
    /**
     * Selects the target in invoke; renumbering a case changes what every invoker built with that
     * kind calls.
     */
    public final byte kind;

    public RustFutureCallbackInvoker(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object handle, Object callback, Object callbackData) {
        switch(this.kind) {
            case 0: {
                // Kinds 0 and 14 call named poll functions directly; the other forwarding kinds
                // call PluginKit lambda helpers.
                return PluginKit.restorePoll(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 1:
                // Kinds 1 and 2 reach defaultOptions$lambda$215 and openClip$lambda$47.
                return PluginKit.defaultOptions$lambda$215((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 2:
                return PluginKit.openClip$lambda$47((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 3:
                Unreachable.fail();
                return null;
            case 4:
                // Kinds 4 to 13 each map to one helper in the order listed; a new target should
                // take an unused number rather than shifting these.
                return PluginKit.aiSaveChoices$lambda$185((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 5:
                return PluginKit.dataOverview$lambda$130((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 6:
                return PluginKit.storeKeys$lambda$160((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 7:
                return PluginKit.clearSecrets_ZIaKswc$lambda$110((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 8:
                return PluginKit.aiFetchModels$lambda$175((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 9:
                return PluginKit.clearDefaultOptions$lambda$100((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 10:
                return PluginKit.installFile$lambda$18((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 11:
                return PluginKit.serviceForm$lambda$235((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 12:
                return PluginKit.clearServiceUsage_lY_8dp8$lambda$115((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 13:
                return PluginKit.openContent$lambda$52((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 14: {
                // Kind 14 calls registryInstallPreviewPoll with the same three arguments.
                return PluginKit.registryInstallPreviewPoll(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 15:
                Unreachable.fail();
                return null;
            case 16:
                // Kinds 16 to 19 reach the configStatus, serviceValues, ocrRecognize and
                // installedPreview helpers.
                return PluginKit.configStatus$lambda$205((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 17:
                return PluginKit.serviceValues$lambda$250((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 18:
                return PluginKit.ocrRecognize$lambda$40((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 19:
                return PluginKit.installedPreview$lambda$23((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 20:
                Unreachable.fail();
                return null;
            case 21:
                // Kinds 21 to 26 reach the aiChoices, list, uninstallSummary, aiTestProvider,
                // clearTemporaryAliases and form helpers.
                return PluginKit.aiChoices$lambda$170((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 22:
                return PluginKit.list$lambda$35((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 23:
                return PluginKit.uninstallSummary$lambda$165((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 24:
                return PluginKit.aiTestProvider$lambda$190((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 25:
                return PluginKit.clearTemporaryAliases_ZIaKswc$lambda$125((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 26:
                return PluginKit.form$lambda$220((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            case 27:
                Unreachable.fail();
                return null;
            case 28:
                // Kind 28 is the last explicit case; 29 and above fall through to serviceSave
                // below.
                return PluginKit.serviceStatus$lambda$245((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
            default:
                return PluginKit.serviceSave$lambda$240((Long) handle, (UniffiRustFutureContinuationCallback) callback, (Long) callbackData);
        }
    }
}
