package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateListener implements ActionValidator {
    public final BottomSheetBehavior behavior;
    public final byte state;

    public BottomSheetStateListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = (byte) state;
    }

    @Override
    public final boolean onViewAction(View view) {
        behavior.K(state);
        return true;
    }
}
