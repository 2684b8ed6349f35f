/*
 * A coroutine body, started with a CoroutineScope, that enables the source in the SMS settings
 * fragment's adapter and then refreshes its SMS permission setting for the given context. create
 * builds a fresh instance bound to the same fragment and context, and invoke builds one and runs
 * its body directly.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.welrizo.v1.bean.SettingType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SmsPermissionCoroutine extends ArityContinuation implements BinaryFunction {
    public final Context $context;
    public final SmsSettingsFragment this$0;

    public SmsPermissionCoroutine(
            SmsSettingsFragment settingsFragment,
            Context context,
            Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.this$0 = settingsFragment;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SmsPermissionCoroutine(this.this$0, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        // The scope is only cast; the body has no suspension points and returns Unit directly.
        return ((SmsPermissionCoroutine)
                        create((CoroutineScope) value1, (Continuation) value2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed earlier result is rethrown before any setting changes.
        ResultKt.throwOnFailure(result);

        SmsSettingsFragment settingsFragment = this.this$0;
        SourceSettingsFragment.setSourceEnabled(settingsFragment.getSettingAdapter(), true);
        ClipSettingsHelperKt.updateAuthorizedSetting(
                settingsFragment.getSettingAdapter(),
                this.$context,
                SettingType.Permission.Sms.INSTANCE,
                new ConfigSupplier((byte) 16));

        return Unit.INSTANCE;
    }
}
