package app.welrizo.v1.ui.widget.rv;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.WeakHashMap;

import unnamed.LayoutState;
import unnamed.RecyclerViewState;
import unnamed.SelectFunction;
import unnamed.ViewTooltips;

/**
 * Before each measure, derives a value from the width and the padding with widthCalculator and
 * passes it on when it changed.
 */
public final class WidthFittingStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

   public final SelectFunction widthCalculator;

   public WidthFittingStaggeredGridLayoutManager(final SelectFunction widthCalculator) {
      this.widthCalculator = widthCalculator;
   }

   @Override public final void j0(
      @NonNull final LayoutState recycler,
      @NonNull final RecyclerViewState state,
      final int widthMeasureSpec,
      final int heightMeasureSpec
   ) {
      final int width = View.MeasureSpec.getSize(widthMeasureSpec);
      // Skipped when the width is unspecified or zero, since there is nothing to derive from.
      if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED && width > 0) {
         int paddingStart = 0;
         // Padding counts as 0 when b is null.
         if (this.b != null) {
            // Only touches the static map, as an inlined helper did.
            final WeakHashMap viewMap = ViewTooltips.viewMap;
            paddingStart = this.b.getPaddingStart();
         }
         int paddingEnd = 0;
         if (this.b != null) {
            final WeakHashMap viewMap = ViewTooltips.viewMap;
            paddingEnd = this.b.getPaddingEnd();
         }
         final int viewportWidth = ((Number)
            widthCalculator.apply(
               width,
               paddingStart,
               paddingEnd
            )
         ).intValue();
         // Only positive values that differ from p are passed to l1, so repeated measures at the
         // same width skip the call.
         if (viewportWidth > 0 && viewportWidth != p) {
            l1(viewportWidth);
         }
      }
      // Runs on every pass, whether or not the value changed.
      super.j0(recycler, state, widthMeasureSpec, heightMeasureSpec);
   }
}
