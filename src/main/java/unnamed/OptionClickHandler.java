package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A choice sheet's row click (OptionListAdapter variant 2), handed the id of the tapped option. A
 * single-choice sheet closes and hands the id to the holder's select callback; a multi-choice sheet
 * adds the id to the selection, or takes it out, and redraws its rows (the order numbers move), and
 * its Done button hands the selection on.
 */
public final class OptionClickHandler implements Function1<Object, Object> {
    public final AiChoiceSet choices;
    public final DialogInterface dialog;
    public final MultiServiceHolder callbacks;
    public final OptionListAdapter adapter;
    public final Context context;

    public OptionClickHandler(AiChoiceSet choices, DialogInterface dialog, MultiServiceHolder callbacks, OptionListAdapter adapter, Context context) {
        this.choices = choices;
        this.dialog = dialog;
        this.callbacks = callbacks;
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        String id = (String) value;
        if (this.choices.multiSelect) {
            if (!this.choices.selected.remove(id)) {
                this.choices.selected.add(id);
            }
            this.adapter.refresh();
        } else {
            this.dialog.dismiss();
            ((Function1) this.callbacks.payload).invoke(id);
        }
        return Unit.INSTANCE;
    }
}
