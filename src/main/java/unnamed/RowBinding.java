/*
 * View binding shared by several layouts. Each constructor records a kind and assigns the views it
 * receives to the generic root, note, label, icon and action slots, so which view sits in which
 * slot depends on kind. The two static inflaters build the clip drag card and data row layouts,
 * looking up each required child in turn and failing with the resource name of the first one that
 * is missing. getRoot casts root back to the container type that matches kind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.plugin.PluginRunPanel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class RowBinding implements RootProvider {
    // Identifies which layout this binding was built for.
    public final byte kind;
    /**
     * Container view returned by getRoot, whose concrete type depends on kind.
     */
    public final ViewGroup root;
    public final View note;
    public final View label;
    public final View icon;
    public final View action;

    /**
     * Kind 3: an image in icon, text in note, a second image in label and text in action.
     */
    public RowBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2) {
        this.kind = (byte) 3;
        this.root = linearLayout;
        this.icon = imageView;
        this.note = textView;
        this.label = imageView2;
        this.action = textView2;
    }

    /**
     * Kind 7: an image in icon, then three texts in note, action and label order.
     */
    public RowBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.kind = (byte) 7;
        this.root = linearLayout;
        this.icon = imageView;
        this.note = textView;
        this.action = textView2;
        this.label = textView3;
    }

    /**
     * Kind 5: the list goes in label, the button in icon, the text input in action and the text in
     * note. The header binding is not stored.
     */
    public RowBinding(LinearLayout linearLayout, RecyclerView recyclerView, HeaderBinding headerBinding, MaterialButton materialButton, TextInputEditText textInputEditText, TextView textView) {
        this.kind = (byte) 5;
        this.root = linearLayout;
        this.label = recyclerView;
        this.icon = materialButton;
        this.action = textInputEditText;
        this.note = textView;
    }

    /**
     * Kind 2: four texts, stored in note, action, label and icon order.
     */
    public RowBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.kind = (byte) 2;
        this.root = linearLayout;
        this.note = textView;
        this.action = textView2;
        this.label = textView3;
        this.icon = textView4;
    }

    /**
     * Kind 4: the nested constraint layout goes in label, the edit text in action, the image in
     * icon and the text in note.
     */
    public RowBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, EditText editText, ImageView imageView, TextView textView) {
        this.kind = (byte) 4;
        this.root = constraintLayout;
        this.label = constraintLayout2;
        this.action = editText;
        this.icon = imageView;
        this.note = textView;
    }

    /**
     * Kind 6: text in note, the plugin run panel in label, the progress bar in icon and the linear
     * layout in action.
     */
    public RowBinding(FrameLayout frameLayout, TextView textView, PluginRunPanel pluginRunPanel, ProgressBar progressBar, LinearLayout linearLayout) {
        this.kind = (byte) 6;
        this.root = frameLayout;
        this.note = textView;
        this.label = pluginRunPanel;
        this.icon = progressBar;
        this.action = linearLayout;
    }

    public static RowBinding inflateClipDragCard(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.view_clip_drag_card, null, false);
        // id is updated before each lookup, so the failure message names the first required view
        // that was not found.
        int id = R.id.ivContent;
        ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.ivContent);
        if (imageView != null) {
            id = R.id.tvColor;
            TextView colorView = (TextView) ViewFinder.find(inflate, R.id.tvColor);
            if (colorView != null) {
                id = R.id.tvContent;
                TextView contentView = (TextView) ViewFinder.find(inflate, R.id.tvContent);
                if (contentView != null) {
                    id = R.id.tvTitle;
                    TextView titleView = (TextView) ViewFinder.find(inflate, R.id.tvTitle);
                    if (titleView != null) {
                        // Resolves to the kind 7 constructor: the image goes in icon, the color
                        // text in note, the content in action and the title in label.
                        return new RowBinding((LinearLayout) inflate, imageView, colorView, contentView, titleView);
                    }
                }
            }
        }
        // ErrorUtils.fail reports the missing view, and the null return is reached only if that
        // call returns.
        ErrorUtils.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    public static RowBinding inflateDataRow(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated against the parent for its layout parameters but not attached to it.
        View inflate = layoutInflater.inflate(R.layout.item_data_row, viewGroup, false);
        int id = R.id.tvRowAction;
        TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.tvRowAction);
        if (textView2 != null) {
            id = R.id.tvRowFigure;
            TextView textView3 = (TextView) ViewFinder.find(inflate, R.id.tvRowFigure);
            if (textView3 != null) {
                id = R.id.tvRowNote;
                TextView textView4 = (TextView) ViewFinder.find(inflate, R.id.tvRowNote);
                if (textView4 != null) {
                    id = R.id.tvRowTitle;
                    TextView textView5 = (TextView) ViewFinder.find(inflate, R.id.tvRowTitle);
                    if (textView5 != null) {
                        // Resolves to the kind 2 constructor: the row action goes in note, the
                        // figure in action, the row note in label and the title in icon.
                        return new RowBinding((LinearLayout) inflate, textView2, textView3, textView4, textView5);
                    }
                }
            }
        }
        ErrorUtils.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        byte kind = this.kind;
        ViewGroup viewGroup = this.root;
        switch (kind) {
            // Each case casts to the container type that its kind's constructor took. Kinds 0 and
            // 1 can come only from the general constructor.
            case 0:
                return (ConstraintLayout) viewGroup;
            case 1:
                return (ConstraintLayout) viewGroup;
            case 2:
                return (LinearLayout) viewGroup;
            case 3:
                return (LinearLayout) viewGroup;
            case 4:
                return (ConstraintLayout) viewGroup;
            case 5:
                return (LinearLayout) viewGroup;
            case 6:
                return (FrameLayout) viewGroup;
            default:
                return (LinearLayout) viewGroup;
        }
    }

    /**
     * General constructor with a ConstraintLayout root, in which the caller supplies kind. getRoot
     * casts kinds 0, 1 and 4 back to ConstraintLayout.
     */
    public RowBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, View view2, View view3, byte kind) {
        this.kind = kind;
        this.root = constraintLayout;
        this.label = view;
        this.icon = imageView;
        this.note = view2;
        this.action = view3;
    }
}
