/*
 * Shows a PDF given by the "extra_path" extra and closes at once when the path is missing or
 * empty. The title comes from "extra_name". The page view is a PrefetchRecyclerView built in code:
 * it is padded, given a failure listener and placed in the content container. Its load task is
 * then queued on its own executor.
 */
package app.welrizo.v1.ui.clips.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.welrizo.v1.R;

import unnamed.BaseAppActivity;
import unnamed.BindingFactory;
import unnamed.CameraUtils;
import unnamed.EmptyDm6Subclass;
import unnamed.MultiTaskRunnable;
import unnamed.PagesBinding;
import unnamed.PdfActionListener;
import unnamed.PrefetchRecyclerView;
import unnamed.RoundingUtils;
import unnamed.SeekableDataInput;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class ClipPdfViewerActivity extends BaseAppActivity<EmptyDm6Subclass> {

    public static final SeekableDataInput[] properties;
    public static final CameraUtils cameraUtils;

    static {
        SyntheticJavaPropertyReference ref = new SyntheticJavaPropertyReference(
                ClipPdfViewerActivity.class, "binding", "getBinding()Lapp/welrizo/v1/databinding/ActivityClipPdfViewerBinding;", 0);
        // Holds the one property reference that getBinding5 passes to bindingDelegate to look up
        // the binding.
        properties = new SeekableDataInput[]{ref};
        cameraUtils = new CameraUtils();
    }

    public final ViewResolver bindingDelegate;

    public ClipPdfViewerActivity() {
        super(R.layout.activity_clip_pdf_viewer);
        bindingDelegate = new ViewResolver(new BindingFactory((byte) 15), (byte) 0);
    }

    @Override
    public final void onContentCreated(Bundle savedInstanceState) {
        super.onContentCreated(savedInstanceState);

        String path = getIntent().getStringExtra("extra_path");
        if (path == null || path.length() == 0) {
            finish();
            return;
        }

        TextView nameView = getBinding5().titleView;
        String name = getIntent().getStringExtra("extra_name");
        nameView.setText(name == null ? "" : name);

        ViewUtils.setThrottledClickListener(getBinding5().backButton, 500L, new PdfActionListener(this, (byte) 0));

        PrefetchRecyclerView pdfView = new PrefetchRecyclerView(this);
        // Adds 12 dp of padding on each side, converted with the screen density. At density 3.0
        // this is 36 px.
        int padding = RoundingUtils.round(12.0f * pdfView.getResources().getDisplayMetrics().density);
        pdfView.setPadding(padding, padding, padding, padding);
        // The failure listener is attached before the load task is queued, so it is in place
        // before any loading starts.
        pdfView.setOnFailed(new PdfActionListener(this, (byte) 1));
        getBinding5().contentContainer.addView(pdfView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // Load the document only once
        if (pdfView.source == null && !pdfView.released) {
            // source is set before the task is queued, so a second pass over this check
            // queues nothing more.
            pdfView.source = path;
            MultiTaskRunnable loadTask = new MultiTaskRunnable(pdfView, path, (byte) 13);
            pdfView.executor.execute(loadTask);
        }
    }

    @Override
    public final View getInsetRootView() {
        return getBinding5().root;
    }

    @Override
    public final boolean usesEdgeToEdge() {
        return true;
    }

    @Override
    public final View getTopInsetView() {
        return getBinding5().topBar;
    }

    public final PagesBinding getBinding5() {
        SeekableDataInput property = properties[0];
        Object binding = bindingDelegate.getValue(this, property);
        return (PagesBinding) binding;
    }
}
