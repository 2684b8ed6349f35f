/*
 * Shows a preview for a clip history item and tracks an overlay view that it can remove. The
 * constructor builds a coroutine scope on the immediate dispatcher from a SupervisorJob.
 * showPreview opens a URL preview or launches ClipAppCoroutine in that scope, and each of these
 * paths then calls the dismiss listener. dismiss removes the tracked view from its window manager
 * and drops both references.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.ClipPreviewItem;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;

public final class ClipPreviewPopup {

    public final ContextScope scope;

    public final Action dismissListener;

    public final AutoCloseController host;

    public WindowManager windowManager;

    public View view;

    public android.widget.PopupWindow popup;

    public AutoCloseable closeable;

    public ClipPreviewPopup(
            Action dismiss,
            AutoCloseController host) {

        ContextScope uiScope = DispatcherScopes.uiScope;
        host.getClass();
        uiScope.getClass();
        this.dismissListener = dismiss;
        this.host = host;
        Job job = uiScope.coroutineContext.get(Job.Key);
        // If the shared UI scope carries no Job, the supervisor gets a fresh root Job as its
        // parent and is not tied to the UI scope's lifetime.
        Job parent = job == null ? JobKt.Job(null) : job;
        CompletableJob call = SupervisorKt.SupervisorJob(parent);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        this.scope = new ContextScope(call.plus(DispatcherHolder.immediate));
    }

    public final void dismiss() {
        View view = this.view;
        if (view != null) {
            ViewManager manager = this.windowManager;
            if (manager != null) {
                manager.removeView(view);
            }

            // Both fields are cleared only when a view was present, so calling dismiss again does
            // nothing.
            this.view = null;
            this.windowManager = null;
        }
    }

    public final void showPreview(Context context, ClipHistoryItem item) {
        context.getClass();
        item.getClass();
        ClipPreviewItem preview = ClipUtilsKt.firstPreview(item);
        Action action = this.dismissListener;
        if (preview != null) {
            LruCache sizeCache = ClipPreviewExtKt.sizeCache;
            // Only a Url preview with a non-null inner value opens the URL preview; other preview
            // kinds skip this branch.
            if ((!(preview instanceof ClipPreviewItem.Url) ? null : ((ClipPreviewItem.Url)preview).getInner()) != null) {
                ClipShareUtilsKt.openUrlPreview(context, item);
                action.invoke();
            }
        }

        // This check runs independently of the URL branch, so an item that matches both takes both
        // paths and invokes the listener each time.
        if (ClipUtilsKt.isSinglePreview(item)) {
            ClipAppCoroutine task = new ClipAppCoroutine(item, context, null, (byte)25);
            CoroutineLauncher.launch(this.scope, null, null, task, 3);
            action.invoke();
        }

    }
}
