package unnamed;

public abstract class ResultUnwrapper {
   /**
    * Replaces a FailureResult with a new failure built from its exception; any other value is
    * returned as is.
    */
   public static final Object unwrap(Object value) {
      if (value instanceof FailureResult) {
         value = ResultFactory.failureOf(((FailureResult)value).exception);
      }

      return value;
   }
}
