/*
 * Adapts a bitmap transformation to drawable resources. The drawable is converted to a bitmap
 * holder with AppUtils.drawableToBitmap, and the wrapped transformer runs on it. A changed result
 * is then rewrapped as a BitmapHolder built with the context's resources.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class DrawableToBitmapTransformation implements ImageTransformer {
    public final boolean isRequired;
    public final ImageTransformer wrapped;

    public DrawableToBitmapTransformation(ImageTransformer wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @Override
    public boolean equals(Object other) {
        // Only the wrapped transformer counts, so two instances that differ only in isRequired are
        // equal and hash alike.
        if(other instanceof DrawableToBitmapTransformation) {
            return this.wrapped.equals(((DrawableToBitmapTransformation)other).wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        this.wrapped.updateDigest(digest);
    }

    @Override
    public TypedHolder2 transform(Context context, TypedHolder2 resource, int width, int height) {
        BitmapPool pool = Glide.get(context).X;
        Drawable drawable = (Drawable)resource.get();
        BitmapHolder converted = AppUtils.drawableToBitmap(pool, drawable, width, height);
        if(converted == null) {
            // When conversion is mandatory, the failure goes to WindowHelper.failFormatted;
            // otherwise the original drawable resource passes through untouched.
            if(this.isRequired) {
                WindowHelper.failFormatted(drawable, " to a Bitmap", "Unable to convert ");
                return null;
            }

            return resource;
        }

        TypedHolder2 transformed = this.wrapped.transform(context, converted, width, height);
        // When the wrapped transformer returns the converted holder itself, that holder is reset
        // and the original resource is returned instead.
        if(!transformed.equals(converted)) {
            resource = new BitmapHolder(context.getResources(), transformed);
        }
        else {
            transformed.reset();
        }

        return resource;
    }
}
