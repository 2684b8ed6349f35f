package app.welrizo.v1.ui.widget.rv;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.functions.Function3;

/**
 * Before each measure, derives a value from the width and the padding with widthCalculator and
 * passes it on when it changed.
 */
public final class WidthFittingStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

   public final Function3<Integer, Integer, Integer, Integer> widthCalculator;

   public WidthFittingStaggeredGridLayoutManager(final Function3<Integer, Integer, Integer, Integer> widthCalculator) {
      super(1, StaggeredGridLayoutManager.VERTICAL);
      this.widthCalculator = widthCalculator;
   }

   @Override public final void onMeasure(
      @NonNull final RecyclerView.Recycler recycler,
      @NonNull final RecyclerView.State state,
      final int widthMeasureSpec,
      final int heightMeasureSpec
   ) {
      final int width = View.MeasureSpec.getSize(widthMeasureSpec);
      // Skipped when the width is unspecified or zero, since there is nothing to derive from.
      if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED && width > 0) {
         // Padding counts as 0 while the manager is not attached to a list.
         final int paddingStart = getPaddingStart();
         final int paddingEnd = getPaddingEnd();
         final int viewportWidth = widthCalculator.invoke(width, paddingStart, paddingEnd);
         // Only positive values that differ from the span count are passed on, so repeated
         // measures at the same width skip the call.
         if (viewportWidth > 0 && viewportWidth != getSpanCount()) {
            setSpanCount(viewportWidth);
         }
      }
      // Runs on every pass, whether or not the value changed.
      super.onMeasure(recycler, state, widthMeasureSpec, heightMeasureSpec);
   }
}
