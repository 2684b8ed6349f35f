/*
 * Acts as one function whose work is chosen by the byte given at construction, always using the
 * held Context. The possible results are a slide-number string, a color value, a LinearLayout
 * filled with an unreviewed-plugin notice, or a resolved FieldLabel.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.PluginFormViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextFunction implements Function1 {
    /** Selects which function this instance performs. */
    public final byte variant;
    public final Context context;

    public ContextFunction(Context context, byte b) {
        this.variant = b;
        this.context = context;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.variant;
        final Context context = this.context;
        switch (b) {
            case 0:
                // Variant 0 expects an Integer, which becomes the single format argument of the
                // slide string. A null argument throws at getClass.
                Integer num = (Integer) obj;
                Object[] objArr = new Object[1];
                num.getClass();
                objArr[0] = num;
                String string = context.getString(R.string.clip_office_slide_n, objArr);
                string.getClass();
                return string;
            case 1:
                // Variant 1 treats the argument as a color resource id. The int from
                // Context.getColor is returned boxed.
                return context.getColor((Integer) obj);
            case 2:
                LinearLayout linearLayout = (LinearLayout) obj;
                linearLayout.getClass();
                // Variant 2 adds an error-level title and then body text to the layout. It returns
                // Unit because only these side effects matter.
                PluginFormViews.addStatusTitle(linearLayout, context.getString(R.string.plugin_unreviewed_title), BannerLevel.ERROR);
                PluginFormViews.addBodyTextWithDefaults(linearLayout, context.getString(R.string.plugin_unreviewed_message), 4, 2);
                return Unit.INSTANCE;
            case 3:
                FieldLabel fieldLabel = (FieldLabel) obj;
                fieldLabel.getClass();
                return fieldLabel.resolve(context);
            case 4:
                FieldLabel fieldLabel2 = (FieldLabel) obj;
                fieldLabel2.getClass();
                return fieldLabel2.resolve(context);
            // Variants 3 and 4 and any byte other than 0 to 4 behave the same way: each resolves
            // the FieldLabel against the context.
            default:
                FieldLabel fieldLabel3 = (FieldLabel) obj;
                fieldLabel3.getClass();
                return fieldLabel3.resolve(context);
        }
    }
}
