/*
 * One class serves as several callbacks of the collection open-rule settings screen, chosen by a
 * type byte. As a Function1: kind 0 starts a rule edit for a picked collection and opens the app
 * picker with nothing preselected. Kind 1 shows a new rule list and toggles the empty view. Kind 2
 * sets the title, falling back to the clip history string for null. Kinds 3 to 5 handle clicks:
 * they close the screen or open a folder picker. Any other kind launches a coroutine for the
 * picked collection. As an ActivityResultCallback, it consumes the editAction that kind 0 stored.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import android.view.View;
import android.widget.TextView;

import app.welrizo.sdk.Collection;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.CollectionOpenRuleActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptySet;

public final class CollectionRuleCallback implements Function1, ActivityResultCallback<Object> {
    public final CollectionOpenRuleActivity activity;
    public final byte type;

    public CollectionRuleCallback(CollectionOpenRuleActivity collectionOpenRuleActivity, byte b) {
        this.type = b;
        this.activity = collectionOpenRuleActivity;
    }

    @Override
    public final Object invoke(Object item) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        CollectionOpenRuleActivity activity = this.activity;
        switch (b) {
            case 0:
                Collection collection = (Collection) item;
                SetupSupport companion = CollectionOpenRuleActivity.setupSupport;
                // The edit is kept on the activity because the app picker's result arrives later
                // in onActivityResult, which reads it and clears it.
                activity.editAction = new CollectionState(collection);
                activity.launchAppPicker(EmptySet.INSTANCE);
                break;
            case 1:
                List list = (List) item;
                RuleAdapter adapter = activity.ruleAdapter;
                if (adapter != null) {
                    adapter.submitList(list);
                    // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the empty view shows only
                    // when the list has no rules; while invisible it still keeps its layout space.
                    int visibility = list.isEmpty() ? 0 : 4;
                    activity.getMViewBinding().emptyView.setVisibility(visibility);
                } else {
                    // An adapter that is not yet set up is reported as an uninitialized
                    // ruleAdapter, and the throw after it ends the branch.
                    ViewDragCallback.throwUninitialized("ruleAdapter");
                    throw null;
                }
                break;
            case 2:
                String name = (String) item;
                SetupSupport companion2 = CollectionOpenRuleActivity.setupSupport;
                TextView textView = activity.getMViewBinding().title;
                if (name == null) {
                    name = activity.getString(R.string.clip_history);
                    name.getClass();
                }
                textView.setText(name);
                break;
            case 3:
                View clickedView = (View) item;
                SetupSupport companion3 = CollectionOpenRuleActivity.setupSupport;
                clickedView.getClass();
                activity.finish();
                break;
            case 4:
                View clickedView2 = (View) item;
                SetupSupport companion4 = CollectionOpenRuleActivity.setupSupport;
                clickedView2.getClass();
                CollectionOpenRuleActivity dialog = activity;
                // The picked folder is fed back into kind 0, which starts a new rule for that
                // collection.
                activity.showFolderPickerDialog(R.string.quick_input_rule_select_collection, new CollectionRuleCallback(dialog, (byte) 0));
                break;
            case 5:
                View clickedView3 = (View) item;
                SetupSupport companion5 = CollectionOpenRuleActivity.setupSupport;
                clickedView3.getClass();
                CollectionOpenRuleActivity dialog2 = activity;
                // This time the picked collection goes to kind 6, the default branch, which
                // launches a ClipAppCoroutine with it.
                activity.showFolderPickerDialog(R.string.clip_filter_no_rule_action, new CollectionRuleCallback(dialog2, (byte) 6));
                break;
            default:
                Collection collection2 = (Collection) item;
                SetupSupport companion6 = CollectionOpenRuleActivity.setupSupport;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ClipAppCoroutine(activity, collection2, null, (byte) 15), 3);
                break;
        }
        return unit;
    }

    /**
     * Kind 7: the app picker's result (AppPickerActivity returns the picked packages under
     * "result_selected_packages"); the edit in hand gets them. A result without that list changes
     * nothing.
     */
    @Override
    public final void onActivityResult(Object result) {
        CollectionOpenRuleActivity activity = this.activity;
        EditAction edit = activity.editAction;
        // editAction is cleared before any check, so a cancelled or empty result never leaves a
        // stale edit behind for the next pick.
        activity.editAction = null;
        if (!(result instanceof ActivityResult) || ((ActivityResult) result).getData() == null) {
            return;
        }
        java.util.ArrayList<String> packages = ((ActivityResult) result).getData().getStringArrayListExtra("result_selected_packages");
        if (packages == null) {
            return;
        }
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new RulePickTask(activity, edit, packages), 3);
    }
}
