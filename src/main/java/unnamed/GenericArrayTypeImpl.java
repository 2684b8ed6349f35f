/*
 * Represents an array type whose element type is any reflective Type, for code that needs a
 * GenericArrayType. The element type is canonicalized when the object is built, so equality,
 * hashing and text all work on the canonical form.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
   public final Type componentType;

   public GenericArrayTypeImpl(Type componentType) {
      // Canonicalizing here means two instances built from equivalent element types hold
      // comparable values.
      this.componentType = com.google.gson.internal.$Gson$Types.canonicalize(componentType);
   }

   public final boolean equals(Object other) {
      // Matches any GenericArrayType implementation, not just this class, when the component types
      // are equal according to ObjectEquality.areEqual.
      return other instanceof GenericArrayType && ObjectEquality.areEqual((Object)this.componentType, (Object)((GenericArrayType)other).getGenericComponentType());
   }

   public final Type getGenericComponentType() {
      return this.componentType;
   }

   public final int hashCode() {
      return this.componentType.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      com.google.common.base.Joiner formatter = TypeNames.formatter;
      Type type = this.componentType;
      String typeName;
      // A Class prints by its getName form, e.g. String gives java.lang.String; any other Type
      // uses its own toString.
      if (type instanceof Class) {
         typeName = ((Class)type).getName();
      } else {
         typeName = type.toString();
      }

      return SharedHelpers.appendToBuilder(builder, typeName, "[]");
   }
}
