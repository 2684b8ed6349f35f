/*
 * Dismiss listener that tears down a list dialog when it closes. It cancels the loading job,
 * detaches the RecyclerView's adapter and unregisters a lifecycle observer from the activity.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

import kotlinx.coroutines.Job;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerDismissListener implements DialogInterface.OnDismissListener {
    public final Job loader;
    public final LayoutHolder binding;
    public final BindingHost activity;
    public final LifecycleObserver observer;

    public RecyclerDismissListener(Job loader, LayoutHolder binding, BindingHost activity, LifecycleObserver observer) {
        this.loader = loader;
        this.binding = binding;
        this.activity = activity;
        this.observer = observer;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The job is cancelled before the adapter is detached.
        this.loader.cancel(null);
        ((RecyclerView) this.binding._root).setAdapter(null);
        // Without this removal, the observer would stay registered on the activity's lifecycle
        // after the dialog is gone.
        this.activity.getLifecycle().removeObserver(this.observer);
    }
}
