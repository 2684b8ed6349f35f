/*
 * Click handler that cancels the running clip of one plugin session: it looks up the session by
 * pluginId, cancels its run, and replaces an ActiveState in the session's state flow with a
 * ClipCancelled for the same clip.
 */
package unnamed;

import android.view.View;

import app.welrizo.v1.ui.plugin.PluginRunPanel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PluginRunClickListener2 implements View.OnClickListener {
    public final PluginSessionManager owner;
    public final long pluginId;

    public PluginRunClickListener2(PluginSessionManager owner, long pluginId) {
        this.owner = owner;
        this.pluginId = pluginId;
    }

    @Override
    public final void onClick(View view) {
        int panelState = PluginRunPanel.DEFAULT_MODE;
        PluginConnection connection = this.owner.findSession(this.pluginId);
        // With no session for this id the click does nothing.
        if(connection != null) {
            PluginSessionManager.cancelRun(connection);
            MutableStateFlow state = connection.state;
            Object current;
            Object next;
            // If another writer changes the state between read and compareAndSet, the loop rereads
            // and retries; any state other than ActiveState is written back unchanged, and a value
            // that is not a ClipState2 fails the cast.
            do {
                current = state.getValue();
                next = (ClipState2)current;
                if(next instanceof ActiveState) {
                    next = new ClipCancelled(((ActiveState)next).clip, ActionCatalog.defaultRunUsage);
                }
            }
            while(!state.compareAndSet(current, next));
        }
    }
}
