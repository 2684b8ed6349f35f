/*
 * Lets the user reorder the clips of one folder by dragging rows in a RecyclerView; the folder
 * comes from the "extra_folder_id" extra. onContentCreated connects a ReorderAdapter and an
 * ItemTouchHelper to the list and observes the HistoryLoader view model's items and loading state.
 * It asks the view model to refresh only when the view model's folder path changes. moveItem turns
 * the adapter's order around one position into a FolderItemMove, applies it to the view model's
 * item list at once, bumps its update counter and hands the move to a background coroutine.
 * loadFolders is reached from onCloseRequested and launches its coroutine at most once per
 * instance.
 */
package app.welrizo.v1.ui.clips;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.view.View;

import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BaseAppActivity;
import unnamed.ClickAction;
import unnamed.ClipHelpers;
import unnamed.ClipItemData;
import unnamed.ClipPreviewActionHandler;
import unnamed.ClipsBulkDeleteContinuation;
import unnamed.CoroutineLauncher;
import unnamed.DialogActionHandler;
import unnamed.DispatcherScopes;
import kotlin.collections.EmptyList;
import androidx.recyclerview.widget.ItemTouchHelper;
import unnamed.FolderItemMove;
import unnamed.FolderReorderBinding;
import unnamed.FolderReorderCoroutine;
import unnamed.HistoryLoader;
import unnamed.HistoryRefreshCoroutine;
import unnamed.ReorderAdapter;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ObserverAdapter;
import unnamed.PasswordSource;
import unnamed.Logger2;
import unnamed.ReorderDragCallback;
import unnamed.SeekableDataInput;
import unnamed.StringUtils;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewDragCallback;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class FolderReorderActivity extends unnamed.BaseAppActivity<HistoryLoader> {
    /**
     * Holds one property reference, which getBinding passes to bindingDelegate as the key for the
     * binding.
     */
    public static final SeekableDataInput[] properties;
    public static final ClipHelpers viewBindingFactory;
    public ReorderAdapter reorderAdapter;
    public ItemTouchHelper touchHelper;
    /**
     * Set by loadFolders and never cleared in this class, so repeated close requests launch the
     * coroutine only once.
     */
    public boolean loadRequested;
    public final ViewResolver bindingDelegate;

    static {
        SeekableDataInput[] seekablePropertyReferenceArr = new SeekableDataInput[1];
        seekablePropertyReferenceArr[0] = new SyntheticJavaPropertyReference(FolderReorderActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityFolderReorderBinding;", 0);
        properties = seekablePropertyReferenceArr;
        viewBindingFactory = new ClipHelpers();
    }

    public FolderReorderActivity() {
        super(R.layout.activity_folder_reorder);
        this.bindingDelegate = new ViewResolver(new DialogActionHandler((byte) 0), (byte) 0);
    }

    @Override
    public final void onContentCreated(Bundle savedInstanceState) {
        super.onContentCreated(savedInstanceState);

        String folder = getIntent().getStringExtra("extra_folder_id");
        // A missing or blank folder id leaves nothing to show, so the screen closes before any
        // view or observer is set up.
        if (folder == null || StringUtils.isBlank(folder)) {
            finish();
            return;
        }

        reorderAdapter = new ReorderAdapter(
                new ClickAction(this, (byte) 4),
                new ClipPreviewActionHandler(2, this, FolderReorderActivity.class, "showMoveMenu", "showMoveMenu(Landroid/view/View;I)V", 0, (byte) 1));

        touchHelper = new ItemTouchHelper(new ReorderDragCallback(this));

        Logger2.setupList(getBinding().folderList);
        getBinding().folderList.setAdapter(reorderAdapter);
        touchHelper.attachToRecyclerView(getBinding().folderList);

        ViewUtils.setThrottledClickListener(getBinding().backButton, 500L, new ClickAction(this, (byte) 0));
        ViewUtils.setThrottledClickListener(getBinding().doneButton, 500L, new ClickAction(this, (byte) 1));

        HistoryLoader viewModel = getViewModel();
        viewModel.items.observe(this, new ObserverAdapter(new ClickAction(this, (byte) 2), (byte) 6));
        viewModel.isLoading.observe(this, new ObserverAdapter(new ClickAction(this, (byte) 3), (byte) 6));

        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new FolderReorderCoroutine(this, null, (byte) 0), 3);

        HistoryLoader viewModel2 = getViewModel();
        // A refresh starts only when the view model's folder path differs from this one. The path
        // is stored and the generation bumped first, and the new generation is handed to
        // HistoryRefreshCoroutine.
        if (!ViewDragCallback.areEqual(viewModel2.folderPath, folder)) {
            viewModel2.folderPath = folder;
            viewModel2.generation++;
            int generation = viewModel2.generation;
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new HistoryRefreshCoroutine(viewModel2, generation, null), 3);
        }
    }

    @Override
    public final View getInsetRootView() {
        return getBinding().root;
    }

    @Override
    public final boolean usesEdgeToEdge() {
        return true;
    }

    @Override
    public final View getTopInsetView() {
        return getBinding().backButton;
    }

    @Override
    public final void onCloseRequested() {
        loadFolders();
    }

    /**
     * clipId is read as a position in the adapter's current order. Position 0 is anchored before
     * its successor, and any other position after its predecessor. Fewer than two items, or a
     * position out of range, give no move and the method does nothing. For adapter order [a,b,c]
     * and position 2, the move is (c, anchor b, after).
     */
    public final void moveItem(int clipId) {
        FolderItemMove move;
        ArrayList<String> ids = reorderAdapter.collectItems();

        if (ids.size() < 2 || clipId < 0 || clipId >= ids.size()) {
            move = null;
        } else {
            if (clipId == 0) {
                move = new FolderItemMove(ids.get(clipId), ids.get(1), true);
            } else {
                move = new FolderItemMove(ids.get(clipId), ids.get(clipId - 1), false);
            }
        }

        if (move != null) {
            HistoryLoader viewModel = getViewModel();
            // version is read before the list changes and passed to the background task as its
            // snapshot.
            int snapshot = viewModel.version;
            PasswordSource liveData = viewModel.mutableItems;
            // A list that is not yet set is treated as empty, so the moved item is not found and
            // the list is left as it is.
            List list = (List) liveData.getValue();
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            String id = move.clipId;
            Iterator it = list.iterator();
            Object moved;
            while (true) {
                if (!it.hasNext()) {
                    moved = null;
                    break;
                }
                Object next = it.next();
                if (ViewDragCallback.areEqual(((ClipItemData) next).id, id)) {
                    moved = next;
                    break;
                }
            }

            // The moved item is removed, then put back before or after the anchor found in the
            // remaining list. Example: view model list [a,c,b] with move (c, after b) gives
            // filtered [a,b], anchor index 1, insert at 2, so the result is [a,b,c], the adapter's
            // order.
            if (moved != null) {
                ArrayList filtered = new ArrayList();
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Object element = it2.next();
                    if (!ViewDragCallback.areEqual(((ClipItemData) element).id, id)) {
                        filtered.add(element);
                    }
                }

                Iterator it3 = filtered.iterator();
                int index = -1;
                int i = 0;
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    } else {
                        Object next = it3.next();
                        if (ViewDragCallback.areEqual(((ClipItemData) next).id, move.anchorId)) {
                            index = i;
                            break;
                        }
                        i++;
                    }
                }

                // Without the anchor the list stays as it was
                if (index >= 0) {
                    ArrayList mutable = new ArrayList(filtered);
                    list = mutable;
                    mutable.add(move.before ? index : index + 1, moved);
                }
            }

            // The value is set even when the item or the anchor was not found, so observers then
            // get the unchanged list.
            liveData.setValue(list);

            MutableStateFlow stateFlow = viewModel.updates;
            // Compare-and-set retry loop: if another writer changes the counter between getValue
            // and compareAndSet, the read is repeated, so no increment is lost.
            while (true) {
                Object currentValue = stateFlow.getValue();
                if (stateFlow.compareAndSet(currentValue, ((Number) currentValue).intValue() + 1)) {
                    break;
                }
            }

            // Runs on the shared IO scope, not the activity's lifecycle scope, and gets the
            // version snapshot and the move.
            CoroutineLauncher.launch(DispatcherScopes.ioScope, null, null, new ClipsBulkDeleteContinuation(viewModel, snapshot, move, null), 3);
        }
    }

    public final FolderReorderBinding getBinding() {
        SeekableDataInput property = properties[0];
        Object binding = bindingDelegate.getValue(this, property);
        return (FolderReorderBinding) binding;
    }

    public final void loadFolders() {
        if (this.loadRequested) {
            return;
        }
        this.loadRequested = true;
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new FolderReorderCoroutine(this, null, (byte) 1), 3);
    }
}
