/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, when the class loads, and stores
 * it in addSuppressedMethod. The field stays null if no public method with that name takes exactly
 * one Throwable parameter.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableSuppression {
   public static final Method addSuppressedMethod;

   static {
      Method[] methods = Throwable.class.getMethods();
      methods.getClass();
      Method found = null;

      // Look for addSuppressed(Throwable)
      for (Method method : methods) {
         if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
            Class[] parameterTypes = method.getParameterTypes();
            parameterTypes.getClass();
            Class parameterType = null;
            // Overloads with a different number of parameters leave parameterType null and do not
            // match.
            if (parameterTypes.length == 1) {
               parameterType = parameterTypes[0];
            }

            if (Intrinsics.areEqual(parameterType, Throwable.class)) {
               found = method;
               break;
            }
         }
      }

      addSuppressedMethod = found;

      for (Method method : methods) {
         if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
            break;
         }
      }
   }
}
