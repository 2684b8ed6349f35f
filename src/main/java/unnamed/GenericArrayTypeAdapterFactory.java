package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/** Creates type adapters for array types. */
public class GenericArrayTypeAdapterFactory implements TypeAdapterFactoryValue {

    @Override
    public final ValueAdapter create(GsonContext gson, TypeToken2 typeToken) {
        Type rawType = typeToken.type;
        Type componentType;

        // GenericArrayType covers forms like List<String>[], and a Class covers String[] and
        // int[]. Non-array types return null, meaning this factory declines them.
        if (rawType instanceof GenericArrayType) {
            GenericArrayType genericArray = (GenericArrayType) rawType;
            componentType = genericArray.getGenericComponentType();
        } else if (rawType instanceof Class) {
            Class<?> cls = (Class<?>) rawType;
            if (!cls.isArray()) return null;
            componentType = cls.getComponentType();
        } else {
            return null;
        }

        ValueAdapter componentAdapter = gson.adapterFor(new TypeToken2<>(componentType));
        return new ArrayValueAdapter(gson, componentAdapter, TypeUtils.rawType(componentType));
    }

}
