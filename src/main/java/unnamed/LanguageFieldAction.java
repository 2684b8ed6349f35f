/*
 * Function taking a string that opens an edit sheet for a language code. It copies the stored
 * field node with a language help text, builds a text input config with a placeholder, and passes
 * a LanguageCodeCallback holding the flag, both callbacks and the item list to the sheet. It
 * always returns Unit.
 */
package unnamed;

import android.content.Context;

import app.welrizo.v1.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanguageFieldAction implements Function1 {
    public final Context context;
    public final FieldNode fieldConfig;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;
    public final boolean flag;
    public final List items;

    public LanguageFieldAction(Context context, FieldNode configRef, Function1 primaryCallback, Function1 secondaryCallback, boolean flag, List list) {
        this.context = context;
        this.fieldConfig = configRef;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.flag = flag;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument fails here with a NullPointerException, before any sheet work starts.
        str.getClass();
        Context context = this.context;
        // The help and placeholder texts come from the same context that is handed to the sheet.
        SheetEditor.showEditSheet(context, new InputConfig(InputKind2.TEXT, FieldNode.copyWithDefaults(this.fieldConfig, context.getString(R.string.form_language_code_help), true, false, null, 121), null, context.getString(R.string.form_language_placeholder), null, false, new IndexedLambda((byte) 19), 52), new LanguageCodeCallback(this.flag, this.secondaryCallback, this.items, this.primaryCallback));
        return Unit.INSTANCE;
    }
}
