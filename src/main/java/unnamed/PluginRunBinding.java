package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.wordpicker.WordTileView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.divider.MaterialDivider;

/**
 * Holds direct references to the plugin run panel's views so callers avoid repeated lookups. It
 * stores views only and creates none. Every reference belongs to root's view tree, so keeping this
 * binding keeps that whole tree alive.
 */
public final class PluginRunBinding implements RootProvider {
    public final PluginRunPanel root;

    public final LinearLayout headerLayout;
    public final MaterialDivider divider;
    public final LinearLayout actionsLayout;
    public final ImageButton closeButton;
    public final MaterialButton runButton;
    public final TextView titleText;
    public final MaterialButton cancelButton;
    public final TextView statusText;
    public final TextView outputText;
    public final TextView inputLabel;
    public final ImageView iconView;
    public final RecyclerView resultList;
    public final TextView emptyText;
    public final ScrollView scrollView;
    public final TextView messageText;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final FrameLayout overlayContainer;
    public final ProgressBar progressBar;
    public final TextView counterText;
    public final LinearLayout bottomLayout;
    public final TextView hintText;
    public final ScrollView bodyScroll;
    public final TextView labelText;
    public final MaterialButtonToggleGroup toggleGroup;
    public final LinearLayout selectionLayout;
    public final TextView selectionText;
    public final WordTileView wordTileView;
    public final NestedScrollView nestedScroll;

    /**
     * Parameters are positional and many share a type, such as TextView, ScrollView and
     * FrameLayout. Swapping two of the same type still compiles but wires the wrong view. When
     * adding a view, keep the field, the parameter and the assignment at the same position. No
     * argument is checked for null. A view missing from the layout stays null here and fails only
     * when used.
     */
    public PluginRunBinding(
            PluginRunPanel root,
            LinearLayout headerLayout,
            MaterialDivider divider,
            LinearLayout actionsLayout,
            ImageButton closeButton,
            MaterialButton runButton,
            TextView titleText,
            MaterialButton cancelButton,
            TextView statusText,
            TextView outputText,
            TextView inputLabel,
            ImageView iconView,
            RecyclerView resultList,
            TextView emptyText,
            ScrollView scrollView,
            TextView messageText,
            FrameLayout leftContainer,
            FrameLayout rightContainer,
            LinearLayout footerLayout,
            TextView footerText,
            FrameLayout overlayContainer,
            ProgressBar progressBar,
            TextView counterText,
            LinearLayout bottomLayout,
            TextView hintText,
            ScrollView bodyScroll,
            TextView labelText,
            MaterialButtonToggleGroup toggleGroup,
            LinearLayout selectionLayout,
            TextView selectionText,
            WordTileView wordTileView,
            NestedScrollView nestedScroll) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.actionsLayout = actionsLayout;
        this.closeButton = closeButton;
        this.runButton = runButton;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.statusText = statusText;
        this.outputText = outputText;
        this.inputLabel = inputLabel;
        this.iconView = iconView;
        this.resultList = resultList;
        this.emptyText = emptyText;
        this.scrollView = scrollView;
        this.messageText = messageText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.overlayContainer = overlayContainer;
        this.progressBar = progressBar;
        this.counterText = counterText;
        this.bottomLayout = bottomLayout;
        this.hintText = hintText;
        this.bodyScroll = bodyScroll;
        this.labelText = labelText;
        this.toggleGroup = toggleGroup;
        this.selectionLayout = selectionLayout;
        this.selectionText = selectionText;
        this.wordTileView = wordTileView;
        this.nestedScroll = nestedScroll;
    }

    /**
     * Returns the panel itself, typed as View, so generic code can attach or measure the whole
     * layout.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
