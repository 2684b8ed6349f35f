/*
 * Computes a size in pixels for a RecyclerView by subtracting two amounts from a total and
 * converting the result through Dimensions.toPx with the view's context.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function3;

public final class ItemSizeCalculator implements Function3 {
    public final byte kind;
    public final RecyclerView view;

    public ItemSizeCalculator(RecyclerView recyclerView, byte b) {
        this.kind = b;
        this.view = recyclerView;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte b = this.kind;
        RecyclerView view = this.view;
        int intValue = ((Integer) p0).intValue();
        int intValue2 = ((Integer) p1).intValue();
        int intValue3 = ((Integer) p2).intValue();
        if (b == 0) {
            Context context = view.getContext();
            return Integer.valueOf(Dimensions.toPx(context, intValue - intValue2 - intValue3));
        }
        Context context2 = view.getContext();
        return Integer.valueOf(Dimensions.toPx(context2, intValue - intValue2 - intValue3));
    }
}
