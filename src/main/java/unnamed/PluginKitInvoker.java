/*
 * Dispatches a two-argument call to one of the PluginKit static lambdas, chosen by a byte tag
 * fixed at construction, so one class can stand in for many separate function objects. Each call
 * receives a Long handle and a UniffiRustCallStatus and returns whatever the selected lambda
 * returns.
 */
package unnamed;

import app.welrizo.sdk.PluginKit;
import app.welrizo.sdk.UniffiRustCallStatus;

public final class PluginKitInvoker implements BinaryFunction {
    public final byte tag;

    /**
     * The tag never changes after construction, so each instance always routes to the same target.
     */
    public PluginKitInvoker(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException for every tag, including those that reach Unreachable.fail.
        Long handle = (Long) a;
        UniffiRustCallStatus status = (UniffiRustCallStatus) b;
        // Example: with tag 4, invoke(7L, status) calls uninstall$lambda$84(7L, status) and
        // returns its result.
        switch (tag) {
            case 0:
                // Tags 0, 8, 13, 22, 23 and 27 have no target: they call Unreachable.fail, and
                // null is returned only if that call returns.
                Unreachable.fail();
                return null;
            case 1:
                return PluginKit.inspectInstalled$lambda$14((Long) a, (UniffiRustCallStatus) b);
            case 2:
                return PluginKit.checkRun$lambda$196((Long) a, (UniffiRustCallStatus) b);
            case 3:
                return PluginKit.aiModels$lambda$181((Long) a, (UniffiRustCallStatus) b);
            case 4:
                return PluginKit.uninstall$lambda$84((Long) a, (UniffiRustCallStatus) b);
            case 5:
                return PluginKit.approveInstalled$lambda$4((Long) a, (UniffiRustCallStatus) b);
            case 6:
                return PluginKit.clearAllDefaultOptions_I7RO_PI$lambda$96((Long) a, (UniffiRustCallStatus) b);
            case 7:
                return PluginKit.clearStore_ZIaKswc$lambda$121((Long) a, (UniffiRustCallStatus) b);
            case 8:
                Unreachable.fail();
                return null;
            case 9:
                return PluginKit.defaultOptions$lambda$216((Long) a, (UniffiRustCallStatus) b);
            case 10:
                return PluginKit.openClip$lambda$48((Long) a, (UniffiRustCallStatus) b);
            case 11:
                return PluginKit.aiSaveChoices$lambda$186((Long) a, (UniffiRustCallStatus) b);
            case 12:
                return PluginKit.dataOverview$lambda$131((Long) a, (UniffiRustCallStatus) b);
            case 13:
                Unreachable.fail();
                return null;
            case 14:
                return PluginKit.storeKeys$lambda$161((Long) a, (UniffiRustCallStatus) b);
            case 15:
                return PluginKit.aiFetchModels$lambda$176((Long) a, (UniffiRustCallStatus) b);
            case 16:
                return PluginKit.clearDefaultOptions$lambda$101((Long) a, (UniffiRustCallStatus) b);
            case 17:
                return PluginKit.clearSecrets_ZIaKswc$lambda$111((Long) a, (UniffiRustCallStatus) b);
            case 18:
                return PluginKit.installFile$lambda$19((Long) a, (UniffiRustCallStatus) b);
            case 19:
                return PluginKit.serviceForm$lambda$236((Long) a, (UniffiRustCallStatus) b);
            case 20:
                return PluginKit.clearServiceUsage_lY_8dp8$lambda$116((Long) a, (UniffiRustCallStatus) b);
            case 21:
                return PluginKit.openContent$lambda$53((Long) a, (UniffiRustCallStatus) b);
            case 22:
                Unreachable.fail();
                return null;
            case 23:
                Unreachable.fail();
                return null;
            case 24:
                return PluginKit.configStatus$lambda$206((Long) a, (UniffiRustCallStatus) b);
            case 25:
                return PluginKit.serviceValues$lambda$251((Long) a, (UniffiRustCallStatus) b);
            case 26:
                return PluginKit.installedPreview$lambda$24((Long) a, (UniffiRustCallStatus) b);
            case 27:
                Unreachable.fail();
                return null;
            case 28:
                return PluginKit.ocrRecognize$lambda$41((Long) a, (UniffiRustCallStatus) b);
            // Every tag outside 0 to 28, including negative bytes, lands here and calls
            // aiChoices$lambda$171.
            default:
                return PluginKit.aiChoices$lambda$171((Long) a, (UniffiRustCallStatus) b);
        }
    }
}
