package app.welrizo.v1;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application Robolectric makes from the manifest is App, and its onCreate ran through. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestApplicationIsAppAndStarted() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof App);
        // onCreate publishes the running application as App.instance.
        assertSame(application, App.Companion.getInstance());
    }
}
