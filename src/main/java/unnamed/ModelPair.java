/*
 * Mutable pair of ModelEntry references, primary and secondary, with no behavior.
 */
package unnamed;

public final class ModelPair {
  public ModelEntry primary;
  public ModelEntry secondary;
}
