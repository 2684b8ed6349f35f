package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A field's name and, by annotation type, the settings that say how it is written.
 */
public final class FieldDescriptor2 {
    public final String name;
    public final Map properties;

    public FieldDescriptor2(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor2 of(String name) {
        return new FieldDescriptor2(name, Collections.emptyMap());
    }

    public Object getProperty(Class type) {
        return this.properties.get(type);
    }
}
