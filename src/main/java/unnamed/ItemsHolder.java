/*
 * Wraps a list given at construction; the reference is stored as passed.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemsHolder implements FieldKind {

  public final ArrayList items;

  public ItemsHolder(ArrayList kvPairs) {
    this.items = kvPairs;
  }
}
