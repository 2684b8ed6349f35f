/*
 * Follows window inset animations whose type mask overlaps 519, on behalf of the listeners its
 * owner holds. onUpdate records, for each animation, which edges differ between its lower and
 * upper bounds, and onApplyInsets reads those records together with each animation's fraction.
 * onDetach raises a counter on every owner listener and onAttach lowers it again. An animation's
 * record lasts from onUpdate until onAttach removes it.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationTracker extends BaseInjector {
    public final InsetsListenerHost owner;
    /**
     * Maps each animation to a four-bit edge mask: 1 is left, 2 top, 4 right and 8 bottom.
     */
    public final HashMap flagsByItem;

    public InsetsAnimationTracker(InsetsListenerHost owner) {
        super((byte) 8);
        this.owner = owner;
        this.flagsByItem = new HashMap();
    }

    @Override
    public final void onAttach(InsetsAnimation animation) {
        ArrayList callbacks = this.owner.listeners;
        if ((animation.impl.typeMask() & 519) != 0) {
            // The animation's edge mask is dropped here, so a later onApplyInsets skips it.
            this.flagsByItem.remove(animation);
            int i = callbacks.size();
            while (true) {
                i--;
                if (-1 >= i) {
                    break;
                }
                OwnedListEntry owned = (OwnedListEntry) callbacks.get(i);
                // Testing the count before the decrement singles out the step from 1 to 0; counts
                // already at zero or below just keep falling.
                boolean hadCount = owned.count > 0;
                owned.count--;
                if (hadCount && owned.count == 0) {
                    ArrayList items = owned.items;
                    int last = items.size() - 1;
                    if (last >= 0) {
                        throw CodegenHelpers.castFailure(last, items);
                    }
                }
            }
        }
    }

    @Override
    public final void onDetach(InsetsAnimation animation) {
        ArrayList callbacks = this.owner.listeners;
        if ((animation.impl.typeMask() & 519) != 0) {
            // Each listener's count goes up once per matching animation, which the decrement in
            // onAttach balances.
            int i = callbacks.size();
            while (true) {
                i--;
                if (-1 < i) {
                    ((OwnedListEntry) callbacks.get(i)).count++;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(WindowInsetsCompat windowInsets, List lifecycleProviders) {
        ArrayList callbacks = this.owner.listeners;
        RectF mutableRectF = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        // Walks the animations from last to first, so when two share an edge, the one earlier in
        // the list writes last and wins.
        int i = lifecycleProviders.size();
        while (true) {
            i--;
            if (-1 >= i) {
                break;
            }
            InsetsAnimation animation = (InsetsAnimation) lifecycleProviders.get(i);
            Integer typeBitmask = (Integer) this.flagsByItem.get(animation);
            if (typeBitmask != null) {
                // For example, mask 5 with fraction 0.3 sets left and right to 0.3 and leaves top
                // and bottom at 1.
                int mask = typeBitmask;
                float fraction = animation.impl.fraction();
                if ((mask & 1) != 0) {
                    mutableRectF.left = fraction;
                }
                if ((mask & 2) != 0) {
                    mutableRectF.top = fraction;
                }
                if ((mask & 4) != 0) {
                    mutableRectF.right = fraction;
                }
                if ((mask & 8) != 0) {
                    mutableRectF.bottom = fraction;
                }
            }
        }
        EdgeInsets.combine(windowInsets.impl.insetsOf(519), windowInsets.impl.insetsOf(64));
        int i2 = callbacks.size();
        while (true) {
            i2--;
            if (-1 >= i2) {
                return windowInsets;
            }
            ArrayList items = ((OwnedListEntry) callbacks.get(i2)).items;
            int last = items.size() - 1;
            if (last >= 0) {
                throw CodegenHelpers.castFailure(last, items);
            }
        }
    }

    @Override
    public final OverlayStack onUpdate(InsetsAnimation animation, OverlayStack bounds) {
        if ((animation.impl.typeMask() & 519) != 0) {
            // Both ends of the bounds must hold EdgeInsets, or the casts fail.
            EdgeInsets a0 = (EdgeInsets) bounds.lowerBound;
            EdgeInsets b0 = (EdgeInsets) bounds.upperBound;
            // Example: lower bottom 0 and upper bottom 120, with the other edges equal, gives mask
            // 8.
            int mask = 0;
            if (a0.left != b0.left) {
                mask = 0x1;
            }
            if (a0.top != b0.top) {
                mask |= 2;
            }
            if (a0.right != b0.right) {
                mask |= 4;
            }
            if (a0.bottom != b0.bottom) {
                mask |= 8;
            }
            // A later update for the same animation replaces its mask.
            this.flagsByItem.put(animation, Integer.valueOf(mask));
        }
        // The bounds are passed back unchanged; only the mask is recorded.
        return bounds;
    }
}
