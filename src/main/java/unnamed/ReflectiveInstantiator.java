/*
 * Creates instances of a class by reflectively calling a stored method on a stored receiver, with
 * the class as the only argument. The call is made only after the class passes an instantiability
 * check.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstantiator extends ch6 {
   public final Method method;
   public final Object receiver;

   public ReflectiveInstantiator(Method method, Object receiver) {
      this.method = method;
      this.receiver = receiver;
   }

   @Override
   public final Object a(Class type) throws IllegalAccessException, InvocationTargetException {
      // A null result means the type passed the check. A non-null result is a message explaining
      // the problem; it is reported through WindowHelper.fail, and the method is not invoked.
      String problem = AnimationWrapper.findInstantiationProblem(type);
      if (problem == null) {
         Object target = this.receiver;
         Object[] args = new Object[1];
         args[0] = type;
         return this.method.invoke(target, args);
      } else {
         WindowHelper.fail("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
         return null;
      }
   }
}
