package unnamed;

import app.welrizo.sdk.PluginKit;
import app.welrizo.sdk.UniffiRustCallStatus;

public final class PluginKitInvoker implements BinaryFunction {
    public final byte tag;

    public PluginKitInvoker(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Long handle = (Long) a;
        UniffiRustCallStatus status = (UniffiRustCallStatus) b;
        switch (tag) {
            case 0:
                return PluginKit.resetServiceUsageStep(handle, status);
            case 1:
                return PluginKit.resultForTag1(handle, status);
            case 2:
                return PluginKit.resultForTag2(handle, status);
            case 3:
                return PluginKit.resultForTag3(handle, status);
            case 4:
                return PluginKit.uninstallResult(handle, status);
            case 5:
                return PluginKit.approveInstalledComplete(handle, status);
            case 6:
                return PluginKit.completeClearAllDefaultOptions(handle, status);
            case 7:
                return PluginKit.resultForTag7(handle, status);
            case 8:
                return PluginKit.resultForTag8(handle, status);
            case 9:
                return PluginKit.defaultOptionsComplete(handle, status);
            case 10:
                return PluginKit.resultForTag10(handle, status);
            case 11:
                return PluginKit.resultForTag11(handle, status);
            case 12:
                return PluginKit.dataOverviewComplete(handle, status);
            case 13:
                return PluginKit.resultForTag13(handle, status);
            case 14:
                return PluginKit.resultForTag14(handle, status);
            case 15:
                return PluginKit.aiFetchModelsResult(handle, status);
            case 16:
                return PluginKit.completeClearDefaultOptions(handle, status);
            case 17:
                return PluginKit.resultForTag17(handle, status);
            case 18:
                return PluginKit.completeInstallFile(handle, status);
            case 19:
                return PluginKit.resultForTag19(handle, status);
            case 20:
                return PluginKit.resultForTag20(handle, status);
            case 21:
                return PluginKit.openContentHandle(handle, status);
            case 22:
                return PluginKit.resultForTag22(handle, status);
            case 23:
                return PluginKit.resultForTag23(handle, status);
            case 24:
                return PluginKit.resultForTag24(handle, status);
            case 25:
                return PluginKit.resultForTag25(handle, status);
            case 26:
                return PluginKit.resultForTag26(handle, status);
            case 27:
                return PluginKit.registryInstallConfirmResult(handle, status);
            case 28:
                return PluginKit.ocrRecognizeComplete(handle, status);
            default:
                return PluginKit.completeAiChoices(handle, status);
        }
    }
}
