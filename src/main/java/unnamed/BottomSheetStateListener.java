/*
 * Accessibility command that moves a bottom sheet to one fixed state and always reports the action
 * as handled.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateListener implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final byte state;

    public BottomSheetStateListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        // The state is stored as a byte, so only states from -128 to 127 survive unchanged. For
        // example, 3 stays 3 when setState widens it back to int.
        this.state = (byte) state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        behavior.setState(state);
        return true;
    }
}
