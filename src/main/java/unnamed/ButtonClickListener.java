/*
 * Click listener that always runs its Action, whatever the kind byte. Kinds 0 and 6 first read a
 * static field of a settings activity class.
 */
package unnamed;

import android.view.View;

import app.welrizo.v1.ui.settings.AiSetupActivity;
import app.welrizo.v1.ui.settings.PluginDetailActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final byte kind;
    public final Action action;

    public ButtonClickListener(Action action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        byte b = kind;
        Action action = this.action;
        switch (b) {
            case 0: {
                // Reading a non-constant static field makes Java initialize AiSetupActivity's
                // class before the action runs. Kind 6 does the same for PluginDetailActivity.
                AppUtils2 companion = AiSetupActivity.companion;
                action.run();
                return;
            }
            case 1: {
                action.run();
                return;
            }
            case 2: {
                action.run();
                return;
            }
            case 3: {
                action.run();
                return;
            }
            case 4: {
                action.run();
                return;
            }
            case 5: {
                action.run();
                return;
            }
            case 6: {
                CollectionOpenRuleManager companion = PluginDetailActivity.DEFAULT_SPEC;
                action.run();
                return;
            }
            // Kinds outside 0 to 6 behave like the plain cases and only run the action.
            default: {
                action.run();
                return;
            }
        }
    }
}
