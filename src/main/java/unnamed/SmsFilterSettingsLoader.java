/*
 * Builds the settings list for a clip filter editor from the view model's current action and
 * query, then posts it through the view model's events holder. create makes a fresh instance with
 * the same view model and context. invoke creates an instance and runs it at once. invokeSuspend
 * has no suspension points, so it runs straight through. The list has three rows: a title, the
 * action row and the regex input row.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

public final class SmsFilterSettingsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClipFilterEditorViewModel holder;
    public final Context context;

    public SmsFilterSettingsLoader(ClipFilterEditorViewModel smsFilterSettingsHolder, Context context, Continuation continuation3) {
        super(2, continuation3);
        this.holder = smsFilterSettingsHolder;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation3) {
        return new SmsFilterSettingsLoader(this.holder, this.context, continuation3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SmsFilterSettingsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; otherwise the resume value is
        // ignored.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        Context context = this.context;
        SettingType.Title title = SettingType.Title.INSTANCE;
        String string = context.getString(R.string.clip_filter_rule_message_2);
        arrayList.add(new SettingItem(title, 0, string, false, null, null, null, false, false, false, null, false, 4090));
        ClipFilterEditorViewModel smsFilterSettingsHolder = this.holder;
        SettingType.SourceSetting.SmsFilterAction smsFilterAction = SettingType.SourceSetting.SmsFilterAction.INSTANCE;
        String string2 = context.getString(R.string.clip_filter_action);
        // The action row's value text is the label of the current filter action, mapped to a
        // string resource by ClipFilterMapper.
        String string3 = context.getString(ClipFilterMapper.filterActionLabel(smsFilterSettingsHolder.action));
        String string4 = context.getString(R.string.clip_filter_rule_action);
        arrayList.add(new SettingItem(smsFilterAction, 0, string2, false, null, string3, string4, false, false, true, null, false, 3482));
        SettingType.SourceSetting.SmsFilterRegexInput smsFilterRegexInput = SettingType.SourceSetting.SmsFilterRegexInput.INSTANCE;
        String string5 = context.getString(R.string.clip_filter_regex);
        String str = smsFilterSettingsHolder.query;
        // An empty query falls back to the regex description string. Any non-empty query, even
        // whitespace only, is shown as it is.
        if (str.length() == 0) {
            str = context.getString(R.string.clip_filter_regex_desc);
        }
        arrayList.add(new SettingItem(smsFilterRegexInput, 0, string5, false, null, null, str, false, false, true, null, false, 3514));
        // The list always holds three rows here, so lastOrNull yields the regex row and the null
        // branch does not occur.
        SettingItem lastItem = (SettingItem) CollectionsKt.lastOrNull(arrayList);
        if (lastItem != null) {
            lastItem.isLast = true;
        }
        // The list is handed over only after every row, including the isLast flag, has been set.
        smsFilterSettingsHolder.events.postValue(arrayList);
        return Unit.INSTANCE;
    }
}
