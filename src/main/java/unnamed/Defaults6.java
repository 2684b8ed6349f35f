/*
 * Holds one shared RefCounted constant, built once at class load from StateHolders.of(0).
 */
package unnamed;

public abstract class Defaults6 {
  public static final RefCounted EMPTY = StateHolders.of(0);
}
