package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import app.welrizo.v1.App;
import app.welrizo.v1.Await;
import app.welrizo.v1.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LogExportState;

/** The more page's own actions (rows that open no settings screen). */
@RunWith(RobolectricTestRunner.class)
public class MorePageTest {

    /** "Export logs" runs the export and clears its single-flight flag when it ends. */
    @Test
    public void exportLogsRunsAndClearsItsFlag() {
        MainActivity main = Screens.morePage();
        assertNotNull(App.logManager); // the export runs only with the app's log manager
        Screens.clickRow(Screens.moreList(main), "Export logs");
        Await.until(() -> !LogExportState.inProgress.get());
        assertFalse(LogExportState.inProgress.get());
    }
}
