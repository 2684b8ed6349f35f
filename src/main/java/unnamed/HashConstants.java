/*
 * Holds two long seed values and creates a HashSeeder(0) when the class loads.
 */
package unnamed;

public abstract class HashConstants {
  public static final long[] seeds = {-9187201950435737345L, -1L};

  static {
    new HashSeeder(0);
  }
}
