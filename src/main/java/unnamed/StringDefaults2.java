/*
 * Holds one shared MapEntryLite default for maps whose keys and values are both protobuf strings.
 * It is created once at class initialization.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringDefaults2 {

    public static final MapEntryLite DEFAULT_STRING_PAIR;

    static {
        // The same STRING field type is used for both key and value.
        WireFormat.FieldType string = WireFormat.FieldType.STRING;
        DEFAULT_STRING_PAIR = MapEntryLite.newDefaultInstance(string, "", string, "");
    }
}
