/*
 * One listener class serving several toggle UIs, chosen by a type byte and a target object.
 * onButtonChecked casts the target by type and updates either a filter sheet's sort order, a
 * plugin run panel's full-text or words mode, or a quick input manager's sort order.
 * onCheckedChanged serves the collection dialog's marker radios and uses the view fields set by
 * the second constructor. The target must be of the class its type or callback expects, or the
 * cast throws.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.CollectionsSettingActivity;
import app.welrizo.v1.ui.plugin.PluginRunPanel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onButtonChecked: 0 is the filter sheet, 1 is the plugin panel, and any
     * other value is the quick input manager.
     */
    public final byte type;
    /**
     * Its class must match the use: onButtonChecked casts it by type, and onCheckedChanged casts
     * it to RadioButton.
     */
    public final Object target;

    /**
     * Leaves the dialog view fields null, so instances built here carry only what onButtonChecked
     * reads.
     */
    public ToggleListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    /** The collection dialog's marker radios (kind 0 color, 1 emoji): the views they update. */
    public RecyclerView colorGrid;
    public View emojiPanel;
    public EditText titleInput;
    public EmojiCatalog catalog;
    public EditText emojiInput;
    public TextView okButton;

    /**
     * Stores the emoji radio as the target, which onCheckedChanged reads back as the RadioButton.
     */
    public ToggleListener(RadioButton emojiRadio, RecyclerView colorGrid, View emojiPanel, EditText titleInput, EmojiCatalog catalog, EditText emojiInput, TextView okButton, byte type) {
        this.type = type;
        this.target = emojiRadio;
        this.colorGrid = colorGrid;
        this.emojiPanel = emojiPanel;
        this.titleInput = titleInput;
        this.catalog = catalog;
        this.emojiInput = emojiInput;
        this.okButton = okButton;
    }

    /**
     * A marker radio of the collection dialog changed: the color grid or the emoji panel shows as
     * the emoji radio says, and OK is enabled again by the same rule as for typing.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // buttonView and isChecked are unused. Both calls get the stored emoji radio instead, so a
        // change on either radio runs the same update.
        RadioButton emojiRadio = (RadioButton) this.target;
        CollectionsSettingActivity.toggleColorEmojiPanels(emojiRadio, this.colorGrid, this.emojiPanel);
        CollectionsSettingActivity.updateOkButtonState(this.titleInput, emojiRadio, this.catalog, this.emojiInput, this.okButton);
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            default: {
                QuickInputContentManager quickInputContentManager = (QuickInputContentManager) target;
                // Unchecked events are skipped, so each selection change is handled only on the
                // checked side.
                if (!isChecked) return;
                if (quickInputContentManager.getIgnoreCheckChanges()) return;
                // Any checked id other than the oldest-first button means newest first.
                boolean oldestFirst = checkedId == R.id.button_oldest_first;
                LiveValue oldestFirstValue = quickInputContentManager.getClipsManager().getAscendingLive();
                // Returns when the live value already matches, so reselecting the current order
                // does not reload.
                if (Intrinsics.areEqual(oldestFirstValue.getValue(), oldestFirst)) return;
                QuickInputViewModel.setValueOnMainThread(oldestFirstValue, oldestFirst);
                quickInputContentManager.forceReload(false);
                quickInputContentManager.updateFilterUi();
                return;
            }
            case 1: {
                PluginRunPanel panel = (PluginRunPanel) target;
                int staticMarker = PluginRunPanel.DEFAULT_MODE;
                // The button is looked up before the isChecked test, so an unchecked button can
                // have its icon cleared.
                MaterialButton button = (MaterialButton) group.findViewById(checkedId);
                if (!isChecked) {
                    button.setIcon(null);
                    return;
                }
                button.setIconResource(R.drawable.ic_segment_check);
                boolean wordsMode = checkedId == R.id.mode_words;
                PluginRunBinding binding = panel.binding;
                String inputText = panel.inputText;
                // With no input text, the check icon still changes, but mode, visibility and
                // actions stay as they were.
                if (inputText == null) return;
                panel.wordMode = wordsMode;
                // Exactly one of the two scroll views shows: full text when not in words mode, and
                // words otherwise.
                binding.fullScroll.setVisibility(!wordsMode ? View.VISIBLE : View.GONE);
                binding.wordsScroll.setVisibility(!wordsMode ? View.GONE : View.VISIBLE);
                // Starts a words job only when the text differs from the last pending text, so
                // returning to words mode for the same text launches nothing new.
                if (wordsMode && !Intrinsics.areEqual(panel.pendingText, inputText)) {
                    panel.pendingText = inputText;
                    CoroutineScope scope = panel.scope;
                    // pendingText is updated even when no scope exists; the job itself is launched
                    // only with a scope.
                    if (scope != null) {
                        CoroutineLauncher.launch(scope, null, null, new RefreshStorePurchaseRef(inputText, panel, null, (byte) 3), 3);
                    }
                }
                ClipState2 runState = panel.currentState;
                // Actions refresh only when a current run state exists.
                if (runState == null) return;
                panel.updateActions(runState);
                return;
            }
            case 0: {
                FilterSheetFragment fragment = (FilterSheetFragment) target;
                if (!isChecked) return;
                // Same rule as the default branch: any other checked id means newest first.
                boolean oldestFirst = checkedId == R.id.button_oldest_first;
                ClipsViewModel viewModel = fragment.getViewModel();
                // Unlike the default branch, this sets the filter copy even when the order has not
                // changed.
                viewModel.setFilter(HomeViewOptions.copy(viewModel.getFilter(), null, oldestFirst, 1));
                return;
            }
        }
    }
}
