package unnamed;

import com.google.gson.JsonElement;

/**
 * The value of a field of a kind the form does not know: the JSON given for it, kept as it is
 * (null when none was given).
 */
public final class SourceHolder3 implements FieldValue {
    public final JsonElement source;

    public SourceHolder3(JsonElement elem)
    {
        this.source = elem;
        return;
    }
}
