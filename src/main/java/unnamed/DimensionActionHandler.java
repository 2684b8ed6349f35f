package unnamed;

import android.view.View;

import app.welrizo.v1.ui.settings.StorageDimensionDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One mode per instance: 0 renders a detail state, 1 applies a bucket colour, 2 finishes the
 * activity, 3 drills into a bucket row. The argument must match the mode or the cast throws.
 */
public final class DimensionActionHandler implements Function1 {
    public final byte mode;
    public final StorageDimensionDetailActivity activity;

    public DimensionActionHandler(StorageDimensionDetailActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        StorageDimensionDetailActivity activity = this.activity;
        MixedRowAdapter adapter = activity.bucketAdapter;
        switch (this.mode) {
            case 0:
                DimensionDetailState state = (DimensionDetailState) obj;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bucketAdapter");
                    throw null;
                }
                adapter.submitList(state.rows);
                // The empty text shows only once loading has finished with no buckets.
                activity.getBinding().emptyView.setVisibility((!state.loading && state.rows.isEmpty()) ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            case 1:
                BucketColorSelection selection = (BucketColorSelection) obj;
                if (selection == null) {
                    return Unit.INSTANCE;
                }
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bucketAdapter");
                    throw null;
                }
                adapter.setItemColor(selection.color, selection.key);
                return Unit.INSTANCE;
            case 2:
                ((View) obj).getClass();
                activity.finish();
                return Unit.INSTANCE;
            default:
                BucketRow row = (BucketRow) obj;
                row.getClass();
                SharedHandlers.openStorageBucketDrill(activity, row);
                return Unit.INSTANCE;
        }
    }
}
