package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet dialog of the settings sheets (Material's BottomSheetDialog).
 */
public class SettingsDialog extends BottomSheetDialog {
    public SettingsDialog(Context context) {
        super(context);
    }

    public SettingsDialog(Context context, int theme) {
        super(context, theme);
    }
}
