package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

/** What an AlertDialogBuilder has been told; create() builds the dialog from it. */
public final class AlertDialogParams {
    public Context context;
    public CharSequence title;
    public CharSequence message;
    public Drawable icon;
    public View view;
    public View customView;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener onDismissListener;
    public DialogInterface.OnKeyListener listener;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public CharSequence[] items;
    public boolean[] checkedItems;
    public boolean isMultiChoice;
    public DialogInterface.OnMultiChoiceClickListener checkboxClickListener;
}
