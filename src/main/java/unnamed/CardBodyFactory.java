package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.PluginFormViews;

/**
 * Kind 2: the error card of a wasm package that needs a capability the wasm backend does not
 * support, so it cannot run here.
 */
public final class CardBodyFactory implements UnaryCallback {
    public final Context context;
    public final byte kind;

    public CardBodyFactory(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object body) {
        LinearLayout layout = (LinearLayout) body;
        PluginFormViews.addStatusTitle(layout, context.getString(R.string.plugin_issue_unsupported_title), BannerLevel.ERROR);
        PluginFormViews.addBodyText(layout, context.getString(R.string.plugin_issue_unsupported_explain), true, 4);
        return kotlin.Unit.INSTANCE;
    }
}
