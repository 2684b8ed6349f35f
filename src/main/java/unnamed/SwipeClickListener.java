package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import app.welrizo.v1.ui.plugin.PluginRunPanel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 29: the plugin panel's "more" button. It lists the menu's extra actions under the button;
 * the picked one runs against the clip of the result shown when the button was pressed.
 */
public final class SwipeClickListener implements Function1<View, Unit> {
    public final PluginRunPanel panel;
    public final PluginMenuModel model;
    public final byte kind;

    public SwipeClickListener(PluginRunPanel panel, PluginMenuModel model, byte kind) {
        this.panel = panel;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(View view) {
        ClipState2 state = panel.currentState;
        // The extra actions only exist for a successful result, which carries the clip.
        if (!(state instanceof ClipSucceeded)) {
            return Unit.INSTANCE;
        }
        final Object clip = ((ClipSucceeded) state).clip;
        final List actions = model.extraActions;
        PopupMenu menu = new PopupMenu(panel.getContext(), view);
        for (int i = 0; i < actions.size(); i++) {
            menu.getMenu().add(0, i, i, panel.labelFor((ClipAction) actions.get(i)));
        }
        menu.setOnMenuItemClickListener(item -> {
            panel.performAction((ClipAction) actions.get(item.getItemId()), (app.welrizo.clipboard.Clip) clip);
            return true;
        });
        menu.show();
        return Unit.INSTANCE;
    }
}
