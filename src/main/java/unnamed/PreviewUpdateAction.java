/*
 * Callback that receives a Boolean and posts one of two image-preview tasks for a clip image. The
 * only constructor fixes variant 0 and keeps the image view as subject, the renderer as owner and
 * the image as extra; any other variant does nothing.
 */
package unnamed;

import android.content.Context;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.ui.widget.ZoomableImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreviewUpdateAction implements Callback2 {
    public final byte variant;
    public final Object owner;
    public final Object subject;
    public final int id;
    public final Object extra;

    public PreviewUpdateAction(int i, ClipDetailRenderer clipDetailRenderer, ClipPreviewItem.Image image, ZoomableImageView zoomableImageView) {
        this.variant = 0;
        this.subject = zoomableImageView;
        this.owner = clipDetailRenderer;
        this.id = i;
        this.extra = image;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Object obj2 = this.extra;
        Object obj3 = this.subject;
        Object obj4 = this.owner;
        switch (b) {
            case 0: {
                ZoomableImageView zoomableImageView = (ZoomableImageView) obj3;
                ClipDetailRenderer clipDetailRenderer = (ClipDetailRenderer) obj4;
                ClipPreviewItem.Image image = (ClipPreviewItem.Image) obj2;
                // A null or non-Boolean argument throws here, before anything is posted.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = this.id;
                // true posts DispatchTask3 on the image view without the image; false posts
                // ImagePreviewTask, which also gets the image, on the renderer's preview
                // container.
                if (booleanValue) {
                    zoomableImageView.post(new DispatchTask3(i, clipDetailRenderer, zoomableImageView));
                } else {
                    clipDetailRenderer.previewContainer.post(new ImagePreviewTask(i, clipDetailRenderer, image, zoomableImageView));
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
