package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.welrizo.sdk.ItemRow;
import app.welrizo.v1.ui.settings.StorageBucketDrillActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The storage drill screen's handlers, chosen by kind: 0 hears selection changes of the list, 1
 * to 4 are the back, select-all, delete and clear-bucket buttons, 5 renders a new list state and
 * 6 shows a load error.
 */
public final class DrillActionHandler implements Function1 {
    public final StorageBucketDrillActivity activity;
    public final byte kind;

    public DrillActionHandler(StorageBucketDrillActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        StorageBucketDrillActivity activity = this.activity;
        DrillAdapter adapter = activity.drillAdapter;
        switch (this.kind) {
            case 0:
                // The new selection count.
                activity.updateSelectionLabel(((Number) obj).intValue());
                break;
            case 1:
                activity.finish();
                break;
            case 2: {
                // Selects every loaded item, or clears the selection when all are selected.
                List<ItemRow> rows = adapter.getCurrentList();
                boolean allSelected = !rows.isEmpty() && adapter.selectedIds.size() == rows.size();
                adapter.selectedIds.clear();
                if (!allSelected) {
                    for (ItemRow row : rows) {
                        adapter.selectedIds.add(row.getId());
                    }
                }
                adapter.notifyDataSetChanged();
                activity.updateSelectionLabel(adapter.selectedIds.size());
                break;
            }
            case 3: {
                ArrayList<DrillItemRequest> items = new ArrayList<>();
                for (ItemRow row : adapter.getCurrentList()) {
                    if (adapter.selectedIds.contains(row.getId())) {
                        items.add(new DrillItemRequest(row.getId(), row.getKind()));
                    }
                }
                if (!items.isEmpty()) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                            new DrillDeleteCoroutine(activity, items, (byte) 0), 3);
                }
                break;
            }
            case 4:
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                        new StartupTaskContinuation(activity, null, (byte) 11), 3);
                break;
            case 5: {
                StorageBucketDrillState state = (StorageBucketDrillState) obj;
                List<ItemRow> rows = state.rows;
                // Items gone from the list leave the selection.
                HashSet<String> ids = new HashSet<>();
                for (ItemRow row : rows) {
                    ids.add(row.getId());
                }
                adapter.selectedIds.retainAll(ids);
                adapter.submitList(rows);
                DeleteSelectionBinding binding = activity.getBinding();
                binding.emptyView.setVisibility(rows.isEmpty() && !state.loadingPage ? View.VISIBLE : View.GONE);
                binding.loadingContainer.setVisibility(state.deleting ? View.VISIBLE : View.GONE);
                binding.totalSizeText.setText(state.deleting ? Long.toUnsignedString(state.deleteScanned) : "");
                activity.updateSelectionLabel(adapter.selectedIds.size());
                break;
            }
            default: {
                String message = (String) obj;
                if (message != null) {
                    LogUtil.showShortToast(activity, message);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
