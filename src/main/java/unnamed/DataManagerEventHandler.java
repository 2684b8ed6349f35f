/*
 * Turns data-manager events into screen updates and navigation, as a Kotlin Function1 whose mode
 * byte picks one of six handlers; invoke returns Unit.INSTANCE on every path that does not throw.
 * Mode 0 renders an overview state: it fills the loading, total, list, segment-bar, empty-view,
 * view-all and tab views. Mode 1 applies a bucket colour choice. Modes 2 to 4 handle button
 * clicks, and any other mode opens a bucket row. Modes 0 and 1 read and write the activity's
 * contentType and bucketAdapter, and need bucketAdapter set before they run or they throw.
 */
package unnamed;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.welrizo.clipboard.ClipApp;
import app.welrizo.sdk.ItemFilter;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.DataManagerActivity;
import app.welrizo.v1.ui.settings.StorageBucketDrillActivity;
import app.welrizo.v1.ui.settings.StorageDimensionDetailActivity;
import app.welrizo.v1.ui.widget.StorageSegmentBarView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DataManagerEventHandler implements Function1 {
    // selects which of the handlers in invoke() this instance runs
    public final byte mode;
    /**
     * Shared by every mode; the views, view model and adapter are all reached through it.
     */
    public final DataManagerActivity activity;

    public DataManagerEventHandler(DataManagerActivity dataManagerActivity, byte mode) {
        this.mode = mode;
        this.activity = dataManagerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        DataManagerActivity dataManagerActivity = this.activity;
        // Modes 0 to 4 have their own cases; every other byte value falls to the default row
        // handler.
        switch (b) {
            case 0:
                DataManagerOverviewState it = (DataManagerOverviewState) obj;
                DataManagerActivity.Companion appHelper = DataManagerActivity.companion;
                // Null check: a null state throws NullPointerException here, before any view is
                // touched.
                it.getClass();
                // The spinner shows only while loading with no buckets
                // yet, so a refresh keeps existing buckets on screen.
                dataManagerActivity.getBinding().loadingView.setVisibility((it.loading && it.rows.isEmpty()) ? View.VISIBLE : View.GONE);
                dataManagerActivity.getBinding().loadingContainer.setVisibility((it.loading && it.rows.isEmpty()) ? View.VISIBLE : View.GONE);
                dataManagerActivity.getBinding().totalSizeText.setText(AppIconSizer.formatFileSize(it.totalBytes));
                dataManagerActivity.getBinding().itemCountText.setText(dataManagerActivity.getString(R.string.data_manager_items_count, Integer.valueOf((int) it.totalCount)));
                DataDimension dataDimension = it.dimension;
                DataManagerActivity dataManagerActivity2 = this.activity;
                // Bucket colour overrides are cleared only when a dimension was shown before and
                // the new state has a different one. On the first render contentType is null and
                // nothing is cleared, and a re-render of the same dimension keeps the user's
                // colours.
                if (dataManagerActivity2.contentType != null && dataManagerActivity2.contentType != dataDimension) {
                    MixedRowAdapter mixedRowAdapter = dataManagerActivity2.bucketAdapter;
                    if (mixedRowAdapter != null) {
                        ((HashMap) mixedRowAdapter.colorOverrides).clear();
                    } else {
                        // This Kotlin intrinsic always throws, so the throw null after it is never
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("bucketAdapter");
                        throw null;
                    }
                }
                // Stored only after the comparison above; storing it earlier would compare the
                // dimension with itself, and the overrides would never be cleared.
                this.activity.contentType = dataDimension;
                // The bar gets the state's rows as they are, without the adapter's colour
                // overrides; mode 1 is what merges those in.
                this.activity.getBinding().segmentBar.setBuckets(it.rows);
                MixedRowAdapter mixedRowAdapter2 = this.activity.bucketAdapter;
                if (mixedRowAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bucketAdapter");
                    throw null;
                }
                mixedRowAdapter2.submitList(it.rows);
                // Together with the loading views, at most one indicator shows when there are no
                // rows: loading with no rows shows the spinner, finished with no rows shows the
                // empty view, and any rows hide both.
                this.activity.getBinding().emptyView.setVisibility((!it.loading && it.rows.isEmpty()) ? View.VISIBLE : View.GONE);
                int viewAllCount = it.overflowCount;
                // A positive overflow count shows the button with that number, e.g. 7 fills the
                // view-all string with 7; zero or a negative count hides it.
                if (viewAllCount > 0) {
                    this.activity.getBinding().viewAllButton.setVisibility(View.VISIBLE);
                    this.activity.getBinding().viewAllButton.setText(this.activity.getString(R.string.data_manager_view_all, Integer.valueOf(viewAllCount)));
                } else {
                    this.activity.getBinding().viewAllButton.setVisibility(View.GONE);
                }
                DataDimension.Companion.getClass();
                // indexOf returns -1 when the dimension is not in ALL_DIMENSIONS, and then no tab
                // is changed. A tab is selected only when it is not already the selected one.
                int index = DataDimension.ALL_DIMENSIONS.indexOf(dataDimension);
                if (index >= 0 && this.activity.getBinding().tabLayout.getSelectedTabPosition() != index) {
                    TabLayout tabLayout = this.activity.getBinding().tabLayout;
                    TabLayout.Tab tab = tabLayout.getTabAt(index);
                    if (tab != null) {
                        tab.select();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                BucketColorSelection selection = (BucketColorSelection) obj;
                DataManagerActivity.Companion appHelper2 = DataManagerActivity.companion;
                // A null selection is ignored and leaves the adapter and the bar unchanged.
                if (selection == null) {
                    return Unit.INSTANCE;
                }
                MixedRowAdapter mixedRowAdapter3 = this.activity.bucketAdapter;
                if (mixedRowAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bucketAdapter");
                    throw null;
                }
                String itemKey = selection.key;
                // Note the argument order: colour first, then key.
                mixedRowAdapter3.setItemColor(selection.color, itemKey);
                StorageSegmentBarView storageSegmentBarView = this.activity.getBinding().segmentBar;
                MixedRowAdapter mixedRowAdapter4 = this.activity.bucketAdapter;
                if (mixedRowAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bucketAdapter");
                    throw null;
                }
                Iterable<BucketRow> rows = mixedRowAdapter4.getItems();
                // collectionSizeOrDefault presizes the list to the size of a collection and to 10
                // for any other iterable.
                ArrayList<BucketRow> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                for (BucketRow bucketRow : rows) {
                    // Each row whose key has an override is rebuilt with that colour and all other
                    // fields kept; rows without one are added unchanged. E.g. with overrides {k1
                    // to red} and rows k1 and k2, the bar gets a red copy of k1 and the original
                    // k2.
                    Integer num = (Integer) ((HashMap) mixedRowAdapter4.colorOverrides).get(bucketRow.key);
                    if (num != null) {
                        int color = num.intValue();
                        DataDimension dimension = bucketRow.dimension;
                        String key = bucketRow.key;
                        long bytes = bucketRow.bytes;
                        long count = bucketRow.count;
                        String label = bucketRow.label;
                        ItemFilter drillFilter = bucketRow.drillFilter;
                        TimeWindow timeRange = bucketRow.timeRange;
                        ClipApp iconApp = bucketRow.iconApp;
                        // Null checks on the fields passed on as non-null; timeRange and iconApp
                        // are passed on without a check.
                        dimension.getClass();
                        key.getClass();
                        label.getClass();
                        drillFilter.getClass();
                        bucketRow = new BucketRow(dimension, key, bytes, count, label, color, drillFilter, timeRange, iconApp);
                    }
                    arrayList.add(bucketRow);
                }
                // The bar is given the merged list, so its segments use the same override colours
                // the adapter looks up.
                storageSegmentBarView.setBuckets(arrayList);
                return Unit.INSTANCE;
            case 2:
                View btn = (View) obj;
                DataManagerActivity.Companion appHelper3 = DataManagerActivity.companion;
                btn.getClass();
                dataManagerActivity.finish();
                return Unit.INSTANCE;
            case 3:
                View btn2 = (View) obj;
                DataManagerActivity.Companion appHelper4 = DataManagerActivity.companion;
                btn2.getClass();
                // The popup is anchored to the clicked view. All three items share id 0, so each
                // is told apart only by its own listener, with modes 0, 1 and 2.
                PopupMenu popup = new PopupMenu(dataManagerActivity, btn2);
                Menu menu = popup.getMenu();
                menu.add(0, 0, 0, dataManagerActivity.getString(R.string.data_manager_auto_cleanup)).setOnMenuItemClickListener(new DataManagerMenuListener(dataManagerActivity, (byte) 0));
                menu.add(0, 0, 0, dataManagerActivity.getString(R.string.data_manager_backup_restore)).setOnMenuItemClickListener(new DataManagerMenuListener(dataManagerActivity, (byte) 1));
                menu.add(0, 0, 0, dataManagerActivity.getString(R.string.clear_all_local_history_records)).setOnMenuItemClickListener(new DataManagerMenuListener(dataManagerActivity, (byte) 2));
                popup.show();
                return Unit.INSTANCE;
            case 4:
                View btn3 = (View) obj;
                DataManagerActivity.Companion appHelper5 = DataManagerActivity.companion;
                btn3.getClass();
                // Reads the view model's current state; if the state or its dimension is null the
                // click does nothing.
                DataManagerOverviewState dataManagerOverviewState = (DataManagerOverviewState) dataManagerActivity.getViewModel().stateView.getValue();
                if (dataManagerOverviewState != null) {
                    DataDimension dataDimension2 = dataManagerOverviewState.dimension;
                    if (dataDimension2 != null) {
                        StorageDimensionDetailActivity.COMPANION.getClass();
                        Intent intent = new Intent(dataManagerActivity, StorageDimensionDetailActivity.class);
                        // The dimension travels as its enum name under the "extra_dimension" key.
                        intent.putExtra("extra_dimension", dataDimension2.name());
                        TransitionAnimations.startActivityWithTransition(dataManagerActivity, intent);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Default case: the argument is a clicked bucket row, which is passed to the
                // shared drill-down opener.
                BucketRow row = (BucketRow) obj;
                DataManagerActivity.Companion appHelper6 = DataManagerActivity.companion;
                row.getClass();
                StorageBucketDrillActivity.COMPANION.getClass();
                SharedHandlers.openStorageBucketDrill(dataManagerActivity, row);
                return Unit.INSTANCE;
        }
    }
}
