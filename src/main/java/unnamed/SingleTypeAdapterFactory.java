/*
 * Gson factory that hands out one TypeAdapter for a given class, either for that exact class only
 * or for the class and every subtype, depending on the variant byte fixed at construction.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * 0 means an exact raw-type match; any other value means a match over the type hierarchy.
     */
    public final byte variant;
    public final Class type;
    public final TypeAdapter adapter;

    public SingleTypeAdapterFactory(Class cls, TypeAdapter adapter, byte b) {
        this.variant = b;
        this.type = cls;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(Gson context, TypeToken token) {
        switch (this.variant) {
            case 0:
                if (token.getRawType() == this.type) {
                    return this.adapter;
                }
                // Returning null tells Gson that this factory does not apply, so Gson moves on to
                // the next registered factory.
                return null;
            default:
                Class rawType = token.getRawType();
                // isAssignableFrom accepts the type itself and its subclasses or implementors; for
                // example, a factory for Number matches Integer, and MultiTypeAdapter receives the
                // concrete raw type that was requested.
                if (this.type.isAssignableFrom(rawType)) {
                    return new MultiTypeAdapter(this, rawType);
                }
                return null;
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
            default:
                return "Factory[typeHierarchy=" + this.type.getName() + ",adapter=" + this.adapter + "]";
        }
    }
}
