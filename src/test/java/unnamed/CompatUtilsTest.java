package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The permission request helper, on a device below API 33 (no notification permission there). */
@RunWith(RobolectricTestRunner.class)
public class CompatUtilsTest {

    @Test
    public void notificationPermissionIsLeftOutOfTheRequestBelowApi33() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
        try {
            CompatUtils.requestPermissionsCompat(activity,
                    new String[] {"android.permission.POST_NOTIFICATIONS", "android.permission.CAMERA"}, 7);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertArrayEquals(new String[] {"android.permission.CAMERA"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
