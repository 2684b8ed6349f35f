package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * Names of the top-level fields that the plugin options form leaves out (FfiConversionFunction
 * case 6, applied by PluginOptionsLoader). Nothing in the code names such a field, so the list is
 * empty and the form keeps every field.
 */
public final class EntryFilters {
    public static final List excluded = EmptyList.INSTANCE;

    private EntryFilters() {
    }
}
