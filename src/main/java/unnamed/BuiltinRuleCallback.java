package unnamed;

import android.app.Activity;

import app.welrizo.sdk.ClipFilterCondition;
import app.welrizo.sdk.ClipFilterRule;
import app.welrizo.v1.ui.settings.SmsFilterAddBuiltinRuleActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * The built-in rule editor's callbacks: kind 0 saves the rule (its save button), kind 1 shows the
 * editor's rows as the model publishes them.
 */
public final class BuiltinRuleCallback implements Function1 {
    public final SmsFilterAddBuiltinRuleActivity activity;
    public final byte kind;

    public BuiltinRuleCallback(SmsFilterAddBuiltinRuleActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SmsFilterAddBuiltinRuleActivity activity = this.activity;
        if (this.kind == 1) {
            activity.settingAdapter.submitList((List) obj);
            return Unit.INSTANCE;
        }
        // The edited rule keeps its id, apps, state and conditions of other types; its built-in
        // condition becomes the chosen kind. It is handed back through FilterHolder.
        FilterViewModel viewModel = activity.getViewModel();
        ClipFilterRule existing = viewModel.rule;
        ArrayList<ClipFilterCondition> conds = new ArrayList<>();
        if (existing != null) {
            for (ClipFilterCondition cond : existing.getConds()) {
                if (!(cond instanceof ClipFilterCondition.Builtin)) {
                    conds.add(cond);
                }
            }
        }
        conds.add(new ClipFilterCondition.Builtin(viewModel.matchKind));
        FilterHolder.rule = new ClipFilterRule(existing != null ? existing.getId() : UUID.randomUUID().toString(), viewModel.action,
                existing != null ? existing.getApps() : EmptyList.INSTANCE, conds, existing != null ? existing.getDisabled() : null);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        return Unit.INSTANCE;
    }
}
