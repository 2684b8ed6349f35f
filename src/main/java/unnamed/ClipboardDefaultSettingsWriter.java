/*
 * Suspend block, run against a PreferencesStore, that writes the clipboard defaults: the default
 * auth method, the clipboard source enabled, background monitoring on, and the foreground service
 * on.
 */
package unnamed;

import app.welrizo.v1.bean.SettingType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// default settings writer for clipboard
public final class ClipboardDefaultSettingsWriter extends ArityContinuation implements BinaryFunction {
    /**
     * Set by create. On an instance made with the constructor alone it stays null, and
     * invokeSuspend then fails on the first put.
     */
    public Object receiver;

    public ClipboardDefaultSettingsWriter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PreferencesStore preferencesStore = (PreferencesStore) receiver;
        // A failure passed in as the resume value is rethrown before any key is written, so a
        // failed resume writes nothing.
        ResultKt.throwOnFailure(obj);
        // The auth mode is boxed as a Long, so this preference holds a long value.
        preferencesStore.put(new TextValue2("clipboard_permission_auth_method"), new Long(AuthMode.DEFAULT.value));
        preferencesStore.put(new TextValue2(Logger2.keyFor("source_enable", SettingType.SourceFrom.Clipboard.INSTANCE.getName())), Boolean.TRUE);
        preferencesStore.put(new TextValue2("clipboard_background_monitoring"), Boolean.TRUE);
        preferencesStore.put(new TextValue2("foreground_service"), Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClipboardDefaultSettingsWriter clipboardDefaultSettingsWriter = new ClipboardDefaultSettingsWriter(2, continuation);
        clipboardDefaultSettingsWriter.receiver = obj;
        return clipboardDefaultSettingsWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance bound to the given store and runs the body at once.
        // The body returns Unit without suspending, so Unit comes straight back.
        ClipboardDefaultSettingsWriter clipboardDefaultSettingsWriter = (ClipboardDefaultSettingsWriter) create((PreferencesStore) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clipboardDefaultSettingsWriter.invokeSuspend(unit);
        return unit;
    }
}
