package unnamed;

import kotlinx.coroutines.CoroutineScope;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.plugin.PluginRunPanel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final byte type;
    public final Object target;

    public ToggleListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            default: {
                QuickInputContentManager quickInputContentManager = (QuickInputContentManager) target;
                if (!isChecked) return;
                if (quickInputContentManager.updating) return;
                boolean oldestFirst = checkedId == R.id.button_oldest_first;
                LiveValue oldestFirstValue = quickInputContentManager.viewModel.oldestFirst;
                if (Intrinsics.areEqual(oldestFirstValue.getValue(), oldestFirst)) return;
                QuickInputViewModel.setValueOnMainThread(oldestFirstValue, oldestFirst);
                quickInputContentManager.reloadItems();
                quickInputContentManager.refreshUi();
                return;
            }
            case 1: {
                PluginRunPanel panel = (PluginRunPanel) target;
                int staticMarker = PluginRunPanel.DEFAULT_MODE;
                MaterialButton button = (MaterialButton) group.findViewById(checkedId);
                if (!isChecked) {
                    button.setIcon(null);
                    return;
                }
                button.setIconResource(R.drawable.ic_segment_check);
                boolean wordsMode = checkedId == R.id.mode_words;
                PluginRunBinding binding = panel.binding;
                String inputText = panel.inputText;
                if (inputText == null) return;
                panel.wordMode = wordsMode;
                binding.fullScroll.setVisibility(!wordsMode ? 0 : 8);
                binding.wordsScroll.setVisibility(!wordsMode ? 8 : 0);
                if (wordsMode && !Intrinsics.areEqual(panel.pendingText, inputText)) {
                    panel.pendingText = inputText;
                    CoroutineScope scope = panel.scope;
                    if (scope != null) {
                        CoroutineLauncher.launch(scope, null, null, new RefreshStorePurchaseRef(inputText, panel, null, (byte) 3), 3);
                    }
                }
                ClipState2 runState = panel.currentState;
                if (runState == null) return;
                panel.updateActions(runState);
                return;
            }
            case 0: {
                FilterSheetFragment fragment = (FilterSheetFragment) target;
                if (!isChecked) return;
                boolean oldestFirst = checkedId == R.id.button_oldest_first;
                ClipsViewModel viewModel = fragment.getViewModel();
                viewModel.setFilter(HomeViewOptions.copy(viewModel.getFilter(), null, oldestFirst, 1));
                return;
            }
        }
    }
}
