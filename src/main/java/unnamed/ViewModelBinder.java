/*
 * Joins a clip history adapter and a bindable view model into one ConcatAdapter, with history
 * first. It registers an observer on the history adapter's listener list. Events are forwarded to
 * the view model through dispatch.
 */
package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;

import java.util.ArrayList;

public final class ViewModelBinder {
    public final BindableViewModel viewModel;
    public final ConcatAdapter holder;

    public ViewModelBinder(ClipHistoryAdapter clipHistoryAdapter, BindableViewModel bindableViewModel) {
        this.viewModel = bindableViewModel;
        new ArrayList(0);
        new ArrayList(0);
        // ConcatAdapter shows child adapters in the order they are added, so history rows come
        // before the view model's rows.
        this.holder = new ConcatAdapter();
        this.holder.addAdapter(clipHistoryAdapter);
        this.holder.addAdapter(bindableViewModel);
        ClipHistoryObserver observer = new ClipHistoryObserver(this);
        // Creates the list if absent, adds the observer unless contains finds it, and writes the
        // list back so that a newly created list is the one the adapter holds.
        ArrayList list = clipHistoryAdapter.listeners;
        if (list == null) {
            list = new ArrayList();
        }
        if (!list.contains(observer)) {
            list.add(observer);
        }
        clipHistoryAdapter.listeners = list;
    }

    public final void dispatch(ViewModelEvent viewModelEvent) {
        this.viewModel.handle(viewModelEvent);
    }
}
