package unnamed;

import android.view.View;

import app.welrizo.clipboard.Clip;
import app.welrizo.sdk.FunctionRow;
import app.welrizo.v1.ui.plugin.PluginRunPanel;

import java.util.Iterator;

/**
 * Shared click handler of the plugin run panel. Kind 0 selects or clears all words, 1 runs the
 * selected action on the result clip, and other kinds pick the current function's row again.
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
                panel.binding.wordTiles.toggleSelectAll();
                return;
            case 1:
                {
                    // Without a selected action, the click does nothing.
                    ClipAction function = panel.selectedAction;
                    if (function != null) {
                        ClipState2 state = panel.currentState;
                        ClipSucceeded clipState;
                        // Only a finished run supplies a clip; any other state runs the action
                        // with a null clip.
                        if (state instanceof ClipSucceeded) {
                            clipState = (ClipSucceeded) state;
                        } else {
                            clipState = null;
                        }
                        if (clipState != null) {
                            clip = clipState.clip;
                            match = clip;
                        }
                        panel.performAction(function, clip);
                    }
                    return;
                }
            default:
                {
                    ClipState2 state = panel.currentState;
                    if (state != null) {
                        String key = state.getKey();
                        // The first row with a matching key wins. With no match, the selection
                        // stays unchanged.
                        if (key != null) {
                            // find the row whose key matches the current function
                            Iterator iterator = panel.getFunctions().iterator();
                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (kotlin.jvm.internal.Intrinsics.areEqual(((FunctionRow) candidate).getKey(), key)) {
                                    match = candidate;
                                    break;
                                }
                            }
                            FunctionRow row = (FunctionRow) match;
                            if (row != null) {
                                panel.pick(row);
                            }
                            return;
                        }
                    }
                    return;
                }
        }
    }
}
