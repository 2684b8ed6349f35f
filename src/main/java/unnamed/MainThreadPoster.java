package unnamed;

import android.os.Looper;

/**
 * Pairs a ProfileHelper with the Looper it posts to.
 */
public final class MainThreadPoster {
    public final Looper looper;
    public final ProfileHelper poster;

    public MainThreadPoster(ProfileHelper profileHelper, Looper looper) {
        this.poster = profileHelper;
        this.looper = looper;
    }

    /**
     * Bound to the main looper when the class is initialized.
     */
    public static final MainThreadPoster MAIN;

    static {
        ProfileHelper profileHelper = new ProfileHelper(0);
        Looper mainLooper = Looper.getMainLooper();
        MAIN = new MainThreadPoster(profileHelper, mainLooper);
    }
}
