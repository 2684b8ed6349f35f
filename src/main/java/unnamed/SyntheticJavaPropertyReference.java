package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Kotlin's property reference of a delegated property (PropertyReference1Impl); reading it
 * through reflection needs kotlin-reflect.
 */
public class SyntheticJavaPropertyReference extends PropertyReference1Impl implements SeekableDataInput {
    public SyntheticJavaPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
