package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Multi-kind class; the kinds written here are ClipFileThumbnailView's load handles:
 * kind 10 raises the flag a posted task checks, kind 11 clears the Glide load of a view.
 */
public final class SearchRequest implements LoadHandle {
    public final byte kind;
    public final Object target;

    public SearchRequest(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 10:
                ((AtomicBoolean) this.target).set(true);
                return;
            case 11:
                View view = (View) this.target;
                try {
                    // Glide.with can throw when the view's host is gone, as in cancelPendingLoad.
                    com.bumptech.glide.Glide.with(view).clear(view);
                } catch (Throwable ignored) {
                }
                return;
            default:
                return;
        }
    }
}
