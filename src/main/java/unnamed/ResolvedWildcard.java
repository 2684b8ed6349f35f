package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

/** A wildcard type with the given lower and upper bounds. */
public final class ResolvedWildcard implements WildcardType {
    private final Type[] lowerBounds;
    private final Type[] upperBounds;

    public ResolvedWildcard(Type[] lowerBounds, Type[] upperBounds) {
        this.lowerBounds = lowerBounds.clone();
        this.upperBounds = upperBounds.clone();
    }

    @Override
    public Type[] getLowerBounds() {
        return lowerBounds.clone();
    }

    @Override
    public Type[] getUpperBounds() {
        return upperBounds.clone();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WildcardType)) {
            return false;
        }
        WildcardType that = (WildcardType) other;
        return Arrays.equals(lowerBounds, that.getLowerBounds()) && Arrays.equals(upperBounds, that.getUpperBounds());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(lowerBounds) ^ Arrays.hashCode(upperBounds);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("?");
        for (Type lower : lowerBounds) {
            builder.append(" super ").append(TypeFactory.typeName(lower));
        }
        for (Type upper : upperBounds) {
            if (!upper.equals(Object.class)) {
                builder.append(" extends ").append(TypeFactory.typeName(upper));
            }
        }
        return builder.toString();
    }
}
