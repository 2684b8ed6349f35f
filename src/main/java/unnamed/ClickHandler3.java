/*
 * Routes taps from many screens through one click listener. The kind byte picks an action, and the
 * target object is cast to the type that action needs. The actions include dismissing sheets and
 * dialogs, finishing activities, running stored tasks, toggling a switch and updating the AI setup
 * state. Kinds without their own case, such as 2, 9, 10, 12 and 14, fall to the default branch. A
 * target whose type does not match its kind fails with ClassCastException on the first tap.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.more.MoreFragment;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.settings.AiSetupActivity;
import app.welrizo.v1.ui.settings.AuthAccessibilityActivity;
import app.welrizo.v1.ui.settings.PluginDataActivity;
import app.welrizo.v1.ui.settings.ProActivity;
import app.welrizo.v1.ui.settings.UrlSchemeTestActivity;
import app.welrizo.v1.ui.window.clip_preview.WordPickerWindow;
import app.welrizo.v1.ui.wordpicker.WordTileView;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is fixed at construction, so one instance always performs
     * the same action.
     */
    public final byte kind;
    /**
     * Receiver of the action; the type it must have depends on kind.
     */
    public final Object target;

    public ClickHandler3(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        int i = 1;
        Object obj = this.target;
        switch (b) {
            case 0: {
                AppBaseActivity appBaseActivity = (AiSetupActivity) obj;
                AppUtils2 appUtils2 = AiSetupActivity.companion;
                AiSetupViewModel aiSetupViewModel = (AiSetupViewModel) appBaseActivity.getViewModel();
                MutableStateFlow stateFlow = aiSetupViewModel.stateFlow;
                AiSetupState aiSetupState = (AiSetupState) stateFlow.getValue();
                ProviderNeeds booleanPreference = aiSetupState.plan;
                // With no plan in the current state the tap does nothing.
                if (booleanPreference != null) {
                    // When the classifier reports the address field, the view model validates the
                    // whole setup; any other result rewrites the state through the loop below.
                    if (AiProviderSetup.classifyInput(booleanPreference, aiSetupState.address, aiSetupState.key) == ProviderField.ADDRESS) {
                        aiSetupViewModel.validateSetup();
                    } else {
                        Object value;
                        // Retry until the compare-and-set on the state succeeds.
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                AiSetupState.copy((AiSetupState) value, null, 3, null, null, null, null, null, false, null, EmptyList.INSTANCE, true,
                                "", false, null, 57851))) {
                        }
                    }
                }
                break;
            }
            case 1:
                AuthAccessibilityActivity authAccessibilityActivity = (AuthAccessibilityActivity) obj;
                int i2 = AuthAccessibilityActivity.DEFAULT_FLAGS;
                // Reports success to the calling activity before closing the screen.
                authAccessibilityActivity.setResult(Activity.RESULT_OK);
                authAccessibilityActivity.finish();
                break;
            case 3:
                ((ActionHandler) obj).dispatch();
                break;
            case 4:
                ((TaskDispatcher2) obj).run();
                break;
            case 5:
                // Dismisses the filter sheet directly; kind 7 runs the same steps for the emoji
                // sheet.
                SettingsDialogFragment filterSheet = (FilterSheetFragment) obj;
                Dialog dialog = filterSheet.getDialog();
                if (dialog instanceof SettingsDialog) {
                    boolean dismissWithAnimation = ((SettingsDialog) dialog).getBehavior().isHideable();
                }
                filterSheet.dismiss();
                break;
            case 6:
                ((AccessibilityOwner) obj).performAction();
                break;
            case 7:
                SettingsDialogFragment emojiSheet = (EmojiPickerSheet) obj;
                Dialog dialog2 = emojiSheet.getDialog();
                if (dialog2 instanceof SettingsDialog) {
                    boolean dismissWithAnimation2 = ((SettingsDialog) dialog2).getBehavior().isHideable();
                }
                emojiSheet.dismiss();
                break;
            case 8:
                ((AiServiceActionHandler) obj).run();
                break;
            case 11:
                ((TaggedAction) obj).run();
                break;
            case 13:
                MoreFragment moreFragment = (MoreFragment) obj;
                SeekableDataInput[] seekableDataInputArr = MoreFragment.delegatedProperties;
                long currentTimeMillis = System.currentTimeMillis();
                // Hidden tap counter: a gap of more than 2000 ms restarts the count, and the
                // seventh tap within the window opens the pro screen and resets the count. Taps at
                // 0, 500, 1000, 1500, 2000, 2500 and 3000 ms reach 7. A gap of 2001 ms after the
                // sixth tap sets the count back to 1 instead.
                if (currentTimeMillis - moreFragment.lastUpdated > 2000) {
                    moreFragment.scrollOffset = 0;
                }
                // The time is stored after the check, so each gap is measured from the previous
                // tap rather than from the first one.
                moreFragment.lastUpdated = currentTimeMillis;
                int i3 = moreFragment.scrollOffset + 1;
                moreFragment.scrollOffset = i3;
                if (i3 >= 7) {
                    moreFragment.scrollOffset = 0;
                    AppHelper proHelper = ProActivity.DEFAULT_FACTORY;
                    androidx.fragment.app.FragmentActivity hostActivity = moreFragment.requireActivity();
                    proHelper.getClass();
                    AppHelper.openProActivity(hostActivity);
                    break;
                }
                break;
            case 15:
                ((Dialog) obj).dismiss();
                break;
            case 16:
                PluginDataActivity pluginDataActivity = (PluginDataActivity) obj;
                AppUtils2 appUtils22 = PluginDataActivity.DEFAULT_OPTIONS;
                // Clearing runs only after the user confirms; the task handed over carries kind
                // 18.
                pluginDataActivity.confirmClear(R.string.plugin_data_clear_leftover, new TaskDispatcher(pluginDataActivity, (byte) 18));
                break;
            case 17:
                Function1 listener = (Function1) obj;
                int i4 = PluginRunPanel.DEFAULT_MODE;
                // Passes the clicked view on to the stored function.
                listener.invoke(view);
                break;
            case 18:
                ClipStore clipStore = (ClipStore) obj;
                int i5 = PluginRunPanel.DEFAULT_MODE;
                clipStore.close();
                break;
            case 19:
                ProActivity proActivity = (ProActivity) obj;
                AppHelper appHelper = ProActivity.DEFAULT_FACTORY;
                proActivity.showMenu(proActivity.getBinding().defaultOption);
                break;
            case 20:
                QuickInputFloatAction quickInputFloatAction = (QuickInputFloatAction) obj;
                // Fails fast on a null view, and the click feedback plays before the action runs.
                view.getClass();
                ViewUtils.performClickFeedback(view);
                quickInputFloatAction.get();
                break;
            case 21:
                ((TaskDispatcher2) obj).run();
                break;
            case 22:
                ((SwitchCompat) obj).toggle();
                break;
            case 23:
                ((TaggedAction) obj).run();
                break;
            case 24:
                Activity activity = (UrlSchemeTestActivity) obj;
                activity.finish();
                break;
            case 25:
                ((androidx.fragment.app.DialogFragment) obj).dismiss();
                break;
            case 26:
                ((WordTileView) obj).toggleSelectAll();
                break;
            case 27:
                ((WordPickerWindow) obj).getOnInsert().run();
                break;
            // Also reached by every kind not listed above, so a new kind added without its own
            // case needs a DependencyProvider target.
            default:
                ((DependencyProvider) obj).run();
                break;
        }
    }
}
