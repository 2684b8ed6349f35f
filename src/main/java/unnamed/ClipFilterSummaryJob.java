/*
 * Coroutine body that turns each clip filter rule into one settings row and appends it to a list
 * supplied by the caller. For each rule it gathers the text of its conditions, either the pattern
 * of a regex condition or a localized label for the captcha builtin, and joins them into a
 * summary. A generic description is used when nothing was gathered. The row also carries the rule
 * id, a localized action label and title, and the rule's disabled state. invoke runs the whole
 * body synchronously on a fresh copy made by create and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.welrizo.sdk.ClipFilterCondition;
import app.welrizo.sdk.ClipFilterRule;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClipFilterSummaryJob extends SuspendLambda implements BinaryFunction {
    /**
     * Rules are visited in list order, so the rows come out in the same order.
     */
    public final List clipFilterRules;
    public final SmsSettingsFragment resourceProvider;
    /**
     * Shared with the caller: rows are appended after any already present, and nothing is removed.
     */
    public final List summaryItems;

    public ClipFilterSummaryJob(List list, SmsSettingsFragment fragment, List list2, Continuation completion) {
        super(2, completion);
        this.clipFilterRules = list;
        this.resourceProvider = fragment;
        this.summaryItems = list2;
    }

    /**
     * The scope argument is ignored; the copy shares the same rule list, fragment and output list.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SmsSettingsFragment fragment = this.resourceProvider;
        List list = this.summaryItems;
        return new ClipFilterSummaryJob(this.clipFilterRules, fragment, list, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClipFilterSummaryJob job = (ClipFilterSummaryJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        // A resumption with a failure result rethrows it before any work is done.
        ResultKt.throwOnFailure(obj);
        List<ClipFilterRule> list = this.clipFilterRules;
        SmsSettingsFragment host = this.resourceProvider;
        for (ClipFilterRule clipFilterRule : list) {
            Iterable<ClipFilterCondition> conds = clipFilterRule.getConds();
            ArrayList arrayList = new ArrayList();
            Iterator it = conds.iterator();
            while (it.hasNext()) {
                // Condition types other than regex and builtin leave the text null and add nothing
                // to the summary.
                String str2 = null;
                ClipFilterCondition clipFilterCondition = (ClipFilterCondition) it.next();
                if (clipFilterCondition instanceof ClipFilterCondition.Regex) {
                    str2 = ((ClipFilterCondition.Regex) clipFilterCondition).getPattern();
                } else if (clipFilterCondition instanceof ClipFilterCondition.Builtin) {
                    int i = SmsSettingsFragment.POSITION_FIRST;
                    // Only the captcha kind has a label. Any other kind calls Unreachable.fail,
                    // and the body returns null at once: rows for earlier rules stay in
                    // summaryItems and the remaining rules are skipped.
                    switch (((ClipFilterCondition.Builtin) clipFilterCondition).getKind()) {
                        case CAPTCHA:
                            str2 = host.getString(R.string.clip_filter_builtin_captcha);
                            break;
                        default:
                            Unreachable.fail();
                            return null;
                    }
                }
                if (str2 != null) {
                    arrayList.add(str2);
                }
            }
            // A single entry is used as it is. Several entries are joined with ", ", so a pattern
            // plus the captcha label gives "<pattern>, <label>".
            if (arrayList.isEmpty()) {
                str = "";
            } else if (arrayList.size() == 1) {
                str = (String) CollectionUtils.single(arrayList);
            } else {
                str = CollectionUtils.joinToString(arrayList, ", ", null, null, null, 62);
            }
            String actionLabel = host.getString(ClipFilterMapper.filterActionLabel(clipFilterRule.getAction()));
            SettingType item = SettingType.SourceSetting.SmsFilterRuleItem.INSTANCE;
            // An empty summary shows clip_filter_regex_desc instead. This covers a rule with no
            // conditions, one with only unmatched condition types, or one whose only pattern is
            // empty.
            if (str.length() == 0) {
                str = host.getString(R.string.clip_filter_regex_desc);
            }
            String actionTitle = host.getString(R.string.clip_filter_rule_action);
            // The last flag comes from comparing getDisabled() with Boolean.TRUE, so only an
            // explicit true marks the row disabled.
            this.summaryItems.add(new SettingItem(item, 0, str, false, clipFilterRule.getId(), actionLabel, actionTitle, false, false, true, null, ViewDragCallback.areEqual(clipFilterRule.getDisabled(), Boolean.TRUE), 1418));
        }
        return Unit.INSTANCE;
    }
}
