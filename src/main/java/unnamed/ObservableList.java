/*
 * Holds the list currently shown through a TaggedAdapter, along with a read-only view of it.
 * setList counts each call in generation and applies the simple cases directly: a null list
 * reports all items removed, and a first list reports them all inserted. Replacing one list with
 * another goes to a ListDiffTask on the executor, together with the captured generation.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class ObservableList {
    public static final Scheduler defaultScheduler = new Scheduler();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final BinderWrapper executor;
    public final TaggedAdapter listUpdateCallback;
    public List list;
    public final Scheduler scheduler;
    public List previousList;
    public int generation;

    public ObservableList(TaggedAdapter taggedAdapter, BinderWrapper binderWrapper) {
        // Starts as an empty read-only view so the first change has a non-null previous list to
        // report.
        this.previousList = Collections.EMPTY_LIST;
        this.listUpdateCallback = taggedAdapter;
        this.executor = binderWrapper;
        this.scheduler = defaultScheduler;
    }

    /**
     * Walks the listener list, which is copy-on-write so it can change during the walk.
     */
    public final void notifyListeners(List list) {
        for (ListPairConsumer listener : (CopyOnWriteArrayList<ListPairConsumer>) this.listeners) {
            listener.getClass();
        }
    }

    public final void setList(List list) {
        final int i = this.generation + 1;
        this.generation = i;
        final List list2 = this.list;
        // Passing the list already held changes nothing beyond the generation count.
        if (list != list2) {
            final List list3 = this.previousList;
            final TaggedAdapter taggedAdapter = this.listUpdateCallback;
            if (list == null) {
                // Clearing reports every old position as removed through setSpacing(0, size).
                int size = list2.size();
                this.list = null;
                this.previousList = Collections.EMPTY_LIST;
                taggedAdapter.setSpacing(0, size);
                notifyListeners(list3);
                return;
            }
            // The first list needs no diff; all of its items are reported as inserted from
            // position 0.
            if (list2 == null) {
                this.list = list;
                this.previousList = Collections.unmodifiableList(list);
                taggedAdapter.setDimensions(0, list.size());
                notifyListeners(list3);
            } else {
                ((ExecutorService) this.executor.value).execute(new ListDiffTask(this, list2, list, i));
            }
        }
    }
}
