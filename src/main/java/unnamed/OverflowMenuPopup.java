/*
 * Overflow popup tied to an owning j5. It is built either for a whole menu (variant 1, which sets
 * end gravity) or for a submenu (variant 0). Both constructors use the action overflow menu style
 * attribute and pass the owner's w0 to the popup when j is non-null. c clears different owner
 * fields for each variant before calling the base c.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.welrizo.v1.R;

public final class OverflowMenuPopup extends bm3 {
    public final byte variant;
    public final j5 menuOwner;

    public OverflowMenuPopup(j5 menuOwner, Context context, rl3 menu, View anchor) {
        super(R.attr.actionOverflowMenuStyle, 0, menu, context, anchor, true);
        variant = 1;
        this.menuOwner = menuOwner;
        // Gravity.END
        g = 8388613;
        pq2 callback = (pq2) (i = menuOwner.w0);
        hm3 popup = j;
        if (popup != null) {
            popup.i(callback);
        }
    }

    public OverflowMenuPopup(j5 menuOwner, Context context, iz5 submenu, View anchor) {
        super(R.attr.actionOverflowMenuStyle, 0, submenu, context, anchor, false);
        variant = 0;
        this.menuOwner = menuOwner;
        // Unless bit 0x20 is set in the submenu's B0.y0, the anchor becomes the owner's i0, or g0
        // when i0 is null.
        if ((submenu.B0.y0 & 0x20) != 32) {
            View overflowButton = menuOwner.i0;
            f = overflowButton == null ? (View) menuOwner.g0 : overflowButton;
        }
        pq2 callback = (pq2) (i = menuOwner.w0);
        hm3 popup = j;
        if (popup != null) {
            popup.i(callback);
        }
    }

    @Override
    public final void c() {
        byte variant = this.variant;
        j5 menuOwner = this.menuOwner;
        // Variant 0 resets the owner's t0 and x0. Variant 1 calls c(true) on the owner's menu, if
        // present, and resets s0.
        switch (variant) {
            case 0:
                menuOwner.t0 = null;
                menuOwner.x0 = 0;
                super.c();
                return;
            default:
                {
                    rl3 menu = menuOwner.Z;
                    if (menu != null) {
                        menu.c(true);
                    }
                    menuOwner.s0 = null;
                    super.c();
                    return;
                }
        }
    }
}
