/*
 * An unchecked wrapper with a fixed message that keeps the original throwable as its cause.
 */
package unnamed;

public final class ForeignCodeException extends RuntimeException {
   public ForeignCodeException(Throwable cause) {
      super("Unexpected exception thrown by non-Glide code", cause);
   }
}
