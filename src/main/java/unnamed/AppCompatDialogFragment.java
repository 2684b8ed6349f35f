package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment that shows an {@link AppCompatDialog} and applies the requested window style to it.
 */
public class AppCompatDialogFragment extends DialogFragment {

  /**
   * Builds an AppCompatDialog from getContext() and getTheme() instead of a plain dialog, so setupDialog below can style it.
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AppCompatDialog(getContext(), getTheme());
  }

  @Override
  public final void setupDialog(Dialog dialog, int style) {
    if (dialog instanceof AppCompatDialog themedDialog) {
      switch (style) {
        // Style 3 also makes the window ignore focus and touches, then falls through to share the
        // h(1) call with styles 1 and 2.
        case 3:
          dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                                          WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
          // fall through
        case 1:
        case 2:
          themedDialog.getDelegate().requestWindowFeature(1);
      }
    } else {
      // Only dialogs other than AppCompatDialog go to the base styling.
      super.setupDialog(dialog, style);
    }
  }

}
