package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

/**
 * Glide-style target that hands the loaded bitmap to a Handler. The size it reports is always
 * Integer.MIN_VALUE for both dimensions.
 */
public final class BitmapTarget implements Target {
    public Bitmap bitmap;
    public Request request;
    public final Handler handler;
    public final long delayMillis;
    public final int width;

    public BitmapTarget(Handler handler, int width, long delayMillis) {
        // Validates the same MIN_VALUE pair that getSize reports, so the two must change together.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            WindowHelper.throwIllegalArgument("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
            throw null;
        }
        this.handler = handler;
        this.width = width;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void getSize(SizeReadyCallback sizeReadyCallback) {
        sizeReadyCallback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void removeCallback(SizeReadyCallback sizeReadyCallback) {
    }

    @Override
    public final void n() {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.bitmap = null;
    }

    @Override
    public final void l(Drawable drawable) {
    }

    @Override
    public final void j(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        this.bitmap = (Bitmap) obj;
        Handler handler = this.handler;
        // Message what=1 with obj=this. sendMessageAtTime takes delayMillis as the absolute uptime
        // for delivery.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.delayMillis);
    }

    @Override
    public final void i() {
    }

    @Override
    public final void k() {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }
}
