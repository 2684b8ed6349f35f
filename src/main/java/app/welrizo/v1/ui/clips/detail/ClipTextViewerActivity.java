/*
 * Shows a text or office document from the "extra_path" extra in a ClipDocumentPreview. The
 * "extra_kind" extra is parsed into a preview source: a TextPreviewSource for a matching
 * ClipTextKind, or a RenderPreviewSource for a matching OfficeKind. Without a path or a source the
 * activity closes. Otherwise it sets the title and connects the back button, the mode toggle and
 * the open-with, markdown-mode and unreadable callbacks to the preview. It then adds the preview
 * to the content container and finally hands it the path and the source.
 */
package app.welrizo.v1.ui.clips.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.welrizo.sdk.ClipTextKind;
import app.welrizo.v1.R;

import java.util.Iterator;
import java.util.List;

import unnamed.BaseAppActivity;
import unnamed.BindingFactory;
import unnamed.BitmapSource;
import unnamed.CameraQuirkTask;
import unnamed.ClipDocumentPreview;
import unnamed.ClipViewerCallback;
import unnamed.CollectionUtils;
import unnamed.DocumentBinding;
import unnamed.EmptyDm6Subclass;
import unnamed.TextPreviewSource;
import unnamed.MultiLambda;
import unnamed.OfficeKind;
import unnamed.StringUtils;
import unnamed.SeekableDataInput;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.TaskDispatcher2;
import unnamed.RenderPreviewSource;
import unnamed.ViewDragCallback;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class ClipTextViewerActivity extends unnamed.BaseAppActivity<EmptyDm6Subclass> {

    public static final SeekableDataInput[] properties;
    public static final Companion helper;

    static {
        SeekableDataInput[] props = new SeekableDataInput[1];
        props[0] = new SyntheticJavaPropertyReference(
            ClipTextViewerActivity.class,
            "binding",
            "getBinding()Lapp/welrizo/v1/databinding/ActivityClipTextViewerBinding;",
            0
        );
        properties = props;
        helper = new Companion();
    }

    public final ViewResolver bindingDelegate;

    public ClipTextViewerActivity() {
        super(R.layout.activity_clip_text_viewer);
        this.bindingDelegate = new ViewResolver(new BindingFactory((byte) 16), (byte) 0);
    }

    @Override
    public final void onContentCreated(Bundle savedInstanceState) {
        super.onContentCreated(savedInstanceState);

        Intent intent = this.getIntent();
        String path = intent.getStringExtra("extra_path");
        String kindString = intent.getStringExtra("extra_kind");

        BitmapSource source = null;

        // The kind is "text:<ClipTextKind>[:strict]" or "office:<OfficeKind>"
        if (kindString != null) {
            List parts = StringUtils.split(kindString, new char[]{':'}, 6);
            // The second part is the kind name. When it is absent, no source is built and the
            // activity closes.
            String kindName = (String) CollectionUtils.getOrNull(1, parts);

            boolean sourceValid;
            if (kindName != null) {
                String first = (String) parts.get(0);
                boolean isTextPrefix = ViewDragCallback.areEqual(first, "text");
                boolean isTwoParts = parts.size() == 2;
                // A "text" prefix accepts exactly two parts, or three when the third is "strict".
                // So "text:K" and "text:K:strict" pass, while "text:K:other" does not.
                if (isTextPrefix) {
                    if (isTwoParts) {
                        sourceValid = true;
                    } else if (parts.size() == 3 && ViewDragCallback.areEqual(parts.get(2), "strict")) {
                        sourceValid = true;
                    } else {
                        sourceValid = false;
                    }
                } else {
                    sourceValid = false;
                }

                if (sourceValid) {
                    ClipTextKind found = null;
                    // Finds the kind by comparing each entry's name() with the second part. No
                    // match leaves source null.
                    Iterator it = ClipTextKind.getEntries().iterator();
                    while (it.hasNext()) {
                        Object candidate = it.next();
                        ClipTextKind kind = (ClipTextKind) candidate;
                        String name = kind.name();
                        if (ViewDragCallback.areEqual(name, kindName)) {
                            found = kind;
                            break;
                        }
                    }

                    if (found != null) {
                        source = new TextPreviewSource(found);
                    }
                } else {
                    // Reached for any prefix other than a valid text form, including "text" with a
                    // bad suffix. Only "office" with exactly two parts passes here, so
                    // "office:K:strict" is rejected.
                    if (!ViewDragCallback.areEqual(parts.get(0), "office")) {
                        sourceValid = false;
                    } else if (parts.size() == 2) {
                        sourceValid = true;
                    } else {
                        sourceValid = false;
                    }

                    if (sourceValid) {
                        OfficeKind found = null;
                        Iterator it = OfficeKind.ENTRIES.iterator();
                        while (it.hasNext()) {
                            Object candidate = it.next();
                            OfficeKind kind = (OfficeKind) candidate;
                            String name = kind.name();
                            if (ViewDragCallback.areEqual(name, kindName)) {
                                found = kind;
                                break;
                            }
                        }

                        if (found != null) {
                            source = new RenderPreviewSource(found);
                        }
                    }
                }
            }
        }

        boolean shouldFinish;
        if (path == null || path.length() == 0) {
            shouldFinish = true;
        } else if (source == null) {
            shouldFinish = true;
        } else {
            shouldFinish = false;
        }

        if (shouldFinish) {
            this.finish();
            return;
        }

        String mimeType = intent.getStringExtra("extra_mime_type");
        String mime = mimeType == null ? "*/*" : mimeType;
        String name = intent.getStringExtra("extra_name");

        this.getBinding6().titleView.setText(name == null ? "" : name);

        ViewUtils.setThrottledClickListener(
            this.getBinding6().backButton,
            500L,
            new ClipViewerCallback(this, (byte) 0)
        );

        ClipDocumentPreview preview = new ClipDocumentPreview(this);
        preview.setOnOpenWith(new TaskDispatcher2(this, path, mime, (byte) 6));
        preview.setOnMarkdownModeChanged(new ClipViewerCallback(this, (byte) 1));
        preview.setOnUnreadable(new CameraQuirkTask(this, (byte) 19));
        // Selections on the top bar's mode toggle go to a MultiLambda built around the preview.
        this.getBinding6().modeToggle.setOnModeSelected(new MultiLambda(preview, (byte) 18)::invoke);
        this.getBinding6().contentContainer.addView(preview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Called last, after every callback is attached and the preview is in the layout, so
        // anything setContent triggers finds its handlers already set.
        preview.setContent(path, source);
    }

    @Override
    public final View getInsetRootView() {
        return this.getBinding6().root;
    }

    @Override
    public final boolean usesEdgeToEdge() {
        return true;
    }

    @Override
    public final View getTopInsetView() {
        return this.getBinding6().topBar;
    }

    public final DocumentBinding getBinding6() {
        SeekableDataInput property = properties[0];
        Object binding = this.bindingDelegate.getValue(this, property);
        return (DocumentBinding) binding;
    }

    /**
     * The class's companion object; it holds no state.
     */
    public static final class Companion {
    }
}
