/*
 * Builds an empty enum-keyed collection for a reflected generic type: kind 0 yields an EnumSet and
 * any other kind an EnumMap. The enum class is taken from the type's first type argument, and a
 * type that is not parameterized, or whose first argument is not a plain Class, raises
 * JsonIOException.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements ValueProvider {
    public final byte kind;
    public final Type type;

    public EnumCollectionFactory(Type type, byte kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object get() {
        // Only zero selects the set; every nonzero byte selects the map.
        if (this.kind != 0) {
            //noinspection unchecked,rawtypes
            if (!(this.type instanceof ParameterizedType)) {
                throw new JsonIOException("Invalid EnumMap type: " + this.type);
            } else {
                // For a type such as EnumMap<Color, String>, the first argument is Color.class,
                // used as the key type.
                Type typeArg = ((ParameterizedType) this.type).getActualTypeArguments()[0];
                if (!(typeArg instanceof Class)) {
                    throw new JsonIOException("Invalid EnumMap type: " + this.type);
                } else {
                    return new EnumMap((Class) typeArg);
                }
            }
        } else if (!(this.type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + this.type);
        } else {
            Type typeArg = ((ParameterizedType) this.type).getActualTypeArguments()[0];
            if (!(typeArg instanceof Class)) {
                throw new JsonIOException("Invalid EnumSet type: " + this.type);
            } else {
                // The set starts empty; elements are added by the caller.
                return EnumSet.noneOf((Class) typeArg);
            }
        }
    }
}
