package unnamed;

import android.view.View;

import app.welrizo.sdk.IntegrityIssueKind;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.ui.settings.MaintenanceActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MaintenanceActivity's listeners: kind 0 observes the view model's state (progress, rows and the
 * cancel button), kind 1 is the back button (closes the screen), kind 2 the cancel button (stops
 * the clean-up or the integrity scan or fix that is running).
 */
public final class MaintenanceClickListener implements Function1 {
    public final MaintenanceActivity activity;
    public final byte kind;

    public MaintenanceClickListener(MaintenanceActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MaintenanceActivity activity = this.activity;
        switch (this.kind) {
            case 1:
                activity.finish();
                return Unit.INSTANCE;
            case 2: {
                IntegrityUiState state = (IntegrityUiState) activity.getViewModel().state.read();
                if (state != null) {
                    if (state.gcRunning) {
                        AppGlobals.getClipManager().cancelGc();
                    } else if (state.loading || state.busy) {
                        AppGlobals.getClipManager().cancelIntegrity();
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                render(activity, (IntegrityUiState) value);
                return Unit.INSTANCE;
        }
    }

    /**
     * The clean-up row, the scan row, one switch row per issue kind found and the repair row. The
     * progress shows the running step (clean-up, scan or fix); the cancel button only while one runs.
     */
    public static void render(MaintenanceActivity activity, IntegrityUiState state) {
        boolean running = state.gcRunning || state.loading || state.busy;
        ReclaimProgress reclaim = state.gcResult instanceof ReclaimProgress ? (ReclaimProgress) state.gcResult : null;
        if (state.gcRunning) {
            activity.updateProgress(reclaim != null ? reclaim.scanned : 0L, reclaim != null ? reclaim.totalHint : 0L);
        } else if (state.loading) {
            activity.updateProgress(state.progress, state.total);
        } else if (state.busy) {
            activity.updateProgress(state.fixProgress, state.fixTotal);
        }
        activity.getBinding().progress.setVisibility(running ? View.VISIBLE : View.GONE);
        if (!running) {
            activity.getBinding().percentText.setVisibility(View.GONE);
        }
        boolean cancelable = state.gcRunning ? reclaim == null || reclaim.cancelable : running;
        activity.getBinding().secondaryButton.setVisibility(cancelable ? View.VISIBLE : View.GONE);

        ArrayList items = new ArrayList();
        LinkedHashMap rowKinds = new LinkedHashMap();
        String gcDescription = state.gcError != null ? state.gcError
                : activity.getString(state.gcRunning ? R.string.data_manager_reclaim_space_running : R.string.data_manager_reclaim_space_desc);
        items.add(new SettingItem(SettingType.MaintenanceSetting.ReclaimSpace.INSTANCE, 0, activity.getString(R.string.data_manager_reclaim_space),
                false, null, null, gcDescription, false, false, !running, null, false, 0));
        String scanDescription = state.errorMessage != null ? state.errorMessage
                : activity.getString(state.loading ? R.string.data_manager_integrity_scan_running
                        : state.report == null ? R.string.data_manager_integrity_scan_desc
                        : state.rows.isEmpty() ? R.string.data_manager_integrity_no_issues : R.string.data_manager_integrity_issues_found);
        items.add(new SettingItem(SettingType.MaintenanceSetting.IntegrityScan.INSTANCE, 0, activity.getString(R.string.data_manager_integrity_scan),
                false, null, null, scanDescription, false, false, !running, null, false, 0));
        int checkedCount = 0;
        for (IntegrityRow row : state.rows) {
            SettingItem item = new SettingItem(SettingType.MaintenanceSetting.IntegrityIssueRow.INSTANCE, 0, issueTitle(activity, row.kind),
                    row.checked, null, null, activity.getString(R.string.data_manager_items_count, Long.toUnsignedString(row.count)),
                    false, false, !running && !row.isReadOnly, null, false, 0);
            items.add(item);
            rowKinds.put(item, row.kind);
            if (row.checked) {
                checkedCount++;
            }
        }
        if (!state.rows.isEmpty()) {
            items.add(new SettingItem(SettingType.MaintenanceSetting.IntegrityRepair.INSTANCE, 0, activity.getString(R.string.data_manager_integrity_repair),
                    false, null, null, activity.getString(state.busy ? R.string.data_manager_integrity_repair_running : R.string.data_manager_integrity_repair_desc),
                    false, false, !running && checkedCount > 0, null, false, 0));
        }
        activity.pendingValues = rowKinds;
        activity.itemAdapter.setItems(items);
    }

    public static String issueTitle(MaintenanceActivity activity, IntegrityIssueKind kind) {
        switch (kind) {
            case ORPHAN_BUNDLE:
                return activity.getString(R.string.data_manager_integrity_orphan_bundle);
            case DANGLING_ROW:
                return activity.getString(R.string.data_manager_integrity_dangling_row);
            case ORPHAN_ICON:
                return activity.getString(R.string.data_manager_integrity_orphan_icon);
            case CORRUPT_BUNDLE:
                return activity.getString(R.string.data_manager_integrity_corrupt_bundle);
            case CLOUD_ORPHAN:
                return activity.getString(R.string.data_manager_integrity_cloud_orphan);
            default:
                return activity.getString(R.string.data_manager_integrity_cloud_missing);
        }
    }
}
