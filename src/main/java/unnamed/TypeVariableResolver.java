/*
 * A TaggedDelegate that stops type-variable resolution for one generic declaration and passes
 * every other variable to a fallback delegate.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class TypeVariableResolver extends TaggedDelegate {

   public final TypeVariable genericDeclaration;
   public final TaggedDelegate fallback;

   public TypeVariableResolver(TypeVariable variable, TaggedDelegate fallback) {
      super((byte)23);
      this.genericDeclaration = variable;
      this.fallback = fallback;
   }

   // Variables of the guarded declaration resolve to themselves
   @Override
   public final Type resolveType(TypeVariable variable, TypeVariableResolver resolver) {
      // The match is by declaring class, method or constructor, not by variable, so any variable
      // of the stored variable's declaration is returned unchanged, not only the stored one.
      return variable.getGenericDeclaration().equals(this.genericDeclaration.getGenericDeclaration()) ? variable : this.fallback.resolveType(variable, resolver);
   }
}
