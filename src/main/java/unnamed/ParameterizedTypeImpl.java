/*
 * Serializable reflective ParameterizedType. The constructor checks the raw class and its
 * arguments and keeps the arguments in a Lazy2 list, which equals, hashCode,
 * getActualTypeArguments and toString all read. Equality accepts any ParameterizedType
 * implementation and compares raw type, owner and arguments element by element, so instances match
 * types produced by the platform's reflection.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * A serializable implementation of {@link ParameterizedType}.
 */
public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
  public final Type ownerType;
  public final Class<?> rawType;
  public final Lazy2 typeArguments;

  public ParameterizedTypeImpl(
      Type ownerType,
      Class<?> rawType,
      Type[] typeArguments) {
    rawType.getClass(); // null check
    // The argument count must equal the raw class's declared type variables; Map, for example,
    // needs exactly two. Otherwise construction fails.
    Preconditions.checkArgument(typeArguments.length == rawType.getTypeParameters().length);
    // Each argument is checked by TypeChecks before anything is stored.
    TypeChecks.checkElements(typeArguments, "type parameter");
    this.ownerType = ownerType;
    this.rawType = rawType;
    this.typeArguments = TypeHelper.INSTANCE.copyOf(typeArguments);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ParameterizedType) {
      ParameterizedType that = (ParameterizedType) o;
      // The raw type is compared first; the owner comparison accepts two null owners as equal.
      return rawType.equals(that.getRawType())
          && ObjectEquality.areEqual(ownerType, that.getOwnerType())
          && Arrays.equals((Type[]) typeArguments.toArray(new Type[0]), that.getActualTypeArguments());
    }
    return false;
  }

  @Override
  public Type[] getActualTypeArguments() {
    return (Type[]) typeArguments.toArray(new Type[0]);
  }

  @Override
  public Type getOwnerType() {
    return ownerType;
  }

  @Override
  public Type getRawType() {
    return rawType;
  }

  @Override
  public int hashCode() {
    // A null owner contributes 0, and the three parts are combined with XOR, so their order does
    // not matter.
    int ownerHash = ownerType == null ? 0 : ownerType.hashCode();
    int argumentsHash = typeArguments.hashCode();
    return ownerHash ^ argumentsHash ^ rawType.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    if (ownerType != null) {
      TypeHelper helper = TypeHelper.INSTANCE;
      helper.getClass();
      // The owner prefix, followed by a dot, is printed only when the helper is not a
      // SubTypeHelper.
      if (!(helper instanceof SubTypeHelper)) {
        sb.append(helper.format(ownerType)).append('.');
      }
    }
    // The raw class name comes next, then each argument formatted through TypeNameFormatter and
    // joined by the shared joiner inside angle brackets, giving a shape like java.util.Map<...>.
    sb.append(rawType.getName())
        .append('<');
    TextJoiner joiner = TypeChecks.JOINER;
    TypeNameFormatter formatter = new TypeNameFormatter(TypeHelper.INSTANCE);
    TransformingIterator names = new TransformingIterator(typeArguments.listIterator(0), formatter);
    StringBuilder joined = new StringBuilder();
    joiner.appendTo(joined, names);
    sb.append(joined.toString())
        .append('>');
    return sb.toString();
  }

}
