package app.welrizo.v1.ui.clips.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.welrizo.v1.Await;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipSource;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.UpsertClipResult;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.ClipDetailActivity;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import unnamed.AppGlobals;
import unnamed.ClipDocumentPreview;

/** The clip viewers, opened with the extras ClipOpener.openClip puts on their intents. */
@RunWith(RobolectricTestRunner.class)
public class ClipViewersTest {

    private static File file(String name, String text) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }

    private static Intent textIntent(Context context, String path, String kind) {
        return new Intent(context, ClipTextViewerActivity.class).putExtra("extra_path", path)
                .putExtra("extra_name", "note.txt").putExtra("extra_kind", kind)
                .putExtra("extra_mime_type", "text/plain");
    }

    @Test
    public void textViewerFinishesOnAKindItCannotParse() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        String path = file("note.txt", "x").getPath();
        assertTrue(Robolectric.buildActivity(ClipTextViewerActivity.class,
                textIntent(context, path, "text:plain")).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(ClipTextViewerActivity.class,
                textIntent(context, path, "text:PLAIN:loose")).setup().get().isFinishing());
    }

    /** A clip of two image files shows as a grid of them (and its summary row); a tapped image opens the media viewer over both. */
    @Test
    public void tappedImageOfAFilesClipOpensTheMediaViewer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> paths = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            File file = new File(context.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getPath());
        }
        UpsertClipResult added = (UpsertClipResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                AppGlobals.getClipManager().upsert(new Clip(new ClipSource(null, null, null, null), ClipboardKt.newClipContentFromFilePaths(paths)), c));
        Intent opened = new Intent(context, ClipDetailActivity.class).putExtra("extra_history_id", added.getBundle().getSummary().getId());
        ClipDetailActivity detail = Robolectric.buildActivity(ClipDetailActivity.class, opened).setup().get();
        Await.until(() -> detail.getRenderer().previewView != null && grid(detail.getRenderer().previewView) != null
                && grid(detail.getRenderer().previewView).getAdapter().getItemCount() == 3);
        RecyclerView images = grid(detail.getRenderer().previewView);
        images.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        images.layout(0, 0, 1080, 1920);
        images.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent viewer = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(ClipMediaViewerActivity.class.getName(), viewer.getComponent().getClassName());

        ClipMediaViewerActivity activity = Robolectric.buildActivity(ClipMediaViewerActivity.class, viewer).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("b.png", activity.getBinding4().titleView.getText().toString());
        assertEquals("2/2", activity.getBinding4().pageIndicator.getText().toString());
        assertEquals(2, activity.getBinding4().pager.getAdapter().getItemCount());

        // A session that is gone: the code's own answer is to close.
        Intent none = new Intent(context, ClipMediaViewerActivity.class).putExtra("extra_session", "gone");
        assertTrue(Robolectric.buildActivity(ClipMediaViewerActivity.class, none).setup().get().isFinishing());
    }

    @Test
    public void pdfViewerReportsAFileThatIsNoPdf() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClipPdfViewerActivity.class)
                .putExtra("extra_path", file("bad.pdf", "not a pdf").getPath()).putExtra("extra_name", "bad.pdf");
        Activity activity = Robolectric.buildActivity(ClipPdfViewerActivity.class, intent).setup().get();
        Await.until(activity::isFinishing);
        assertEquals(activity.getString(R.string.operation_failed), ShadowToast.getTextOfLatestToast());
    }

    /** A text file clip's detail offers "Quick look", which opens the text viewer on the file. */
    @Test
    public void quickLookOnAFileClipOpensTheTextViewer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String path = file("plan.txt", "monday: dentist\ntuesday: gym").getPath();
        UpsertClipResult added = (UpsertClipResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                AppGlobals.getClipManager().upsert(new Clip(new ClipSource(null, null, null, null), ClipboardKt.newClipContentFromFilePath(path)), c));
        Intent opened = new Intent(context, ClipDetailActivity.class).putExtra("extra_history_id", added.getBundle().getSummary().getId());
        ClipDetailActivity detail = Robolectric.buildActivity(ClipDetailActivity.class, opened).setup().get();
        String quickLook = context.getString(R.string.quick_look);
        Await.until(() -> shown(detail.getWindow().getDecorView(), quickLook) != null);
        shown(detail.getWindow().getDecorView(), quickLook).performClick();
        Intent viewer = Shadows.shadowOf(detail).getNextStartedActivity();

        // Its Share hands the file on through the app's file provider.
        shown(detail.getWindow().getDecorView(), context.getString(R.string.share)).performClick();
        Await.until(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        Intent chooser = Shadows.shadowOf(detail).getNextStartedActivity();
        android.net.Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://app.welrizo.v1.FileProvider/cache/plan.txt", String.valueOf(stream));

        assertEquals(ClipTextViewerActivity.class.getName(), viewer.getComponent().getClassName());
        ClipTextViewerActivity activity = Robolectric.buildActivity(ClipTextViewerActivity.class, viewer).setup().get();
        android.view.ViewGroup container = activity.getBinding6().contentContainer;
        ClipDocumentPreview preview = (ClipDocumentPreview) container.getChildAt(container.getChildCount() - 1);
        Await.until(() -> preview.adapter.getItemCount() > 0);
        assertTrue(preview.adapter.list.toString().contains("tuesday: gym"));
    }

    private static RecyclerView grid(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = grid(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view under root whose text is the given text, or null. */
    private static android.view.View shown(android.view.View root, String text) {
        if (root.getVisibility() != android.view.View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = shown(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
