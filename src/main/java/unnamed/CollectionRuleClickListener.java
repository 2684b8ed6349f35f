/*
 * Handles clicks for two dialogs about one collection-open rule, and mode picks which dialog it
 * serves. In mode 0 it is the positive button of a delete confirmation and launches a
 * ClipAppCoroutine (code 14) for the rule in the activity's lifecycle scope. In any other mode,
 * which is the index of the chosen item in a rule action list: 0 edits the rule's apps, 1 opens a
 * folder picker, and 2 opens the delete confirmation, whose button is a mode-0 instance of this
 * class.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.CollectionOpenRuleUi;
import app.welrizo.v1.ui.settings.CollectionOpenRuleActivity;

public final class CollectionRuleClickListener implements DialogInterface.OnClickListener {
    public final byte mode;
    public final CollectionOpenRuleActivity activity;
    public final CollectionOpenRuleUi rule;

    public CollectionRuleClickListener(CollectionOpenRuleActivity collectionOpenRuleActivity, CollectionOpenRuleUi collectionOpenRuleUi, byte b) {
        this.mode = b;
        this.activity = collectionOpenRuleActivity;
        this.rule = collectionOpenRuleUi;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                CollectionOpenRuleActivity activity = this.activity;
                SetupSupport setupSupport = CollectionOpenRuleActivity.setupSupport;
                // The coroutine runs in the activity's lifecycle scope, so its lifetime is tied to
                // that activity.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ClipAppCoroutine(activity, this.rule, null, (byte) 14), 3);
                break;
            }
            default:
                CollectionOpenRuleActivity cOntroller = this.activity;
                CollectionOpenRuleUi rule = this.rule;
                SetupSupport companion = CollectionOpenRuleActivity.setupSupport;
                // An item index other than 0, 1 or 2 falls through to the final break and does
                // nothing.
                if (which != 0) {
                    if (which != 1) {
                        if (which == 2) {
                            // The Delete button reuses this class with mode 0, so confirming leads
                            // to the first case; Cancel has no listener and only closes the
                            // dialog.
                            new AlertDialog.Builder(cOntroller).setTitle(R.string.prompt).setMessage(R.string.clip_filter_rule_delete_confirm).setPositiveButton(R.string.delete, new CollectionRuleClickListener(cOntroller, rule, (byte) 0)).setNegativeButton(R.string.cancel, null).show();
                            break;
                        }
                    } else {
                        // The folder chosen for the rule is handled by a ViewActionCallback
                        // created with code 13.
                        cOntroller.showFolderPickerDialog(R.string.quick_input_rule_select_collection, new ViewActionCallback(cOntroller, rule, (byte) 13));
                        break;
                    }
                } else {
                    // editAction is assigned before the app picker is launched, and the rule's
                    // current apps are passed to the picker as a set.
                    cOntroller.editAction = new EditAppsAction(rule);
                    cOntroller.launchAppPicker(CollectionUtils.toSet(rule.getApps()));
                    break;
                }
                break;
        }
    }
}
