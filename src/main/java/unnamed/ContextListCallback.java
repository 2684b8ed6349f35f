package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.PluginFormViews;
import java.util.List;
import kotlin.Unit;

/**
 * Fills the warning card of the plugin preview: a title, one bullet per label (the features this
 * device cannot provide), and a note when some warnings were left out.
 */
public final class ContextListCallback implements UnaryCallback {
    public final byte tag;
    public final Context context;
    public final List labels;
    public final boolean dropped;

    public ContextListCallback(byte tag, Context context, List labels, boolean dropped) {
        this.tag = tag;
        this.context = context;
        this.labels = labels;
        this.dropped = dropped;
    }

    @Override
    public final Object invoke(Object column) {
        LinearLayout layout = (LinearLayout) column;
        PluginFormViews.addStatusTitle(layout, this.context.getString(R.string.plugin_unsupported_title), BannerLevel.WARNING);
        for (Object label : this.labels) {
            PluginFormViews.addBulletRow(layout, ((FieldLabel) label).resolve(this.context), null, 6);
        }
        if (this.dropped) {
            PluginFormViews.addBodyText(layout, this.context.getString(R.string.plugin_warnings_dropped), true, 8);
        }
        return Unit.INSTANCE;
    }
}
