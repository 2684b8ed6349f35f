/*
 * Bundles a target, an argument and a kind byte so that one Runnable class can carry several
 * deferred tasks; run() switches on the kind and casts target and argument to the types that kind
 * expects. Kinds 13 and 14 work as a pair: 13 opens a PDF and measures its pages, then posts a new
 * kind-14 instance through the same view to apply the result. Kinds that match no case do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.hardware.camera2.CameraCaptureSession;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupMenu;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.settings.AppWhitelistActivity;
import app.welrizo.v1.ui.settings.CloudSyncActivity;
import app.welrizo.v1.ui.widget.ZoomableImageView;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiTaskRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The constructor does not check that target and argument suit the kind, so a mismatched
        // pair fails here with a ClassCastException.
        switch (this.kind) {
            case 2:
                AppWhitelistActivity appWhitelistActivity = (AppWhitelistActivity) this.target;
                PopupMenu popupMenu = (PopupMenu) this.argument;
                appWhitelistActivity.updateMenuChecks(popupMenu);
                return;
            case 3:
                ((CaptureCallbackHolder) this.target).callback.onCaptureSequenceAborted((CameraCaptureSession) this.argument, -1);
                return;
            case 8:
                ((androidx.core.util.Consumer) this.target).accept((OperationResult) this.argument);
                return;
            case 11:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.target;
                ViewActionCallback viewActionCallback = (ViewActionCallback) this.argument;
                // The callback receives false only while the flag is still unset; once the flag is
                // true, nothing is called.
                if (!atomicBoolean.get()) {
                    viewActionCallback.invoke(Boolean.FALSE);
                    return;
                }
                return;
            case 12:
                ZoomableImageView zoomableImageView = (ZoomableImageView) this.target;
                ClipDetailView clipDetailView = (ClipDetailView) this.argument;
                Drawable drawable = zoomableImageView.getDrawable();
                // With no drawable, or no listener, nothing is reported; an 800x600 drawable
                // reports invoke(800, 600).
                if (drawable != null) {
                    BinaryFunction binaryFunction = clipDetailView.onMediaDimensionsChanged;
                    if (binaryFunction != null) {
                        binaryFunction.invoke(Integer.valueOf(drawable.getIntrinsicWidth()), Integer.valueOf(drawable.getIntrinsicHeight()));
                        return;
                    }
                    return;
                }
                return;
            case 13:
                PrefetchRecyclerView prefetchRecyclerView = (PrefetchRecyclerView) this.target;
                String str = (String) this.argument;
                // Height-to-width ratio of each page, or a failure marker if the document can't be read.
                Object pageRatios;
                try {
                    // The descriptor is opened read-only; if the PdfRenderer constructor throws,
                    // the descriptor is closed before rethrowing so it is not left open.
                    ParcelFileDescriptor open = ParcelFileDescriptor.open(new File(str), ParcelFileDescriptor.MODE_READ_ONLY);
                    PdfRenderer pdfRenderer;
                    try {
                        pdfRenderer = new PdfRenderer(open);
                    } catch (Throwable th) {
                        open.close();
                        throw th;
                    }
                    // The descriptor and renderer stay open in the view's cache after this method
                    // returns; only the individual pages are closed here.
                    prefetchRecyclerView.cache = new PdfRendererHolder(Objects.requireNonNull(open), pdfRenderer);
                    // The page count is capped at 2000 before the range is built, so huge
                    // documents are only partly measured.
                    IntRange2 pageRange = MathUtils.range(0, Math.min(pdfRenderer.getPageCount(), 2000));
                    ArrayList ratios = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pageRange, 10));
                    IntRangeIterator pageIterator = (IntRangeIterator) pageRange.iterator();
                    while (pageIterator.hasMore) {
                        PdfRenderer.Page page = pdfRenderer.openPage(pageIterator.nextInt());
                        float ratio;
                        try {
                            // A zero-width page yields 1.0 instead of dividing by zero; a 612x792
                            // page yields 792/612 ≈ 1.294.
                            ratio = page.getWidth() > 0 ? (float) page.getHeight() / page.getWidth() : 1.0F;
                        } catch (Throwable th) {
                            // On failure the page is closed and the error rethrown; on success it
                            // is closed just below before the ratio is stored.
                            kotlin.jdk7.AutoCloseableKt.closeFinally(page, th);
                            throw th;
                        }
                        kotlin.jdk7.AutoCloseableKt.closeFinally(page, null);
                        ratios.add(Float.valueOf(ratio));
                    }
                    pageRatios = ratios;
                } catch (Throwable th) {
                    pageRatios = new FailureResult(th);
                }
                // A failure becomes null, which kind 14 treats like an empty result.
                List loadedRatios = (List) (!(pageRatios instanceof FailureResult) ? pageRatios : null);
                // The result is not applied here; the kind-14 runnable posted on the same view
                // applies it.
                prefetchRecyclerView.post(new MultiTaskRunnable(prefetchRecyclerView, loadedRatios, (byte) 14));
                return;
            case 14:
                PrefetchRecyclerView prefetchRecyclerView2 = (PrefetchRecyclerView) this.target;
                List list = (List) this.argument;
                // If the view was released in the meantime, the result is dropped.
                if (prefetchRecyclerView2.released) {
                    return;
                }
                // Only a non-empty list replaces the ratios and refreshes the adapter; null or
                // empty takes the failure path.
                if (list != null && !list.isEmpty()) {
                    prefetchRecyclerView2.aspectRatios = list;
                    PageAdapter adapter2 = prefetchRecyclerView2.getAdapter();
                    if (adapter2 != null) {
                        adapter2.refresh();
                        return;
                    }
                    return;
                }
                // hasLoaded is set before onFailed runs, so a later run of this path sees it and
                // skips the callback.
                if (prefetchRecyclerView2.hasLoaded) {
                    return;
                }
                prefetchRecyclerView2.hasLoaded = true;
                Function1 onFailed = prefetchRecyclerView2.onFailed;
                if (onFailed != null) {
                    onFailed.invoke(Boolean.FALSE);
                    return;
                }
                return;
            case 15:
                ClipsFragment clipsFragment = (ClipsFragment) this.target;
                View view = (EditText) this.argument;
                // Focus and keyboard are requested only when the view model reports ready;
                // otherwise the runnable does nothing.
                if (clipsFragment.requireViewModel().isReady()) {
                    view.requestFocus();
                    // The service lookup may return null or an unexpected type, hence the
                    // instanceof check before use.
                    Object systemService = view.getContext().getSystemService("input_method");
                    InputMethodManager inputManager = null;
                    if (systemService instanceof InputMethodManager) {
                        inputManager = (InputMethodManager) systemService;
                    }
                    if (inputManager != null) {
                        inputManager.showSoftInput(view, 0);
                        return;
                    }
                    return;
                }
                return;
            case 16:
                ClipsFragment clipsFragment2 = (ClipsFragment) this.target;
                String str2 = (String) this.argument;
                // The fragment may have been detached, or its view destroyed, since this was
                // posted, so loading is skipped then. The generation and search query are read at
                // run time, not at post time.
                if (clipsFragment2.isAdded() && clipsFragment2.getView() != null) {
                    clipsFragment2.loadPage(clipsFragment2.pageLoader.generation, str2, clipsFragment2.searchQuery, true, false);
                    return;
                }
                return;
            case 17:
                EditText editText = (EditText) this.target;
                CloudSyncActivity cloudSyncActivity = (CloudSyncActivity) this.argument;
                editText.requestFocus();
                // The class-based lookup can return null, in which case only focus is requested.
                InputMethodManager inputMethodManager = cloudSyncActivity.getSystemService(InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 0);
                    return;
                }
                return;
            case 24:
                NamedThreadFactory2 namedThreadFactory2 = (NamedThreadFactory2) this.target;
                Runnable runnable2 = (Runnable) this.argument;
                // Priority and the optional StrictMode policy are applied to the current thread
                // first, so the wrapped runnable executes under them; the policy is left unchanged
                // when null.
                android.os.Process.setThreadPriority(namedThreadFactory2.mode);
                StrictMode.ThreadPolicy threadPolicy = namedThreadFactory2.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                return;
            default:
                return;
        }
    }
}
