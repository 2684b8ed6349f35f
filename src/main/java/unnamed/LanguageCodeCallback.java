package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the language code typed in the edit sheet of a language field. With multiSelect the code
 * joins the selected codes (once) and the list goes to onSelectAll; otherwise the code alone goes
 * to onSelect.
 */
public final class LanguageCodeCallback implements Callback2 {
    public final boolean multiSelect;
    public final Function1 onSelectAll;
    public final List selected;
    public final Function1 onSelect;

    public LanguageCodeCallback(boolean multiSelect, Function1 onSelectAll, List selected, Function1 onSelect) {
        this.multiSelect = multiSelect;
        this.onSelectAll = onSelectAll;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object value) {
        String code = ((TextHolder) value).text.trim();
        if (this.multiSelect) {
            ArrayList codes = new ArrayList(this.selected);
            if (!codes.contains(code)) {
                codes.add(code);
            }
            this.onSelectAll.invoke(codes);
        } else {
            this.onSelect.invoke(code);
        }
        return Unit.INSTANCE;
    }
}
