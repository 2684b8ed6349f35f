/*
 * Checked exception that carries a message and a numeric code.
 */
package unnamed;

public final class ErrorWithCode extends Exception {
   public final String message;
   public final short code;

   public ErrorWithCode(int code, String message) {
      super(message);
      // Narrowed to short, so 70000 wraps to 4464.
      this.code = (short)code;
      this.message = message;
   }
}
