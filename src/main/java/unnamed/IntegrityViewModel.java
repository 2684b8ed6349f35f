/*
 * Keeps the integrity screen's state in one LiveValue and changes it only by writing whole copies.
 * refresh starts a scan flow, onIntegrityReport turns a finished report into one row per issue
 * kind with a nonzero count, and repair builds a RepairPlan from the checked rows and launches a
 * fix flow. refresh and repair both do nothing while the state shows loading or busy.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;

import app.welrizo.sdk.IntegrityIssueKind;
import app.welrizo.sdk.IntegrityKindCount;
import app.welrizo.sdk.IntegrityReport;
import app.welrizo.sdk.RepairPlan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class IntegrityViewModel extends BaseViewModel {

    public final LiveValue stateHolder = new LiveValue(new IntegrityUiState());
    /**
     * state is the same object as stateHolder, not a separate copy, so observers of it see every
     * write.
     */
    public final LiveValue state = stateHolder;

    public final void onIntegrityReport(IntegrityReport integrityReport) {
        Iterable issuesByKind = integrityReport.getIssuesByKind();
        // The map is sized for the number of kind entries, with 10 passed as the fallback size,
        // and never below 16.
        int capacity = MapsKt.mapCapacity(CollectionUtils2.sizeOrDefault(issuesByKind, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap countMap = new LinkedHashMap(capacity);

        // If a kind appears twice, put keeps the later count.
        for (Object o : issuesByKind) {
            IntegrityKindCount kc = (IntegrityKindCount) o;
            IntegrityIssueKind kind = kc.getKind();
            long count = kc.getCount_s_VKNKU();
            countMap.put(kind, new UnsignedLong(count));
        }

        // Rows follow the enum's declaration order, not the report's; a kind missing from the
        // report or with count 0 gets no row. E.g. entries {B: 3, A: 0} with enum order A, B yield
        // a single row for B.
        EnumEntries allKinds = IntegrityIssueKind.getEntries();
        ArrayList rows = new ArrayList();

        EnumEntries colorEntries = allKinds;
        colorEntries.getClass();
        Iterator iterator = colorEntries.iterator();

        while (iterator.hasNext()) {
            IntegrityIssueKind kind = (IntegrityIssueKind) iterator.next();
            UnsignedLong kc = (UnsignedLong) countMap.get(kind);
            long count = kc != null ? kc.value : 0L;
            IntegrityRow row;
            if (count == 0) {
                row = null;
            } else {
                // Each row also records which of the three issue sets contains its kind.
                row = new IntegrityRow(
                        kind,
                        count,
                        IntegrityIssueSets.CLOUD_INTEGRITY_ISSUES.contains(kind),
                        IntegrityIssueSets.BUNDLE_INTEGRITY_ISSUES.contains(kind),
                        IntegrityIssueSets.ROW_INTEGRITY_ISSUES.contains(kind)
                );
            }
            if (row != null) {
                rows.add(row);
            }
        }

        PasswordSource passwordSource = this.stateHolder;
        IntegrityUiState oldState = (IntegrityUiState) passwordSource.read();
        // read() can return null; a fresh default state then stands in so copy has a base.
        if (oldState == null) {
            oldState = new IntegrityUiState();
        }

        // The written copy carries the new rows and this report alongside values from the old
        // state.
        passwordSource.write(IntegrityUiState.copy(
                oldState,
                false,
                null,
                null,
                false,
                0L,
                0L,
                rows,
                false,
                0L,
                0L,
                null,
                integrityReport,
                null,
                6071
        ));
    }

    /** Marks the state as loading and starts the integrity check unless one is already running. */
    public final void refresh() {
        PasswordSource passwordSource = this.stateHolder;
        IntegrityUiState current = (IntegrityUiState) passwordSource.read();
        IntegrityUiState currentState = current == null ? new IntegrityUiState() : current;
        if (!currentState.loading && !currentState.busy) {
            // Writing this state before launching means a repeated call reads it and returns
            // early.
            passwordSource.write(IntegrityUiState.copy(currentState, false, null, null, true, 0L, 0L, null, false,
                    0L, 0L, null, null, null, 4039));
            BlockFlow integrityFlow = new BlockFlow(new IntegrityTask(this, (byte) 1));
            // The flow runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                    new CoroutineTask3(this, integrityFlow, null, (byte) 18), 3);
        }
    }

    /**
     * Repairs the issue kinds whose rows are checked, from the last report, unless a scan or fix
     * is running; the scan runs again once the fix is done.
     */
    public final void repair() {
        PasswordSource passwordSource = this.stateHolder;
        IntegrityUiState current = (IntegrityUiState) passwordSource.read();
        // Without a report there are no rows to act on, so nothing happens.
        if (current == null || current.report == null || current.loading || current.busy) {
            return;
        }
        java.util.HashSet<IntegrityIssueKind> kinds = new java.util.HashSet<>();
        for (IntegrityRow row : current.rows) {
            if (row.checked) {
                kinds.add(row.kind);
            }
        }
        // Only these four kinds reach the plan; a checked row of any other kind does not change
        // it.
        RepairPlan plan = new RepairPlan(kinds.contains(IntegrityIssueKind.ORPHAN_BUNDLE), kinds.contains(IntegrityIssueKind.DANGLING_ROW),
                kinds.contains(IntegrityIssueKind.ORPHAN_ICON), kinds.contains(IntegrityIssueKind.CORRUPT_BUNDLE));
        passwordSource.write(IntegrityUiState.copy(current, false, null, null, false, 0L, 0L, null, true, 0L, 0L, null, null, null,
                6271));
        BlockFlow repairFlow = new BlockFlow(new IntegrityTask(this, (byte) 2));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new SuspendActionRunner(this, plan, repairFlow, null, (byte) 11), 3);
    }
}
