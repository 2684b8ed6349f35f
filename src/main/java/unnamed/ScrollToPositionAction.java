package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollToPositionAction implements Function0 {
    public final int targetIndex;
    public final QuickInputContentManager holder;
    public final RecyclerView recyclerView;
    public final int position;

    public ScrollToPositionAction(int i, QuickInputContentManager quickInputContentManager, RecyclerView recyclerView2, int i2) {
        this.targetIndex = i;
        this.holder = quickInputContentManager;
        this.recyclerView = recyclerView2;
        this.position = i2;
    }

    @Override
    public final Object invoke() {
        // Only the latest scroll request is carried out
        if (this.targetIndex == this.holder.scrollRequestId) {
            uy4 layoutManager = this.holder.views.centerLayoutManager;
            // Nothing is scrolled while the layout manager is still unset.
            if (layoutManager != null) {
                RecyclerView recyclerView2 = this.recyclerView;
                CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(layoutManager, Objects.requireNonNull(recyclerView2.getContext()), (byte) 0);
                // The scroller aims at position, while targetIndex only identifies which request
                // this is.
                centerSmoothScroller.a = this.position;
                // A new scroller is built for each run, so earlier scroll state never carries
                // over.
                layoutManager.I0(centerSmoothScroller);
            }
        }
        return Unit.INSTANCE;
    }
}
