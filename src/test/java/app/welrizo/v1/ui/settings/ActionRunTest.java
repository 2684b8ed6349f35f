package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CameraUtils;

/**
 * The action link screen, opened with the intent the link router builds (CameraUtils.openActionRun).
 * The native core's stand-in parses every link as "open quick input", which is no action this
 * screen runs: it shows its own failure for it and its button only closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionRunTest {

    @Test
    public void linkThatIsNoActionShowsTheFailure() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        CameraUtils.openActionRun(main, "welrizo://open-quick-input");
        ActionRunActivity run = Screens.next(main, ActionRunActivity.class);

        assertEquals(run.getString(R.string.integration_cleanup_title), run.getBinding().titleText.getText().toString());
        ScreenViews.awaitText(run, run.getString(R.string.integration_failed, "Unsupported operation"));
        assertEquals(run.getString(R.string.close), run.getBinding().copyButton.getText().toString());
        assertFalse(run.isFinishing());
        run.getBinding().copyButton.performClick();
        assertTrue(run.isFinishing());
    }
}
