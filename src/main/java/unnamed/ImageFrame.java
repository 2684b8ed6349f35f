/*
 * Adapts an android.media.Image to the CameraX ImageProxy interface. The constructor wraps each
 * image plane once in an ObjectHolder2 and builds a fixed ImageInfo from the image timestamp.
 * Size, format and crop getters, setCropRect and close all forward straight to the wrapped Image,
 * so the proxy keeps no copy of pixel data.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.TagBundle;

public final class ImageFrame implements ImageProxy {
    public final Image image;
    public final ObjectHolder2[] planes;
    public final ImageInfo imageInfo;

    public ImageFrame(Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        // A null plane array becomes an empty array, so getPlanes never returns null.
        if (planes != null) {
            this.planes = new ObjectHolder2[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new ObjectHolder2(planes[i]);
            }
        } else {
            this.planes = new ObjectHolder2[0];
        }
        // Only the timestamp comes from the image; the tag bundle is empty, the other arguments
        // are fixed at 0 plus a new Matrix, and none of them track later changes to the image.
        this.imageInfo = ImmutableImageInfo.create(
                TagBundle.emptyBundle(), image.getTimestamp(),
                0, new Matrix(), 0
        );
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    @Override
    public Image getImage() {
        return image;
    }

    @Override
    public Rect getCropRect() {
        return image.getCropRect();
    }

    @Override
    public void setCropRect(Rect rect) {
        image.setCropRect(rect);
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    /**
     * Closing the proxy closes the Image itself; the wrapper holds nothing else to release.
     */
    @Override
    public void close() {
        image.close();
    }

    /**
     * The array built in the constructor is returned as is, so every caller shares the same array.
     */
    @Override
    public ImageProxy.PlaneProxy[] getPlanes() {
        return planes;
    }

}
