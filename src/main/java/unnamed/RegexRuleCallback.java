package unnamed;

import android.app.Activity;

import app.welrizo.sdk.ClipFilterCondition;
import app.welrizo.sdk.ClipFilterRule;
import app.welrizo.v1.ui.settings.SmsFilterAddRuleActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * The regex rule editor's callbacks: kind 0 shows the editor's rows as the model publishes them,
 * kind 1 saves the rule (its save button).
 */
public final class RegexRuleCallback implements Function1 {
    public final SmsFilterAddRuleActivity activity;
    public final byte kind;

    public RegexRuleCallback(SmsFilterAddRuleActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SmsFilterAddRuleActivity activity = this.activity;
        if (this.kind == 0) {
            activity.settingAdapter.submitList((List) obj);
            activity.updateSaveButton();
            return Unit.INSTANCE;
        }
        // Each non-empty line of the text is one pattern. The edited rule keeps its id, apps,
        // state and conditions of other types. It is handed back through FilterHolder.
        ClipFilterEditorViewModel viewModel = activity.getViewModel();
        ClipFilterRule existing = viewModel.rule;
        ArrayList<ClipFilterCondition> conds = new ArrayList<>();
        if (existing != null) {
            for (ClipFilterCondition cond : existing.getConds()) {
                if (!(cond instanceof ClipFilterCondition.Regex)) {
                    conds.add(cond);
                }
            }
        }
        for (String line : viewModel.query.split("\n")) {
            if (!line.isEmpty()) {
                conds.add(new ClipFilterCondition.Regex(line));
            }
        }
        FilterHolder.rule = new ClipFilterRule(existing != null ? existing.getId() : UUID.randomUUID().toString(), viewModel.action,
                existing != null ? existing.getApps() : EmptyList.INSTANCE, conds, existing != null ? existing.getDisabled() : null);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        return Unit.INSTANCE;
    }
}
