package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.functions.Function1;

public class SyntheticJavaPropertyReference extends PropertyReferenceBase implements SeekableDataInput, Function1 {
    public SyntheticJavaPropertyReference(Class owner, String name, String signature, int flags) {
        super(SerializableSingleton.INSTANCE, owner, name, signature, flags);
    }

    @Override
    public final DataInput createReflected() {
        PrimitiveMapper.factory.getClass();
        return this;
    }

    public Object readValue(Object receiver) {
        throwNotSupported();
        throw null;
    }

    public final void throwNotSupported() {
        if (!syntheticJavaProperty) {
            DataInput reflected = resolveReflected();
            if (reflected != this) {
                ((SyntheticJavaPropertyReference) ((SeekableDataInput) reflected)).throwNotSupported();
                return;
            }
            throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        WindowHelper.throwUnsupported("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
    }

    @Override
    public final Object invoke(Object obj) {
        return readValue(obj);
    }
}
