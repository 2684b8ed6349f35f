package app.welrizo.v1.ui.plugin.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.welrizo.v1.Await;
import android.content.Intent;

import app.welrizo.sdk.ReportKind;
import app.welrizo.sdk.ReportSubject;
import app.welrizo.v1.R;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppComponent;
import unnamed.ApplicationLookup;
import unnamed.ReportEntryPoint;
import unnamed.ReportSender;
import unnamed.RequestRegistry;
import unnamed.ResultReport;

/** The report screen, opened on a token as a run panel's REPORT action (ResultReportTask) opens it. */
@RunWith(RobolectricTestRunner.class)
public class PluginReportTest {

    @Test
    public void sendsTheResultReportAndMarksItReported() {
        ResultReport report = new ResultReport(new ReportSubject(ReportKind.PLUGIN, "word-count", "1.0", null),
                "result:session-1:42", "12 words");
        long token = RequestRegistry.nextId.getAndIncrement();
        RequestRegistry.requests.put(token, report);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PluginReportActivity.class).putExtra("report_token", token);
        PluginReportActivity activity = Robolectric.buildActivity(PluginReportActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.report_result_title), activity.getBinding().titleText.getText().toString());

        activity.getBinding().messageInput.setText("The count is wrong");
        activity.getBinding().sendButton.performClick();
        Await.until(activity::isFinishing);
        assertEquals(activity.getString(R.string.report_sent_title), ShadowToast.getTextOfLatestToast());
        ReportSender sender = (ReportSender) ((AppComponent) ApplicationLookup.resolveFromApplication(
                RuntimeEnvironment.getApplication(), ReportEntryPoint.class)).reportSenderProvider.get();
        assertTrue(((Set<?>) sender.reported.getValue()).contains("result:session-1:42"));
    }

    @Test
    public void closesWithoutAReport() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PluginReportActivity.class).putExtra("report_token", 999L);
        assertTrue(Robolectric.buildActivity(PluginReportActivity.class, intent).setup().get().isFinishing());
    }
}
