/*
 * Base for function objects that report an arity of 0 or 1 and print themselves through
 * LambdaRenderer.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

import java.io.Serializable;

public abstract class FunctionWithArity implements FunctionBase<Object>, Serializable {
   public final boolean unary;

   public FunctionWithArity(int arity) {
      boolean unary;
      // Any nonzero arity, even 2 or -1, is stored as unary, so getArity reports 1 for it.
      if (arity != 0) {
         unary = true;
      } else {
         unary = false;
      }

      this.unary = unary;
   }

   @Override
   public final int getArity() {
      return this.unary ? 1 : 0;
   }

   @Override
   public final String toString() {
      ReflectionHolder.factory.getClass();
      return LambdaRenderer.render(this);
   }
}
