package unnamed;

import java.util.ArrayList;

/**
 * Bodies of PluginTaskRunner kinds that no code constructs (kinds 8, 14, 24 and the default branch,
 * which only the pruned SessionData built, as kind 29), moved here line for line from the switch in
 * PluginTaskRunner. They name classes that exist nowhere in this code; kept out of the build (listed
 * in build/excluded-sources.txt).
 */
final class PluginTaskRunnerUncalledKinds {
    public final byte type;

    PluginTaskRunnerUncalledKinds(byte b) {
        this.type = b;
    }

    Object kind8() throws Throwable {
                    ArrayList arrayList = new ArrayList(0);
                    ArrayList nonEmptyList = null;
                    if (!arrayList.isEmpty()) {
                        nonEmptyList = arrayList;
                    }
                    if (nonEmptyList != null) {
                        Descriptor[] descriptors = (Descriptor[]) nonEmptyList.toArray(new Descriptor[0]);
                        if (descriptors != null) {
                            return descriptors;
                        }
                    }
                    return EmptyArrays.DESCRIPTORS;
    }

    Object kind14() throws Throwable {
                    return new PanelStateHolder();
    }

    Object kind24() throws Throwable {
                    ContextScope contextScope = RetentionCoordinator.scope;
                    RetentionCoordinator retentionCoordinator = RetentionCoordinator.INSTANCE;
                    return new SyncRetryRunner(contextScope, new ExecuteRetentionReference(), new RetentionDiagnosticReference());
    }

    Object kindDefault() throws Throwable {
                    ModuleRegistry moduleRegistry = ModuleRegistry.INSTANCE;
                    DefaultHandler defaultHandler = DefaultHandler.INSTANCE;
                    return new HandlerHolder(defaultHandler);
    }
}
