package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * The report screen's back callback. While enabled it holds a back press; the screen registers
 * it disabled, so back closes the screen as usual.
 */
public final class ReportBackCallback extends OnBackPressedCallback {
    public ReportBackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
