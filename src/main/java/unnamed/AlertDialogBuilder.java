package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Collects a dialog's title, message, view, buttons and list in {@link #params}, then builds an
 * AppCompat AlertDialog from them.
 */
public class AlertDialogBuilder {
    public final Context context;
    public final Object params = new AlertDialogParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
        p().context = context;
    }

    private AlertDialogParams p() {
        return (AlertDialogParams) params;
    }

    public AlertDialogBuilder setTitle(int titleId) {
        p().title = context.getText(titleId);
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        p().title = title;
        return this;
    }

    public AlertDialogBuilder setMessage(int messageId) {
        p().message = context.getText(messageId);
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        p().message = message;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        p().view = view;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        p().positiveText = context.getText(textId);
        p().positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        p().negativeText = context.getText(textId);
        p().negativeListener = listener;
        return this;
    }

    public AlertDialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        p().neutralText = context.getText(textId);
        p().neutralListener = listener;
        return this;
    }

    public AlertDialog create() {
        AlertDialogParams p = p();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (p.customView != null) {
            builder.setCustomTitle(p.customView);
        } else {
            if (p.title != null) {
                builder.setTitle(p.title);
            }
            if (p.icon != null) {
                builder.setIcon(p.icon);
            }
        }
        if (p.message != null) {
            builder.setMessage(p.message);
        }
        if (p.view != null) {
            builder.setView(p.view);
        }
        if (p.positiveText != null) {
            builder.setPositiveButton(p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            builder.setNegativeButton(p.negativeText, p.negativeListener);
        }
        if (p.neutralText != null) {
            builder.setNeutralButton(p.neutralText, p.neutralListener);
        }
        if (p.items != null) {
            if (p.isMultiChoice) {
                builder.setMultiChoiceItems(p.items, p.checkedItems, p.checkboxClickListener);
            } else {
                builder.setItems(p.items, p.onClickListener);
            }
        } else if (p.adapter != null) {
            builder.setAdapter(p.adapter, p.onClickListener);
        }
        builder.setCancelable(p.cancelable);
        builder.setOnCancelListener(p.cancelListener);
        builder.setOnDismissListener(p.onDismissListener);
        builder.setOnKeyListener(p.listener);
        return builder.create();
    }

    public AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
