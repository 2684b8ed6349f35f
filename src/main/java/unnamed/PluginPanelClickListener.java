package unnamed;

import android.view.View;

import app.welrizo.clipboard.Clip;
import app.welrizo.sdk.FunctionRow;
import app.welrizo.v1.ui.plugin.PluginRunPanel;

import java.util.Iterator;

/**
 * Shared click handler. Kind 0 pops the back stack, 1 reruns the pending function, and other kinds
 * reselect the current function's row.
 */
public final class PluginPanelClickListener implements View.OnClickListener {
    public final byte kind;
    public final PluginRunPanel panel;

    public PluginPanelClickListener(PluginRunPanel panel, byte kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        Clip clip = null;
        Object match = null;
        PluginRunPanel panel = this.panel;
        switch (kind) {
            case 0:
                panel.host.backStack.pop();
                return;
            case 1:
                {
                    // Without a pending function, the click does nothing.
                    PluginFunction function = panel.pendingFunction;
                    if (function != null) {
                        RunState state = panel.state;
                        ClipRunState clipState;
                        // Only a ClipRunState supplies a clip; any other state runs the function
                        // with a null clip.
                        if (state instanceof ClipRunState) {
                            clipState = (ClipRunState) state;
                        } else {
                            clipState = null;
                        }
                        if (clipState != null) {
                            clip = clipState.clip;
                            match = clip;
                        }
                        panel.run(function, clip);
                    }
                    return;
                }
            default:
                {
                    RunState state = panel.state;
                    if (state != null) {
                        String key = state.getFunctionKey();
                        // The first row with a matching key wins. With no match, the selection
                        // stays unchanged.
                        if (key != null) {
                            // find the row whose key matches the current function
                            Iterator iterator = panel.getFunctionRows().iterator();
                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (KotlinChecks.areEqual(((FunctionRow) candidate).getKey(), key)) {
                                    match = candidate;
                                    break;
                                }
                            }
                            FunctionRow row = (FunctionRow) match;
                            if (row != null) {
                                panel.selectFunction(row);
                            }
                            return;
                        }
                    }
                    return;
                }
        }
    }
}
