/*
 * Checked exception that carries only a message string.
 */
package app.welrizo.clipboard;

public final class InternalException extends Exception {
  public InternalException(String m) {
    super(m);
  }
}
