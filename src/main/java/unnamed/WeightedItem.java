/*
 * Immutable pairing of a Bounds value with a float weight.
 */
package unnamed;

public final class WeightedItem {
    public final Bounds item;
    public final float weight;

    public WeightedItem(Bounds item, float weight) {
        this.item = item;
        this.weight = weight;
    }
}
