package unnamed;

import java.lang.reflect.Type;

/**
 * Whether a built type variable never equals the runtime's own one; then a variable whose bounds
 * resolve unchanged is kept as it is.
 */
public final class TypeFeatures<X> {
    public static final boolean keepUnchangedBounds = !TypeFeatures.class.getTypeParameters()[0]
            .equals(TypeFactory.newTypeVariable(TypeFeatures.class, "X", new Type[0]));

    private TypeFeatures() {
    }
}
