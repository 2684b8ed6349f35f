package unnamed;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerDismissListener implements DialogInterface.OnDismissListener {
    public final ErrorReportingCallback loader;
    public final LayoutHolder binding;
    public final BindingHost activity;
    public final ActivityObserver observer;

    public RecyclerDismissListener(ErrorReportingCallback loader, LayoutHolder binding, BindingHost activity, ActivityObserver observer) {
        this.loader = loader;
        this.binding = binding;
        this.activity = activity;
        this.observer = observer;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.loader.setCallback(null);
        ((RecyclerView) this.binding._root).setAdapter(null);
        this.activity.lifecycle.removeObserver(this.observer);
    }
}
