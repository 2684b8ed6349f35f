/*
 * Holds one PluginKit reference, fixed at construction, for other code to read.
 */
package unnamed;

import app.welrizo.sdk.PluginKit;

public final class PluginKitHolder {
    public final PluginKit pluginKit;

    public PluginKitHolder(PluginKit pluginKit) {
        this.pluginKit = pluginKit;
    }
}
