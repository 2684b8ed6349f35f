/*
 * Exposes an ItemHolder array as an ItemSource, storing the array reference as given.
 */
package unnamed;

public final class ItemHolderGroup implements ItemSource {
    public final ItemHolder[] items;

    public ItemHolderGroup(ItemHolder[] items) {
        this.items = items;
    }
}
