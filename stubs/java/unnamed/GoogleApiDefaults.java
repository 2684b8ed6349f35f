package unnamed;

import android.content.Context;

/**
 * Stand-in for the Play services availability check (Google Play services are not on Maven
 * Central and are not installed on this host). It always answers 1 (service missing), so the
 * callers take their no-Play-services path.
 */
public class GoogleApiDefaults {
    public static final GoogleApiDefaults instance = new GoogleApiDefaults();

    /** 0 means available; any other value is the reason it is not. */
    public int isAvailable(Context context, int minVersion) {
        return 1;
    }
}
