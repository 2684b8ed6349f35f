/*
 * Builds a ShapeStateList from state sets paired with shape appearances, kept in parallel growable
 * arrays. The one-argument constructor resets storage and adds the given appearance under the
 * wildcard state as the default. build returns null when nothing was added.
 */
package unnamed;

import android.util.StateSet;

public final class StateListBuilder {
    public ShapeAppearance defaultValue;
    public CornerSize stateNodeA;
    public CornerSize stateNodeB;
    public CornerSize stateNodeC;
    public CornerSize stateNodeD;
    public int[][] stateSets;
    public int size;
    public ShapeAppearance[] values;

    public StateListBuilder() {
    }

    public final void addState(int[] stateSet, ShapeAppearance appearance) {
        // The first entry or any empty state set becomes the default appearance.
        if (size == 0 || stateSet.length == 0) {
            defaultValue = appearance;
        }
        // Requires reset first: the no-argument constructor leaves the arrays null. Full arrays
        // grow by 10, so the 11th entry moves from capacity 10 to 20.
        if (size >= stateSets.length) {
            int newCapacity = size + 10;
            int[][] temp1 = new int[newCapacity][];
            System.arraycopy(stateSets, 0, temp1, 0, size);
            stateSets = temp1;
            ShapeAppearance[] temp2 = new ShapeAppearance[newCapacity];
            System.arraycopy(values, 0, temp2, 0, size);
            values = temp2;
        }
        stateSets[size] = stateSet;
        values[size] = appearance;
        size += 1;
    }

    public final void reset() {
        defaultValue = new ShapeAppearance();
        stateSets = new int[10][];
        values = new ShapeAppearance[10];
    }

    public final ShapeStateList build() {
        if (size == 0) {
            return null;
        } else {
            return new ShapeStateList(this);
        }
    }

    public StateListBuilder(ShapeAppearance defaultValue) {
        reset();
        addState(StateSet.WILD_CARD, defaultValue);
    }
}
