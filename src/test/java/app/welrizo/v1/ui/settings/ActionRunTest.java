package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipSource;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.v1.Await;
import app.welrizo.v1.ClipStore;
import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.ClipsPageTest;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppGlobals;
import unnamed.CameraUtils;

/**
 * The action link screen, opened with the intent the link router builds (CameraUtils.openActionRun).
 * "Open quick input" parses but is no action this screen runs: it shows its own failure for it and
 * its button only closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionRunTest {

    @Test
    public void linkThatIsNoActionShowsTheFailure() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        CameraUtils.openActionRun(main, "welrizo:///quick_input");
        ActionRunActivity run = Screens.next(main, ActionRunActivity.class);

        assertEquals(run.getString(R.string.integration_cleanup_title), run.getBinding().titleText.getText().toString());
        ScreenViews.awaitText(run, run.getString(R.string.integration_failed, "Unsupported operation"));
        assertEquals(run.getString(R.string.close), run.getBinding().copyButton.getText().toString());
        assertFalse(run.isFinishing());
        run.getBinding().copyButton.performClick();
        assertTrue(run.isFinishing());
    }

    /** A cleanup link keeping the newest clip previews the other two and deletes them on Delete. */
    @Test
    public void cleanupLinkPreviewsAndDeletesAllButTheNewest() throws InterruptedException {
        // the store outlives a test in the same sandbox
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppGlobals.getClipManager().clearAll(c));
        for (String text : new String[]{"cleanup first", "cleanup second", "cleanup newest"}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppGlobals.getClipManager().upsert(
                    new Clip(new ClipSource(null, null, null, null), ClipboardKt.newClipContentFromPlainText(text)), c));
        }
        ClipsPageTest.returningUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        CameraUtils.openActionRun(main, "welrizo:///cleanup_history?mode=count&keep_latest=1");
        ActionRunActivity run = Screens.next(main, ActionRunActivity.class);

        String preview = run.getString(R.string.integration_cleanup_preview, "2");
        Await.until(() -> ScreenViews.allText(run.getWindow().getDecorView()).contains(preview));
        assertEquals(run.getString(R.string.delete), run.getBinding().copyButton.getText().toString());
        run.getBinding().copyButton.performClick();
        Await.until(() -> ScreenViews.allText(run.getWindow().getDecorView()).contains(
                run.getString(R.string.integration_cleanup_complete, "2")));
        assertEquals(1, ClipStore.countMatching("cleanup"));
        assertEquals(1, ClipStore.countMatching("cleanup newest"));
    }
}
