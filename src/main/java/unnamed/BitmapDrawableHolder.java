package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A loaded bitmap handed out as a BitmapDrawable for the given resources, made on each get; its
 * size and release are the bitmap resource's.
 */
public final class BitmapDrawableHolder implements TypedHolder2 {
    public final Resources resources;
    public final TypedHolder2 bitmapResource;

    public BitmapDrawableHolder(Resources resources, TypedHolder2 bitmapResource) {
        resources.getClass();
        bitmapResource.getClass();
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public void reset() {
        this.bitmapResource.reset();
    }

    @Override
    public int count() {
        return this.bitmapResource.count();
    }

    @Override
    public Class getType() {
        return BitmapDrawable.class;
    }

    @Override
    public Object get() {
        return new BitmapDrawable(this.resources, (Bitmap) this.bitmapResource.get());
    }
}
