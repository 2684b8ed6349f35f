package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A ClipDetailView's media could not be shown for its item: kind 0 from the media host, kind 1
 * from the file list view. Either way the view falls back to the item's file summary and records
 * the failed preview (CallbackRunnable2 kind 2, posted to the view's queue).
 */
public final class DetailItemAction implements Action, Function1<Object, Object> {
    public final ClipDetailView detailView;
    public final ActionItem item;
    public final byte kind;

    public DetailItemAction(ClipDetailView detailView, ActionItem item, byte kind) {
        this.detailView = detailView;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        detailView.post(new CallbackRunnable2(detailView, item, (byte) 2));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object failure) {
        return invoke();
    }
}
