/*
 * Builds the rows of the settings screen for a builtin clip filter rule and publishes them to the
 * view model. invoke makes a fresh copy through create, then runs invokeSuspend at once with Unit,
 * so the whole body runs synchronously and never suspends. invokeSuspend adds a title row, an
 * action row and a match-kind row. It then flags the final row as last and hands the list to
 * filterViewModel.lock.setValue. Only the CAPTCHA match kind produces a list; any other kind goes
 * to Errors.unreachable.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.welrizo.sdk.ClipBuiltinMatchKind;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BuiltinRuleSettingsBuilder extends ArityContinuation implements BinaryFunction {
    public final Context context;
    public final FilterViewModel viewModel;

    public BuiltinRuleSettingsBuilder(FilterViewModel filterViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = filterViewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not used; the copy shares this instance's view model and context.
        return new BuiltinRuleSettingsBuilder(this.viewModel, this.context, continuation);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object continuation) {
        BuiltinRuleSettingsBuilder builtinRuleSettingsBuilder = (BuiltinRuleSettingsBuilder) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped, so callers always get Unit.
        builtinRuleSettingsBuilder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result, as the Kotlin coroutine contract
        // requires.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        final SettingType.Title title = SettingType.Title.INSTANCE;
        final Context context = this.context;
        String message = context.getString(R.string.clip_filter_builtin_rule_message);
        // Calling getClass throws NullPointerException if getString returned null, which makes it
        // a non-null check; the same pattern follows each string below.
        message.getClass();
        arrayList.add(new SettingItem(title, 0, message, false, null, null, null, false, false, false, null, false, 4090));
        final SettingType.SourceSetting.SmsFilterAction smsFilterAction = SettingType.SourceSetting.SmsFilterAction.INSTANCE;
        String actionTitle = context.getString(R.string.clip_filter_action);
        actionTitle.getClass();
        final FilterViewModel filterViewModel = this.viewModel;
        // The shown value is the label resource that ClipFilterMapper picks for the view model's
        // action, read once when the list is built.
        String actionValue = context.getString(ClipFilterMapper.filterActionLabel(filterViewModel.action));
        actionValue.getClass();
        String actionDescription = context.getString(R.string.clip_filter_rule_action);
        actionDescription.getClass();
        arrayList.add(new SettingItem(smsFilterAction, 0, actionTitle, false, null, actionValue, actionDescription, false, false, true, null, false, 3482));
        final SettingType.SourceSetting.SmsFilterBuiltinInput smsFilterBuiltinInput = SettingType.SourceSetting.SmsFilterBuiltinInput.INSTANCE;
        String kindTitle = context.getString(R.string.clip_filter_builtin_kind);
        kindTitle.getClass();
        ClipBuiltinMatchKind clipBuiltinMatchKind = filterViewModel.matchKind;
        switch (clipBuiltinMatchKind) {
            case CAPTCHA: {
                String kindValue = context.getString(R.string.clip_filter_builtin_captcha);
                // The description is the kind-description resource formatted with the CAPTCHA
                // label, so both rows name the same kind.
                String description = FormatUtils.format(R.string.clip_filter_builtin_kind_desc, context, kindValue);
                arrayList.add(new SettingItem(smsFilterBuiltinInput, 0, kindTitle, false, null, kindValue, description, false, false, true, null, false, 3482));
                // Only the final row, here the match-kind row, gets isLast; the null check covers
                // an empty list.
                SettingItem lastItem = (SettingItem) CollectionUtils.lastOrNull(arrayList);
                if (lastItem != null) {
                    lastItem.isLast = true;
                }
                // The list is published only after isLast is set, so observers receive the
                // finished rows.
                filterViewModel.lock.setValue(arrayList);
                return Unit.INSTANCE;
            }
            default:
                // For other kinds nothing is published, and null is returned instead of Unit.
                Errors.unreachable();
                return null;
        }
    }
}
