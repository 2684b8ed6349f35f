package app.welrizo.sdk;

import app.welrizo.clipboard.Clip;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Methods that take a trailing Continuation return Object, and their outcome is delivered through
 * that continuation. aiProviderInfo, isLoaded, ocrState, programStats, registryInstallCancel and
 * trimMemory return directly and take none. Names with suffixes such as
 * clearAllDefaultOptions_I7RO_PI are part of the contract, and implementations must match them
 * exactly.
 */
public interface PluginKitInterface {
    Companion Companion = PluginKitInterface.Companion.$$INSTANCE;

    Object aiChoices(Continuation continuation);

    Object aiFetchModels(String providerId, String apiKey, Continuation continuation);

    Object aiModels(String providerId, Continuation continuation);

    Object aiOverview(Continuation continuation);

    AiProviderInfo aiProviderInfo(String providerId);

    Object aiSaveChoices(AiChoicesInfo aiChoicesInfo, Continuation continuation);

    Object aiTestProvider(String providerId, String apiKey, String model, Continuation continuation);

    Object approveInstalled(String pluginId, Approval approval, Continuation continuation);

    Object checkRun(String pluginId, String actionId, String input, Continuation continuation);

    Object clearAllDefaultOptions_I7RO_PI(Continuation continuation);

    Object clearDefaultOptions(String pluginId, String actionId, Continuation continuation);

    Object clearLeftovers(Continuation continuation);

    Object clearSecrets_ZIaKswc(String pluginId, Continuation continuation);

    Object clearServiceUsage_lY_8dp8(String pluginId, String serviceId, String usageKey, Continuation continuation);

    Object clearStore_ZIaKswc(String pluginId, Continuation continuation);

    Object clearTemporaryAliases_ZIaKswc(String pluginId, Continuation continuation);

    Object configSave(String pluginId, String formId, Map<String, String> values, Continuation continuation);

    Object configStatus(String pluginId, Continuation continuation);

    Object configValues(String pluginId, Continuation continuation);

    Object dataOverview(Continuation continuation);

    Object defaultOptions(String pluginId, String actionId, Continuation continuation);

    Object deleteSecret(String pluginId, String key, Continuation continuation);

    Object form(String pluginId, FormPortRef formPortRef, Continuation continuation);

    Object inspectFile(String path, Continuation continuation);

    Object inspectInstalled(String pluginId, Continuation continuation);

    Object installFile(String path, Approval approval, boolean replace, Continuation continuation);

    Object installedPreview(String pluginId, Continuation continuation);

    Object installedRevocations(Continuation continuation);

    /**
     * The boxed Boolean lets an implementation return null, so check it before unboxing.
     */
    Boolean isLoaded(String pluginId);

    Object list(Continuation continuation);

    Object ocrRecognize(byte[] image, List<String> languages, Continuation continuation);

    OcrState ocrState();

    Object openClip(String clipId, List<FunctionKey> functions, Continuation continuation);

    Object openContent(Clip clip, List<FunctionKey> functions, Continuation continuation);

    Object pluginData(String pluginId, Continuation continuation);

    Object pluginServices(String pluginId, Continuation continuation);

    ProgramStats programStats();

    /**
     * Takes the same installId as registryInstallConfirm. It returns nothing and takes no
     * continuation.
     */
    void registryInstallCancel(String installId);

    Object registryInstallConfirm(String installId, boolean replace, Continuation continuation);

    Object registryInstallPreview(String registry, String pluginId, Continuation continuation);

    Object registryInstallPreviewForLink(InstallLink installLink, Continuation continuation);

    Object removeTemporaryAlias(String alias, Continuation continuation);

    Object resetConfig(String pluginId, Continuation continuation);

    Object resetServiceUsage(Continuation continuation);

    Object restore(Continuation continuation);

    Object saveDefaultOptions(String pluginId, String actionId, String options, Continuation continuation);

    Object serviceForm(String pluginId, ServiceTarget serviceTarget, Continuation continuation);

    Object serviceSave(String pluginId, ServiceTarget serviceTarget, String formId, Map<String, String> values, Continuation continuation);

    Object serviceStatus(String pluginId, ServiceTarget serviceTarget, Continuation continuation);

    Object serviceValues(String pluginId, ServiceTarget serviceTarget, Continuation continuation);

    Object storeKeys(String pluginId, String prefix, Continuation continuation);

    void trimMemory();

    Object uninstall(String pluginId, boolean keepData, Continuation continuation);

    Object uninstallSummary(String pluginId, Continuation continuation);

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
