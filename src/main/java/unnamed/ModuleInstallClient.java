/*
 * API client with two calls. One checks module availability through a callback holder; the other
 * requests installation of the given modules. Each call sets its required feature, turns off
 * auto-resolve, attaches a call object and passes the built call to execute.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

public final class ModuleInstallClient extends ApiClientBase {
    public static final BinderWrapper CLIENT_TELEMETRY_API;
    public static final BinderWrapper MODULE_INSTALL_API;

    static {
        // Two API descriptors are created once, each with its own name, builder kind and helper.
        ClipHelpers telemetryHelpers = new ClipHelpers();
        CLIENT_TELEMETRY_API = new BinderWrapper("ClientTelemetry.API", new ApiClientBuilder((byte) 2), telemetryHelpers);
        ClipHelpers moduleInstallHelpers = new ClipHelpers();
        MODULE_INSTALL_API = new BinderWrapper("ModuleInstall.API", new ApiClientBuilder((byte) 3), moduleInstallHelpers);
    }

    public ModuleInstallClient(Context context, BinderWrapper api, ApiOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }

    public final TaskHandle checkModuleAvailability(CallbackHolder callbackHolder) {
        TaskCallBuilder builder = TaskCallBuilder.create();
        builder.features = new ApiFeature[]{TelemetryConstants.CLIENT_TELEMETRY};
        builder.autoResolve = false;
        builder.call = new TaggedDelegate(callbackHolder, (byte) 26);
        return execute(2, builder.build());
    }

    public final TaskHandle installModules(ModuleApi... modules) {
        int length = modules.length;
        // An empty argument list or any null entry fails these checks before anything else runs.
        ArgumentChecks2.require(length > 0, "Please provide at least one OptionalModuleApi.");
        for (int i = 0; i < length; i++) {
            ModuleApi module = modules[i];
            ArgumentChecks2.requireNonNull(module, "Requested API must not be null.");
        }
        ItemGroup fromEntries = ItemGroup.fromEntries(Arrays.asList(modules), false);
        // When the grouped entries are empty, an already completed task holding a true flag is
        // returned and no call is made.
        if (fromEntries.getItems().isEmpty()) {
            return TaskResults.completed(new PriorityFlag(true, 0));
        }
        TaskCallBuilder builder = TaskCallBuilder.create();
        builder.features = new ApiFeature[]{ModuleInstallTags.MODULE_INSTALL_VALUE};
        builder.methodKey = 27301;
        builder.autoResolve = false;
        builder.call = new com.google.android.gms.common.moduleinstall.internal.a(this, fromEntries, (byte) 0);
        return execute(0, builder.build());
    }
}
