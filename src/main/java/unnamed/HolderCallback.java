package unnamed;

import android.view.View;

import kotlin.Unit;

/**
 * Image load outcome for a media viewer page (kind 15): a failed load hides the image and shows
 * the page's file icon and open button instead.
 */
public final class HolderCallback implements Callback2 {
    public final byte kind;
    public final ClipMediaViewHolder holder;

    public HolderCallback(ClipMediaViewHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean ready = ((Boolean) obj).booleanValue();
        if (!ready) {
            ClipMediaViewHolder page = this.holder;
            page.container.post(() -> {
                page.imageView.setVisibility(View.GONE);
                page.buttonContainer.setVisibility(View.VISIBLE);
            });
        }
        return Unit.INSTANCE;
    }
}
