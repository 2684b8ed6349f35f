package unnamed;

import app.welrizo.sdk.PluginKit;
import app.welrizo.sdk.UniffiRustFutureContinuationCallback;

public final class RustFutureCallbackInvoker implements tn2 {
    public final byte kind;

    public RustFutureCallbackInvoker(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object handle, Object callback, Object callbackData) {
        switch(this.kind) {
            case 0: {
                return PluginKit.restorePoll(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 1: {
                return PluginKit.pollDefaultOptions(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 2: {
                return PluginKit.pollRegistryInstall(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 3: {
                return PluginKit.removeTemporaryAliasStep(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 4: {
                return PluginKit.pollConfigSave(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 5: {
                return PluginKit.dataOverviewStep(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 6: {
                return PluginKit.pollRegistryInstallConfirm(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 7: {
                return PluginKit.pollResetConfig(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 8: {
                return PluginKit.pollConfigValues(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 9: {
                return PluginKit.pollStoreKeys(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 10: {
                return PluginKit.pollInstallFile(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 11: {
                return PluginKit.pollServiceForm(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 12: {
                return PluginKit.pollClearServiceUsage(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 13: {
                return PluginKit.pollUninstallSummary(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 14: {
                return PluginKit.registryInstallPreviewPoll(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 15: {
                return PluginKit.pollCheckRun(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 16: {
                return PluginKit.pollRestoreState(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 17: {
                return PluginKit.pollLicenseStatus(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 18: {
                return PluginKit.pollInspectPackage(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 19: {
                return PluginKit.installedPreviewStep(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 20: {
                return PluginKit.pollAiChoices(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 21: {
                return PluginKit.pollAiFetchModels(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 22: {
                return PluginKit.pollExportLog(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 23: {
                return PluginKit.pollLicenseExpiry(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 24: {
                return PluginKit.pollStoreAccess(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 25: {
                return PluginKit.pollClearTemporaryAliases(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 26: {
                return PluginKit.pollWatchCache(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 27: {
                return PluginKit.pollUninstallPreview(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            case 28: {
                return PluginKit.pollServiceStatus(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
            default: {
                return PluginKit.pollServiceSave(((Long)handle), ((UniffiRustFutureContinuationCallback)callback), ((Long)callbackData));
            }
        }
    }
}
