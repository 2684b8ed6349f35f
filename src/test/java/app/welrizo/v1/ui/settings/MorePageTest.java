package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.welrizo.v1.App;
import app.welrizo.v1.Await;
import app.welrizo.v1.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LogExportState;

/** The more page's own actions (rows that open no settings screen). */
@RunWith(RobolectricTestRunner.class)
public class MorePageTest {

    /** "Export logs" shares the packed logs and clears its single-flight flag when it ends. */
    @Test
    public void exportLogsRunsAndClearsItsFlag() {
        MainActivity main = Screens.morePage();
        assertNotNull(App.logManager); // the export runs only with the app's log manager
        Screens.clickRow(Screens.moreList(main), "Export logs");
        Await.until(() -> !LogExportState.inProgress.get());
        assertFalse(LogExportState.inProgress.get());
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class)); // the packed log file
    }
}
