/*
 * Defers a call to the behavior's N, with the stored view, the state and false, until the runnable
 * is run.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SettleRunnable implements Runnable {
    public final BottomSheetBehavior behavior;
    public final View view;
    public final byte state;

    public SettleRunnable(BottomSheetBehavior bottomSheetBehavior, View view, int i2) {
        this.behavior = bottomSheetBehavior;
        this.view = view;
        // Narrowing to a byte keeps the low 8 bits: 3 stays 3, and 300 would become 44.
        this.state = (byte) i2;
    }

    @Override
    public final void run() {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        bottomSheetBehavior.N(this.view, this.state, false);
    }
}
