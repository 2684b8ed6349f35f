package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * What a form build reads besides the schema and values: the problems by path, the models
 * offered to model fields, the keyed-entry context and the locale.
 */
public final class ContextBox {
    public final LinkedHashMap valuesByPath;
    public final List options;
    public final FormContext formContext;
    public final Locale locale;

    public ContextBox(LinkedHashMap valuesByPath, List options, FormContext formContext, Locale locale) {
        this.valuesByPath = valuesByPath;
        this.options = options;
        this.formContext = formContext;
        this.locale = locale;
    }
}
