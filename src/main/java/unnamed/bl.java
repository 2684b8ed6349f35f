package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * Dialog fragment that shows an {@link al} and applies the requested window style to it.
 */
public class bl extends hw1 {

  /**
   * Builds an al from l() and f1 instead of a plain dialog, so d0 below can style it.
   */
  @Override
  public Dialog c0(Bundle savedInstanceState) {
    return new al(l(), f1);
  }

  @Override
  public final void d0(Dialog dialog, int style) {
    if (dialog instanceof al themedDialog) {
      switch (style) {
        // Style 3 also makes the window ignore focus and touches, then falls through to share the
        // h(1) call with styles 1 and 2.
        case 3:
          dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                                          WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
          // fall through
        case 1:
        case 2:
          themedDialog.e().h(1);
      }
    } else {
      // Only dialogs other than al go to the base styling.
      super.d0(dialog, style);
    }
  }

}
