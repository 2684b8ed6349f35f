package app.welrizo.v1;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (not a test: its name keeps it out of the test run). Runs App under
 * Robolectric, opens the activity named by -Dactivity (MainActivity by default) and prints what
 * its screen shows:  mvn -q test -Dtest=StartApp [-Dactivity=app.welrizo.v1.ui.settings.GeneralActivity]
 * The device's key store (stand-in: InMemoryAndroidKeyStore) is in place before App starts, so the
 * application is created when the activity is built, not before the run.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartApp {

    @Test
    public void start() throws Exception {
        InMemoryAndroidKeyStore.install();
        String name = System.getProperty("activity", "app.welrizo.v1.MainActivity");
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("== " + name);
        print(activity.getWindow().getDecorView(), "");
    }

    /** Prints each shown view that carries text, indented by depth. */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
