package app.welrizo.v1.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.ClipsPageTest;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityEntry;
import unnamed.ActivityLogAdapter;
import unnamed.DeviceManagerProvider;

/** The activity log (opened as the quick-actions sheet opens it) and its detail screen (as SearchRequest opens it). */
@RunWith(RobolectricTestRunner.class)
public class ActivityLogTest {

    /** The recorder lives as long as the process: each test starts from none of the others' events. */
    @Before
    public void clearRecorder() {
        DeviceManagerProvider.get().clear();
    }

    @Test
    public void logShowsTheCaptureOfACopiedText() {
        // The clips page captures the copied text as the app does when it gets focus back.
        ActivityController<MainActivity> main = ClipsPageTest.start();
        ClipsPageTest.copy(main, ClipsPageTest.clipsPage(main), "meeting at noon");
        ActivityLogActivity activity = Robolectric.buildActivity(ActivityLogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityLogActivity.class)).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        ClipsPageTest.settle(() -> list.getAdapter().getItemCount() > 0);
        ActivityEntry entry = (ActivityEntry) ((ActivityLogAdapter) list.getAdapter()).getItems().get(0);
        assertTrue(entry.getTitle().toString(), entry.getTitle().toString().contains("meeting at noon"));
        assertEquals(View.GONE, activity.getBinding().emptyView.getVisibility());
    }

    @Test
    public void logShowsItsEmptyStateWhenTheRecorderHoldsNoEvents() {
        ActivityLogActivity activity = Robolectric.buildActivity(ActivityLogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityLogActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.getBinding().emptyView.getVisibility());
        activity.getBinding().headerView.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailShowsTitleAndEachField() {
        ArrayList<String> fields = new ArrayList<>();
        fields.add("Source\u0001Clipboard");
        fields.add("Result\u0001Failed\u0001true");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "app.welrizo.v1.ui.activity.ActivityLogDetailActivity")
                .putExtra("extra_title", "Copied text").putExtra("extra_time", 0L)
                .putStringArrayListExtra("extra_fields", fields);
        ActivityLogDetailActivity activity = Robolectric.buildActivity(ActivityLogDetailActivity.class, intent).setup().get();
        assertEquals("Copied text", activity.getBinding().titleText.getText().toString());
        assertEquals(2, activity.getBinding().fieldsContainer.getChildCount());
        View second = activity.getBinding().fieldsContainer.getChildAt(1);
        assertEquals("Result", ((TextView) second.findViewById(R.id.tvFieldLabel)).getText().toString());
        TextView value = second.findViewById(R.id.tvFieldValue);
        assertEquals("Failed", value.getText().toString());
        assertEquals(activity.getColor(R.color.red), value.getCurrentTextColor());
    }
}
