/*
 * Runs one of several deferred tasks chosen by the mode byte, with the three Object fields holding
 * that task's arguments, cast differently per mode. Mode 0 delivers an executor result to a
 * callback. Modes 5 and 6 handle paging and preview updates for ClipsFragment's list. Mode 14 runs
 * a DelegateTask unless a flag is set and reports the outcome to a completer. Any other mode does
 * nothing.
 */
package unnamed;

import android.util.Size;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import app.welrizo.v1.ui.clips.ClipsFragment;

import com.taldadex.app.ui.widget.RecyclerViewImplementsContextMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class ClipTaskRunnable implements Runnable {
    /**
     * Only 0, 5, 6 and 14 do anything, and the three fields must hold the types that mode casts
     * them to, or run throws ClassCastException.
     */
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClipTaskRunnable(Object first, Object second, Object third, byte b) {
        this.mode = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        boolean z = true;
        int i = 0;
        // The mode selects which deferred task this runnable carries out.
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) this.first;
                ExecutorCallbackHolder executorCallbackHolder = (ExecutorCallbackHolder) this.second;
                List list = (List) this.third;
                // A non-null Throwable wins, so the list is ignored and only onError is called.
                if (th != null) {
                    executorCallbackHolder.callback.onError(th);
                    return;
                } else {
                    executorCallbackHolder.callback.onSuccess(list);
                    return;
                }
            case 5:
                ContextMenuPreviewHolder contextMenuPreviewHolder = (ContextMenuPreviewHolder) this.first;
                ClipsFragment clipsFragment = (ClipsFragment) this.second;
                String str4 = (String) this.third;
                ClipsFragment.Companion clipsTag = ClipsFragment.Companion;
                RecyclerViewImplementsContextMenu listView = contextMenuPreviewHolder.recyclerView3;
                // Loads the next page once the list can no longer scroll down.
                if (!listView.canScrollVertically(1)) {
                    // Reuses the page loader's current generation value and the fragment's current
                    // search query.
                    clipsFragment.loadPage(clipsFragment.pageLoader.generation, str4, clipsFragment.searchQuery, true, false);
                    return;
                }
                return;
            case 6:
                ClipsFragment clipsFragment2 = (ClipsFragment) this.first;
                RecyclerView recyclerView = (RecyclerViewImplementsContextMenu) this.second;
                ContextMenuPreviewHolder contextMenuPreviewHolder2 = (ContextMenuPreviewHolder) this.third;
                ClipsFragment.Companion clipsTag2 = ClipsFragment.Companion;
                // When the fragment's view is null, no list or preview work is done.
                if (clipsFragment2.getView() != null) {
                    RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                    if (itemAnimator != null) {
                        // Waits for running item animations before updating the preview.
                        ActionRunnable listener = new ActionRunnable(clipsFragment2, contextMenuPreviewHolder2, (byte) 0);
                        if (!itemAnimator.isRunning()) {
                            listener.onAnimationsFinished();
                            return;
                        } else {
                            // This overload registers the listener to be called once the running
                            // animations finish.
                            itemAnimator.isRunning(listener);
                            return;
                        }
                    }
                    // Without an item animator there is nothing to wait for, so the scroll step
                    // runs directly.
                    ClipsFragment.Companion.scrollToTopIfSingleRow(contextMenuPreviewHolder2);
                    return;
                }
                return;
            case 14:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                CompleterHandle completerHandle3 = (CompleterHandle) this.second;
                DelegateTask delegateTask = (DelegateTask) this.third;
                // When the flag is already set, the task is skipped and the completer is never
                // notified.
                if (atomicBoolean.get()) {
                    return;
                }
                // Any Throwable from the task, errors included, goes to onFailure, while success
                // completes with null.
                try {
                    delegateTask.invoke();
                    completerHandle3.onSuccess(null);
                    return;
                } catch (Throwable th3) {
                    completerHandle3.onFailure(th3);
                    return;
                }
            default:
                return;
        }
    }
}
