/*
 * Declares the plugin host API: AI provider setup, plugin install, approval and removal,
 * per-plugin config and services, stored data and secrets, OCR, and opening clips in plugin
 * sessions. Methods with a Continuation parameter are Kotlin suspend functions and return Object,
 * which is either the result or the coroutine suspension marker. The remaining methods are plain
 * synchronous calls.
 */
package app.welrizo.sdk;

import kotlin.Unit;
import app.welrizo.clipboard.Clip;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface PluginKitInterface {
    Companion Companion = PluginKitInterface.Companion.$$INSTANCE;

    /**
     * The AI group reads choices, models and an overview, and checks or saves provider settings.
     * aiFetchModels and aiTestProvider take the API key as an argument, and aiProviderInfo answers
     * without suspending.
     */
    Object aiChoices(Continuation<? super AiChoicesInfo> continuation);

    Object aiFetchModels(String providerId, String apiKey, Continuation<? super ProviderCheck> continuation);

    Object aiModels(String providerId, Continuation<? super List<ModelOptionInfo>> continuation);

    Object aiOverview(Continuation<? super AiOverview> continuation);

    AiProviderInfo aiProviderInfo(String providerId);

    /**
     * Returns a list of FormProblem, the same result shape as checkRun, configSave and
     * serviceSave.
     */
    Object aiSaveChoices(AiChoicesInfo aiChoicesInfo, Continuation<? super List<FormProblem>> continuation);

    Object aiTestProvider(String providerId, String apiKey, String model, Continuation<? super ProviderCheck> continuation);

    Object approveInstalled(String pluginId, Approval approval, Continuation<? super Unit> continuation);

    Object checkRun(String pluginId, String actionId, String input, Continuation<? super List<FormProblem>> continuation);

    /**
     * The suffixed clear methods, like ocrRecognize, take a raw Continuation with no declared
     * result type.
     */
    Object clearAllDefaultOptions_I7RO_PI(Continuation continuation);

    Object clearDefaultOptions(String pluginId, String actionId, Continuation<? super Boolean> continuation);

    Object clearLeftovers(Continuation<? super LeftoversClearedInfo> continuation);

    Object clearSecrets_ZIaKswc(String pluginId, Continuation continuation);

    Object clearServiceUsage_lY_8dp8(String pluginId, String serviceId, String usageKey, Continuation continuation);

    Object clearStore_ZIaKswc(String pluginId, Continuation continuation);

    Object clearTemporaryAliases_ZIaKswc(String pluginId, Continuation continuation);

    Object configSave(String pluginId, String formId, Map<String, String> values, Continuation<? super List<FormProblem>> continuation);

    Object configStatus(String pluginId, Continuation<? super ConfigState> continuation);

    Object configValues(String pluginId, Continuation<? super String> continuation);

    Object dataOverview(Continuation<? super DataOverviewInfo> continuation);

    Object defaultOptions(String pluginId, String actionId, Continuation<? super String> continuation);

    Object deleteSecret(String pluginId, String key, Continuation<? super Boolean> continuation);

    Object form(String pluginId, FormPortRef formPortRef, Continuation<? super FormView> continuation);

    Object inspectFile(String path, Continuation<? super PackagePreview> continuation);

    Object inspectInstalled(String pluginId, Continuation<? super PackagePreview> continuation);

    /**
     * Takes an Approval and a replace flag and yields an InstallOutcome, while inspectFile takes
     * only the path and yields a PackagePreview.
     */
    Object installFile(String path, Approval approval, boolean replace, Continuation<? super InstallOutcome> continuation);

    Object installedPreview(String pluginId, Continuation<? super PackagePreview> continuation);

    Object installedRevocations(Continuation<? super List<RevokedPlugin>> continuation);

    /**
     * isLoaded, ocrState and programStats return without suspending; isLoaded's result is a boxed
     * Boolean rather than a primitive.
     */
    Boolean isLoaded(String pluginId);

    Object list(Continuation<? super List<PluginRow>> continuation);

    Object ocrRecognize(byte[] image, List<String> languages, Continuation continuation);

    OcrState ocrState();

    /**
     * openClip takes a clip id string and openContent takes a Clip value; both also take the list
     * of FunctionKey values and yield a PluginSession.
     */
    Object openClip(String clipId, List<FunctionKey> functions, Continuation<? super PluginSession> continuation);

    Object openContent(Clip clip, List<FunctionKey> functions, Continuation<? super PluginSession> continuation);

    Object pluginData(String pluginId, Continuation<? super ProgramDetailInfo> continuation);

    Object pluginServices(String pluginId, Continuation<? super List<String>> continuation);

    ProgramStats programStats();

    /**
     * The registry install calls share String install ids. confirm takes one with a replace flag
     * and yields an InstallOutcome, and cancel takes one synchronously. Previews come either from
     * a registry name and plugin id or from an InstallLink.
     */
    void registryInstallCancel(String installId);

    Object registryInstallConfirm(String installId, boolean replace, Continuation<? super InstallOutcome> continuation);

    Object registryInstallPreview(String registry, String pluginId, Continuation<? super RegistryInstallPreview> continuation);

    Object registryInstallPreviewForLink(InstallLink installLink, Continuation<? super RegistryInstallPreview> continuation);

    Object removeTemporaryAlias(String alias, Continuation<? super Boolean> continuation);

    Object resetConfig(String pluginId, Continuation<? super Unit> continuation);

    Object resetServiceUsage(Continuation<? super Unit> continuation);

    Object restore(Continuation<? super List<RestoreRow>> continuation);

    Object saveDefaultOptions(String pluginId, String actionId, String options, Continuation<? super Unit> continuation);

    /**
     * The service variants mirror form, configSave, configStatus and configValues, each with an
     * added ServiceTarget.
     */
    Object serviceForm(String pluginId, ServiceTarget serviceTarget, Continuation<? super FormView> continuation);

    Object serviceSave(String pluginId, ServiceTarget serviceTarget, String formId, Map<String, String> values, Continuation<? super List<FormProblem>> continuation);

    Object serviceStatus(String pluginId, ServiceTarget serviceTarget, Continuation<? super ConfigState> continuation);

    Object serviceValues(String pluginId, ServiceTarget serviceTarget, Continuation<? super String> continuation);

    Object storeKeys(String pluginId, String prefix, Continuation<? super StoreKeysPage> continuation);

    void trimMemory();

    /**
     * Takes a keepData flag, while uninstallSummary takes only the plugin id and yields an
     * UninstallSummaryInfo.
     */
    Object uninstall(String pluginId, boolean keepData, Continuation<? super UninstallOutcome> continuation);

    Object uninstallSummary(String pluginId, Continuation<? super UninstallSummaryInfo> continuation);

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
