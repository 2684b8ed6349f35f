/*
 * Static argument checks that hand the actual throwing to WindowHelper and BindingErrors; when a
 * check passes, nothing happens.
 */
package unnamed;

public abstract class Preconditions4 {
   public static void checkArgument(boolean condition, String message) {
      if (!condition) {
         WindowHelper.throwIllegalArgument(message);
      }
   }

   public static void checkNotNull(Object value) {
      // Uses a fixed default message.
      checkNotNullWithMessage(value, "Argument must not be null");
   }

   public static void checkNotNullWithMessage(Object value, String message) {
      if (value == null) {
         BindingErrors.throwNullArgument(message);
      }
   }
}
