/*
 * One click listener shared by two screens, where the kind field set by the chosen constructor
 * decides what a click does: kind 0 passes an action label to a form callback, and any other kind
 * copies a link to the clipboard.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.KeyEvent;
import android.view.View;

import app.welrizo.v1.ui.form.FormView;
import app.welrizo.v1.ui.settings.IntegrationDetailActivity;
import kotlin.jvm.functions.Function1;

public final class ClickHandler5 implements View.OnClickListener {

    /**
     * The other four fields carry a different meaning per kind, so the casts in onClick only hold
     * for values set by the matching constructor.
     */
    public final byte kind;
    public final KeyEvent.Callback target;
    public final boolean flag;
    public final Object payload;
    public final String text;

    // FormView
    public ClickHandler5(FormView formView, boolean disabled, Function1 onActionClick, String actionTypeLabel) {
        this.kind = 0;
        this.target = formView;
        this.flag = disabled;
        this.payload = onActionClick;
        this.text = actionTypeLabel;
    }

    // IntegrationDetailActivity
    public ClickHandler5(IntegrationDetailActivity activity, SettingItem field, boolean isUrlItem, String initialUrl) {
        this.kind = 1;
        this.target = activity;
        this.payload = field;
        this.flag = isUrlItem;
        this.text = initialUrl;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FormView formView = (FormView) this.target;
                Function1 onActionClick = (Function1) this.payload;
                boolean disabled = this.flag;
                String actionTypeLabel = this.text;
                // The callback runs only when neither the whole form nor this action is disabled;
                // the form's flag is read at click time.
                if (!formView.disabled && !disabled) {
                    onActionClick.invoke(actionTypeLabel);
                }
                return;
            }
            default: {
                IntegrationDetailActivity activity = (IntegrationDetailActivity) this.target;
                SettingItem field = (SettingItem) this.payload;
                boolean isUrlItem = this.flag;
                String initialUrl = this.text;
                AppHelper helper = IntegrationDetailActivity.Companion;
                ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
                // URL items copy the activity's generated link as it stands at click time, other
                // items the URL fixed at construction; the setting's title labels the clip.
                String text = isUrlItem ? activity.generatedLink : initialUrl;
                clipboard.setPrimaryClip(ClipData.newPlainText(field.title, text));
                return;
            }
        }
    }
}
