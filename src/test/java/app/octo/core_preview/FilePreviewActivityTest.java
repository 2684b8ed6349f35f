package app.octo.core_preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.octo.core_preview.activity.FilePreviewActivity;
import app.octo.core_preview.fragment.DefaultPreviewFragment;
import app.octo.core_preview.fragment.ImagePreviewFragment;
import app.octo.core_preview.fragment.TxtPreviewFragment;
import app.welrizo.v1.R;

import entity.FileEntry;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FilePreviewActivityTest {

    private static Intent intentWith(ArrayList<FileEntry> files) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilePreviewActivity.class);
        intent.putParcelableArrayListExtra("bundle_data_list", files);
        return intent;
    }

    private static File file(String name, String text) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }

    @Test
    public void opensOnePagePerFileChosenByContentType() throws IOException {
        ArrayList<FileEntry> files = new ArrayList<>();
        files.add(new FileEntry(file("note.txt", "milk and eggs\nbread 2x").getPath(), "text/plain"));
        files.add(new FileEntry(file("photo.png", "png").getPath(), "image/png"));
        files.add(new FileEntry(file("archive.zip", "zip").getPath(), "application/zip"));

        ActivityController<FilePreviewActivity> controller =
                Robolectric.buildActivity(FilePreviewActivity.class, intentWith(files)).setup();
        ShadowLooper.idleMainLooper();
        FilePreviewActivity activity = controller.get();

        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getItemCount());
        TextView indicator = activity.findViewById(R.id.tvIndicator);
        assertEquals("1/3", indicator.getText().toString());

        List<Fragment> pages = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            pages.add(fragment);
        }
        assertTrue(pages.get(0) instanceof TxtPreviewFragment);
        TextView content = activity.findViewById(R.id.tvContent);
        assertEquals("milk and eggs\nbread 2x", content.getText().toString());

        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals("3/3", indicator.getText().toString());
        boolean image = false;
        boolean other = false;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            image |= fragment instanceof ImagePreviewFragment;
            other |= fragment instanceof DefaultPreviewFragment;
        }
        assertTrue(image);
        assertTrue(other);
    }

    /** A file gone from disk gets no page; the image controls follow the pages shown, not the list given. */
    @Test
    public void imageControlsFollowThePagesLeftAfterAMissingFile() throws IOException {
        ArrayList<FileEntry> files = new ArrayList<>();
        files.add(new FileEntry(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getPath(), "image/png"));
        files.add(new FileEntry(file("note.txt", "hello").getPath(), "text/plain"));
        files.add(new FileEntry(file("photo.png", "png").getPath(), "image/png"));

        FilePreviewActivity activity = Robolectric.buildActivity(FilePreviewActivity.class, intentWith(files)).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ivBack).getVisibility());
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivBack).getVisibility());
    }

    @Test
    public void keepsItsPagesWhenRecreated() throws IOException {
        ArrayList<FileEntry> files = new ArrayList<>();
        files.add(new FileEntry(file("note.txt", "hello").getPath(), "text/plain"));
        files.add(new FileEntry(file("photo.png", "png").getPath(), "image/png"));

        ActivityController<FilePreviewActivity> controller =
                Robolectric.buildActivity(FilePreviewActivity.class, intentWith(files)).setup();
        controller.recreate();
        ShadowLooper.idleMainLooper();
        FilePreviewActivity activity = controller.get();
        assertFalse(activity.isFinishing());
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.viewPager)).getAdapter().getItemCount());
    }

    @Test
    public void emptyListFinishes() {
        FilePreviewActivity activity =
                Robolectric.buildActivity(FilePreviewActivity.class, intentWith(new ArrayList<>())).setup().get();
        assertTrue(activity.isFinishing());
    }
}
