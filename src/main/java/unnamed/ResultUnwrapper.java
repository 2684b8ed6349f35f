/*
 * Turns a FailureResult into a Kotlin Result failure built from its exception; all other values
 * pass through unchanged.
 */
package unnamed;

import kotlin.ResultKt;

public abstract class ResultUnwrapper {
   public static final Object unwrap(Object value) {
      if (value instanceof FailureResult) {
         value = ResultKt.createFailure(((FailureResult)value).exception);
      }

      return value;
   }
}
