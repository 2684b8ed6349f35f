/*
 * Image header reader that answers only orientation, which it reads from EXIF data through
 * ExifInterface. Type queries always give UNKNOWN and alpha queries always give false. Buffer
 * input is wrapped as a stream and sent down the same stream path, so both overloads agree.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifImageHeaderParser implements ImageHeaderReader {
    @Override
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException {
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), byteArrayPool);
    }

    @Override
    public final ImageHeaderParser.ImageType getType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final boolean hasAlpha(ByteBuffer byteBuffer, ArrayPool byteArrayPool) {
        return false;
    }

    @Override
    public final int getOrientation(InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        // A missing Orientation tag defaults to 1. A stored 0 is turned into -1, and every other
        // value is returned as read.
        int c = new ExifInterface(inputStream).getAttributeInt("Orientation", 1);
        if (c == 0) {
            return -1;
        }
        return c;
    }

    @Override
    public final boolean hasAlpha(InputStream inputStream, ArrayPool byteArrayPool) {
        return false;
    }
}
