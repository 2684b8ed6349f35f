/*
 * The private constructor forces outside code to use INSTANCE.
 */
package app.welrizo.clipboard;

/** Stateless marker singleton. */
public final class NoHandle {
  public static final NoHandle INSTANCE = new NoHandle();

  private NoHandle() {}
}
