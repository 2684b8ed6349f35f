/*
 * Base builder that collects window-inset values and inset rectangles per inset type before a
 * subclass produces a snapshot. There are ten slots, one for each type bit 1, 2, 4 … 512, each
 * mapped to an array index by CompletedState.typeIndex. Construction copies each type's rectangles
 * from a source snapshot. Callers record insets with setInsets and then call applyInsets, which
 * turns the recorded values into stable, gesture and tappable settings on the subclass hooks.
 * Subclasses supply build, setSystemInsets and setStableInsets.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsCompatBuilder {
    /**
     * Stays null until the first setInsets call, and while it is null applyInsets does nothing.
     */
    public EdgeInsets[] insetsByType;
    /**
     * Ten entries, one per type bit from 1 to 512.
     */
    public final Rect[][] rectsByType = new Rect[10][];
    public final Rect[][] rectsByTypeAlt = new Rect[10][];
    public final InsetsSnapshot source;

    public InsetsCompatBuilder() {
        this(new InsetsSnapshot());
    }

    public InsetsCompatBuilder(InsetsSnapshot insetsSnapshot) {
        this.source = insetsSnapshot;
        populateFrom(insetsSnapshot);
    }

    public final void applyInsets() {
        EdgeInsets[] insets = this.insetsByType;
        if (insets != null) {
            EdgeInsets first = insets[0];
            EdgeInsets second = insets[1];
            InsetsSnapshot snapshot = this.source;
            // An unset slot falls back to the source snapshot's insets, so stable insets are
            // always computed from two non-missing values.
            EdgeInsets secondOrDefault = second == null ? snapshot.impl.getInsets(2) : second;
            setStableInsets(EdgeInsets.max(first == null ? snapshot.impl.getInsets(1) : first, secondOrDefault));
            // Gesture and tappable hooks are called only for slots that were explicitly set, so
            // the base no-op versions are otherwise never reached from here.
            EdgeInsets edgeInsets = this.insetsByType[CompletedState.typeIndex(16)];
            if (edgeInsets != null) {
                setSystemGestures(edgeInsets);
            }
            EdgeInsets mandatoryInsets = this.insetsByType[CompletedState.typeIndex(32)];
            if (mandatoryInsets != null) {
                setMandatorySystemGestures(mandatoryInsets);
            }
            EdgeInsets tappableInsets = this.insetsByType[CompletedState.typeIndex(64)];
            if (tappableInsets != null) {
                setTappableElement(tappableInsets);
            }
        }
    }

    public abstract InsetsSnapshot build();

    public void populateFrom(InsetsSnapshot insetsSnapshot) {
        // each type bit from 1 to 512 has its own slot
        for (int i = 1; i <= 512; i <<= 1) {
            List boundingRects = insetsSnapshot.impl.getRects(i);
            int typeIndex = CompletedState.typeIndex(i);
            this.rectsByType[typeIndex] = (Rect[]) boundingRects.toArray(new Rect[boundingRects.size()]);
            // Type 8 gets no display rectangles, so its slot in rectsByTypeAlt stays null.
            if (i != 8) {
                List displayRects = insetsSnapshot.impl.getDisplayRects(i);
                this.rectsByTypeAlt[typeIndex] = (Rect[]) displayRects.toArray(new Rect[displayRects.size()]);
            }
        }
    }

    /**
     * Every bit in the mask gets the same EdgeInsets object. For example, mask 3 fills the slots
     * for types 1 and 2. A mask of 0 only allocates the array.
     */
    public void setInsets(int typeMask, EdgeInsets edgeInsets) {
        if (this.insetsByType == null) {
            this.insetsByType = new EdgeInsets[10];
        }
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) != 0) {
                this.insetsByType[CompletedState.typeIndex(type)] = edgeInsets;
            }
        }
    }

    /**
     * No-op by default. Subclasses that support this inset kind override it, and likewise for the
     * two hooks below.
     */
    public void setMandatorySystemGestures(EdgeInsets edgeInsets) {
    }

    public abstract void setSystemInsets(EdgeInsets edgeInsets);

    public void setSystemGestures(EdgeInsets edgeInsets) {
    }

    public abstract void setStableInsets(EdgeInsets edgeInsets);

    public void setTappableElement(EdgeInsets edgeInsets) {
    }
}
