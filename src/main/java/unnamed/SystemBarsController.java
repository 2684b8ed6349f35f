package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Controls the appearance of the system bars through the window's system UI visibility flags.
 */
public final class SystemBarsController extends ProbeState {

   public final Window window;

   public final TaggedDelegate listener;

   /**
    * Creates a new SystemBarsController instance.
    *
    * @param window   The window to control system bars for.
    * @param listener Holder of the delegate used for the keyboard.
    */
   public SystemBarsController(final Window window, final TaggedDelegate listener) {
      this.window = window;
      this.listener = listener;
   }

   /**
    * Clears the system UI flags of the requested bar types; for the IME type the keyboard delegate is called.
    */
   @Override
   public final void applyFlags() {
      // Only the IME type (8) is requested, so only that branch can run.
      for (int i = 1; i <= 512; i <<= 1) {
         // The mask is fixed at 8, so of the ten powers of two from 1 to 512 only i == 8 passes
         // this test.
         if ((8 & i) != 0) {
            switch (i) {
               case 1:
                  clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                  window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                  break;
               case 2:
                  clearSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                  break;
               // The delegate must be a DelegateHolder2; any other type throws ClassCastException.
               case 8:
                  ((DelegateHolder2) listener.delegate).focusView();
                  break;
            }
         }
      }
   }

   /**
    * Sets or clears the light appearance of the status bar.
    *
    * @param translucentStatus true to use a light status bar.
    */
   @Override
   public final void setTranslucentStatus(boolean translucentStatus) {
      // The light status bar flag only takes effect when the window draws the bar background and
      // is not translucent. Both window flags are set first for that reason. Passing false clears
      // only the light flag and leaves the window flags as they are.
      if (translucentStatus) {
         window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
         window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      } else {
         clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
   }

   /**
    * Sets or clears the light appearance of the navigation bar.
    *
    * @param translucentNavigation true to use a light navigation bar.
    */
   @Override
   public final void setTranslucentNavigation(boolean translucentNavigation) {
      // Same rule for the navigation bar: drop translucency and draw the bar background before
      // adding the light flag. Passing false clears only the light flag.
      if (translucentNavigation) {
         window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
         window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
      } else {
         clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
      }
   }

   /**
    * Adds the specified flags to the current system UI visibility.
    *
    * @param flags One or more SYSTEM_UI_FLAG_* constants.
    */
   public final void addSystemUiFlags(int flags) {
      final View decorView = window.getDecorView();
      // Read-modify-write keeps bits that other code has set. For example, 0x2000 | 0x10 gives
      // 0x2010.
      int systemUiVisibility = decorView.getSystemUiVisibility();
      systemUiVisibility |= flags;
      decorView.setSystemUiVisibility(systemUiVisibility);
   }

   /**
    * Clears the specified flags from the current system UI visibility.
    *
    * @param flags One or more SYSTEM_UI_FLAG_* constants.
    */
   public final void clearSystemUiFlags(int flags) {
      final View decorView = window.getDecorView();
      int systemUiVisibility = decorView.getSystemUiVisibility();
      // For example, 0x2010 & ~0x10 gives 0x2000; bits not named in flags stay set.
      systemUiVisibility &= ~flags;
      decorView.setSystemUiVisibility(systemUiVisibility);
   }

   /**
    * Checks whether the status bar has light appearance.
    *
    * @return true if the status bar has light appearance, false otherwise.
    */
   @Override
   public final boolean isLightStatusBar() {
      // Reads the decor view's live flags, so changes made elsewhere are reflected as well.
      return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
   }

}
