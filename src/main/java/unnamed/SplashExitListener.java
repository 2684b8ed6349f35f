package unnamed;

import android.window.SplashScreen;
import android.window.SplashScreenView;

/** Removes the system splash screen at once: the app's own SplashView covers the start. */
public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    @Override
    public final void onSplashScreenExit(SplashScreenView view) {
        view.remove();
    }
}
