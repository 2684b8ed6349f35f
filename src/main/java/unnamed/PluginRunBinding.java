/*
 * Holds final references to the plugin run panel and its child views, all supplied through the
 * constructor, and getRoot returns the panel. No view is inflated, looked up or configured here;
 * the class only stores the references it is given.
 */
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

public final class PluginRunBinding implements RootProvider {
    /**
     * Typed as PluginRunPanel rather than View, so callers reach panel members without casting;
     * getRoot widens it to View.
     */
    public final PluginRunPanel root;

    public final LinearLayout actionBar;
    public final MaterialDivider actionDivider;
    public final LinearLayout actionSecondary;
    public final ImageButton btnBack;
    /**
     * btnCancel and btnPrimary are MaterialButton, while btnClose, btnRetry, btnSelectAll and
     * btnSettings are plain TextView and expose only TextView methods.
     */
    public final MaterialButton btnCancel;
    public final TextView btnClose;
    public final MaterialButton btnPrimary;
    public final TextView btnRetry;
    public final TextView btnSelectAll;
    public final TextView btnSettings;
    public final ImageView fnIcon;
    /**
     * The binding sets no adapter or layout manager on this list; it only holds the reference.
     */
    public final RecyclerView fnList;
    public final TextView fnTitle;
    /**
     * fullText and streamText each have their own ScrollView field, fullScroll and streamScroll.
     */
    public final ScrollView fullScroll;
    public final TextView fullText;
    public final FrameLayout infoBar;
    public final FrameLayout infoContent;
    public final LinearLayout messageBlock;
    public final TextView messageText;
    public final FrameLayout resultContainer;
    /**
     * statusBar is a ProgressBar and statusProgress is a TextView, so the bar and the progress
     * text are separate views.
     */
    public final ProgressBar statusBar;
    public final TextView statusProgress;
    public final LinearLayout statusRow;
    public final TextView statusText;
    public final ScrollView streamScroll;
    public final TextView streamText;
    /**
     * Toggle group of Material buttons; its checked state is neither read nor set here.
     */
    public final MaterialButtonToggleGroup textMode;
    public final LinearLayout textResult;
    public final TextView usageText;
    public final WordTileView wordTiles;
    /**
     * The only NestedScrollView in the binding; the other scrolling containers are plain
     * ScrollView.
     */
    public final NestedScrollView wordsScroll;

    /**
     * Parameters come in the same order as the fields. Many share the TextView or LinearLayout
     * type, so swapping two of them still compiles, and positional callers must keep the order.
     */
    public PluginRunBinding(
            PluginRunPanel root,
            LinearLayout actionBar,
            MaterialDivider actionDivider,
            LinearLayout actionSecondary,
            ImageButton btnBack,
            MaterialButton btnCancel,
            TextView btnClose,
            MaterialButton btnPrimary,
            TextView btnRetry,
            TextView btnSelectAll,
            TextView btnSettings,
            ImageView fnIcon,
            RecyclerView fnList,
            TextView fnTitle,
            ScrollView fullScroll,
            TextView fullText,
            FrameLayout infoBar,
            FrameLayout infoContent,
            LinearLayout messageBlock,
            TextView messageText,
            FrameLayout resultContainer,
            ProgressBar statusBar,
            TextView statusProgress,
            LinearLayout statusRow,
            TextView statusText,
            ScrollView streamScroll,
            TextView streamText,
            MaterialButtonToggleGroup textMode,
            LinearLayout textResult,
            TextView usageText,
            WordTileView wordTiles,
            NestedScrollView wordsScroll) {
        this.root = root;
        this.actionBar = actionBar;
        this.actionDivider = actionDivider;
        this.actionSecondary = actionSecondary;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnPrimary = btnPrimary;
        this.btnRetry = btnRetry;
        this.btnSelectAll = btnSelectAll;
        this.btnSettings = btnSettings;
        this.fnIcon = fnIcon;
        this.fnList = fnList;
        this.fnTitle = fnTitle;
        this.fullScroll = fullScroll;
        this.fullText = fullText;
        this.infoBar = infoBar;
        this.infoContent = infoContent;
        this.messageBlock = messageBlock;
        this.messageText = messageText;
        this.resultContainer = resultContainer;
        this.statusBar = statusBar;
        this.statusProgress = statusProgress;
        this.statusRow = statusRow;
        this.statusText = statusText;
        this.streamScroll = streamScroll;
        this.streamText = streamText;
        this.textMode = textMode;
        this.textResult = textResult;
        this.usageText = usageText;
        this.wordTiles = wordTiles;
        this.wordsScroll = wordsScroll;
    }

    /**
     * Returns the stored panel, not a new view.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
