/*
 * Wraps one StateValue in a final field, giving it its own holder type.
 */
package unnamed;

public final class StateHolder {
  public final StateValue holder;

  public StateHolder(StateValue holder) {
    this.holder = holder;
  }
}
