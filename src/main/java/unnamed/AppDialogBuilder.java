package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * Collects a dialog's title, message, view and up to three buttons in {@link #params}, then builds
 * and shows an {@link AppDialog} with them: title and message on top, the view below, and the
 * buttons at the end (cancel, extra, positive). A button click runs its listener and closes the
 * dialog. Its callers keep the dialog it returns while their state holds it (nothing else shows it).
 */
public final class AppDialogBuilder {
    public final Context context;
    public final Object params = new AlertDialogParams();

    public AppDialogBuilder(Context context) {
        this.context = context;
        p().context = context;
    }

    private AlertDialogParams p() {
        return (AlertDialogParams) params;
    }

    public final AppDialogBuilder title(int titleId) {
        p().title = context.getText(titleId);
        return this;
    }

    public final AppDialogBuilder message(int messageId) {
        p().message = context.getText(messageId);
        return this;
    }

    public final AppDialogBuilder positiveButton(int textId, DialogInterface.OnClickListener listener) {
        p().positiveText = context.getText(textId);
        p().positiveListener = listener;
        return this;
    }

    public final AppDialogBuilder extraButton(int textId, DialogInterface.OnClickListener listener) {
        p().neutralText = context.getText(textId);
        p().neutralListener = listener;
        return this;
    }

    public final AppDialogBuilder cancelButton(int textId) {
        p().negativeText = context.getText(textId);
        p().negativeListener = null;
        return this;
    }

    public final AppDialog build() {
        AlertDialogParams p = p();
        AppDialog dialog = new AppDialog(context, 0);
        int padding = DensityUtil.dp(24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(0, padding, 0, DensityUtil.dp(8));
        if (p.title != null) {
            TextView title = new TextView(context);
            title.setText(p.title);
            ToneStyles.applyTextStyle(title, TextStyle.TITLE);
            title.setPadding(padding, 0, padding, DensityUtil.dp(12));
            root.addView(title);
        }
        if (p.message != null) {
            TextView message = new TextView(context);
            message.setText(p.message);
            ToneStyles.applyTextStyle(message, TextStyle.BODY);
            message.setPadding(padding, 0, padding, DensityUtil.dp(8));
            root.addView(message);
        }
        if (p.view != null) {
            root.addView(p.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(DensityUtil.dp(8), DensityUtil.dp(8), DensityUtil.dp(8), 0);
        addButton(buttons, dialog, p.negativeText, p.negativeListener, DialogInterface.BUTTON_NEGATIVE);
        addButton(buttons, dialog, p.neutralText, p.neutralListener, DialogInterface.BUTTON_NEUTRAL);
        addButton(buttons, dialog, p.positiveText, p.positiveListener, DialogInterface.BUTTON_POSITIVE);
        if (buttons.getChildCount() > 0) {
            root.addView(buttons);
        }
        dialog.setContentView(root);
        dialog.setCancelable(p.cancelable);
        dialog.setOnCancelListener(p.cancelListener);
        dialog.setOnDismissListener(p.onDismissListener);
        dialog.show();
        return dialog;
    }

    private void addButton(LinearLayout row, final AppDialog dialog, CharSequence text, final DialogInterface.OnClickListener listener, final int which) {
        if (text == null) {
            return;
        }
        MaterialButton button = new MaterialButton(context, null, com.google.android.material.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
                dialog.dismiss();
            }
        });
        row.addView(button);
    }
}
