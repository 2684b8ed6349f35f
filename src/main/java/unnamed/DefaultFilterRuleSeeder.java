/*
 * Coroutine block of two arguments that adds one SettingItem for the SMS filter default behavior
 * to a caller-owned list. The item pairs two strings read from the fragment's resources with the
 * given no-rule action. create rebuilds the block around a new continuation, keeping the same
 * captured list, fragment and action. invoke runs a fresh copy straight through invokeSuspend,
 * which never suspends, so the item is already in the list when invoke returns.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DefaultFilterRuleSeeder extends ArityContinuation implements BinaryFunction {
    public final java.util.List $list;
    public final SmsSettingsFragment $resources;
    public final String $noRuleAction;

    public DefaultFilterRuleSeeder(java.util.List backingArrayList, SmsSettingsFragment smsSettingsFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.$list = backingArrayList;
        this.$resources = smsSettingsFragment;
        this.$noRuleAction = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SmsSettingsFragment smsSettingsFragment = this.$resources;
        return new DefaultFilterRuleSeeder(this.$list, smsSettingsFragment, this.$noRuleAction, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((DefaultFilterRuleSeeder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // Whatever invokeSuspend returns is ignored; callers always get Boolean.TRUE.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result, before the list is touched.
        ResultKt.throwOnFailure(obj);
        SettingType.SourceSetting.SmsFilterDefaultBehavior smsFilterDefaultBehavior = SettingType.SourceSetting.SmsFilterDefaultBehavior.INSTANCE;
        SmsSettingsFragment smsSettingsFragment = this.$resources;
        String defaultActionText = smsSettingsFragment.getString(R.string.clip_filter_default_action);
        String noRuleActionText = smsSettingsFragment.getString(R.string.clip_filter_no_rule_action);
        SettingItem settingItem = new SettingItem(smsFilterDefaultBehavior, 0, defaultActionText, false, null, this.$noRuleAction, noRuleActionText, false, false, false, null, false, 3994);
        this.$list.add(settingItem);
        return Boolean.TRUE;
    }
}
