/*
 * Holds the state of an alert dialog's content: layout resource ids read once from the theme's
 * alert dialog style, plus title, message, icon, list and three button slots that callers fill in.
 * The constructor ties a DialogHandler to the host through a weak reference and requests a window
 * feature on the host's delegate. setButton turns a click listener into a Message from that
 * handler and files it, with its label, under the positive, negative or neutral slot. The two
 * static helpers walk or swap views.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import app.welrizo.v1.R;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    public ListAdapter mAdapter;
    public final int mAlertDialogLayout;
    public final Context mContext;
    public final DialogHost mDialog;
    public Drawable mIcon;
    public ImageView mIconView;
    public final int mListItemLayout;
    public final int mListLayout;
    public final int mMultiChoiceItemLayout;
    public final int mSingleChoiceItemLayout;
    public AlertController$RecycleListView mListView;
    public CharSequence mMessage;
    public TextView mMessageView;
    public boolean mViewSpacingSpecified = false;
    public final Window mWindow;
    public NestedScrollView mScrollView;
    public View mView;
    public View mCustomTitleView;
    public CharSequence mTitle;
    public TextView mTitleView;
    public int mCheckedItem = -1;
    public Button mPositiveButton;
    public CharSequence mPositiveButtonText;
    public Message mPositiveButtonMessage;
    public Button mNegativeButton;
    public CharSequence mNegativeButtonText;
    public Message mNegativeButtonMessage;
    public Button mNeutralButton;
    public CharSequence mNeutralButtonText;
    public Message mNeutralButtonMessage;
    /**
     * Built in the constructor; setButton asks it for one Message per button that has a listener,
     * passing the button id and the listener to obtainMessage.
     */
    public final DialogHandler mAlertDialogHandler;
    public final ButtonHandler mButtonHandler = new ButtonHandler(this, (byte) 1);
    public final boolean mShowTitle;

    public AlertDialogController(Context context, DialogHost dialogInterface, Window window) {
        this.mContext = context;
        this.mDialog = dialogInterface;
        this.mWindow = window;
        DialogHandler alertDialogHandler = new DialogHandler();
        // A weak reference, so the handler does not by itself keep the dialog host reachable.
        alertDialogHandler.dialog = new WeakReference<>(dialogInterface);
        this.mAlertDialogHandler = alertDialogHandler;
        // The attribute indices below are positions in StyleableIds.ALERT_DIALOG; a missing
        // resource id falls back to 0 and the title flag falls back to true.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, StyleableIds.ALERT_DIALOG, R.attr.alertDialogStyle, 0);
        this.mAlertDialogLayout = obtainStyledAttributes.getResourceId(0, 0);
        // Index 2 is read and its value dropped; the dimension read at index 1 below is dropped
        // the same way.
        obtainStyledAttributes.getResourceId(2, 0);
        this.mListLayout = obtainStyledAttributes.getResourceId(4, 0);
        this.mMultiChoiceItemLayout = obtainStyledAttributes.getResourceId(5, 0);
        this.mSingleChoiceItemLayout = obtainStyledAttributes.getResourceId(7, 0);
        this.mListItemLayout = obtainStyledAttributes.getResourceId(3, 0);
        this.mShowTitle = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // The TypedArray must be recycled after its last read, so every lookup sits above this
        // line.
        obtainStyledAttributes.recycle();
        // As the last step of construction, asks the host's delegate for window feature 1.
        dialogInterface.getDelegate().requestWindowFeature(1);
    }

    /**
     * Returns true if the view, or any view beneath it, reports itself as a text editor; the
     * search is depth-first and stops at the first hit, and a view that is neither an editor nor a
     * ViewGroup gives false.
     */
    public static boolean hasTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        // Children are visited from the last index down to 0; an empty group skips the loop and
        // yields false.
        while (childCount > 0) {
            childCount--;
            if (hasTextEditor(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the view to use, inflating it first when it is a ViewStub. A non-null first argument
     * wins, and the second is then detached from its parent; with a null first argument the second
     * is used instead, and two nulls give null.
     */
    public static ViewGroup replaceWithInflated(View parent, View originalViewHolder) {
        if (parent == null) {
            return (ViewGroup) (originalViewHolder instanceof ViewStub ? ((ViewStub) originalViewHolder).inflate() : originalViewHolder);
        }
        // Detaching happens only when the holder's parent is a ViewGroup; a holder without a
        // parent is left as it is.
        if (originalViewHolder != null) {
            ViewParent holderParent = originalViewHolder.getParent();
            if (holderParent instanceof ViewGroup) {
                ((ViewGroup) holderParent).removeView(originalViewHolder);
            }
        }
        return (ViewGroup) (parent instanceof ViewStub ? ((ViewStub) parent).inflate() : parent);
    }

    /**
     * Stores the label and click Message for one of three buttons, chosen by id: -1 positive, -2
     * negative, -3 neutral. A later call with the same id overwrites the earlier label and
     * message.
     */
    public final void setButton(int whichButton, CharSequence text, final DialogInterface.OnClickListener listener) {
        Message message;
        // A null listener leaves the slot's Message null instead of obtaining one from the
        // handler.
        if (listener != null) {
            DialogHandler dialogHandler = this.mAlertDialogHandler;
            message = dialogHandler.obtainMessage(whichButton, listener);
        } else {
            message = null;
        }
        if (whichButton == -3) {
            this.mNeutralButtonText = text;
            this.mNeutralButtonMessage = message;
        } else if (whichButton == -2) {
            this.mNegativeButtonText = text;
            this.mNegativeButtonMessage = message;
        } else if (whichButton == -1) {
            this.mPositiveButtonText = text;
            this.mPositiveButtonMessage = message;
        } else {
            // Any other id is passed to Logger2.throwIllegalArgument, and no field is changed.
            Logger2.throwIllegalArgument("Button does not exist");
        }
    }
}
