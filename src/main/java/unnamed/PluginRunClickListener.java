/*
 * Any dialog button launches a ClipRunCoroutine in the supplied scope, using the panel, input,
 * clip and store captured at construction. The which argument is ignored, so every click starts a
 * new coroutine with the same arguments. The coroutine's lifetime follows the scope, not the
 * dialog.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.DialogInterface;

import app.welrizo.clipboard.Clip;
import app.welrizo.v1.ui.plugin.PluginRunPanel;

public final class PluginRunClickListener implements DialogInterface.OnClickListener {

    public final CoroutineScope scope;

    public final PluginRunPanel panel;

    public final String input;

    public final Clip clip;

    public final ClipStore runner;

    public PluginRunClickListener(CoroutineScope scope, PluginRunPanel pluginRunPanel, String input, Clip clip, ClipStore clipStore) {
        this.scope = scope;
        this.panel = pluginRunPanel;
        this.input = input;
        this.clip = clip;
        this.runner = clipStore;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CoroutineScope scope = this.scope;
        int defaultState = PluginRunPanel.DEFAULT_MODE;
        CoroutineLauncher.launch(scope, null, null, new ClipRunCoroutine(this.panel, this.input, this.clip, this.runner, null, (byte) 23), 3);
    }
}
