package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifImageHeaderParser implements ImageHeaderReader {
    @Override
    public final ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, ByteArrayPool byteArrayPool) {
        AtomicReference atomicReference = ByteBufferHelper.bufferRef;
        return getOrientation(new d70(byteBuffer), byteArrayPool);
    }

    @Override
    public final ImageHeaderParser$ImageType getType(InputStream inputStream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final boolean hasAlpha(ByteBuffer byteBuffer, ByteArrayPool byteArrayPool) {
        return false;
    }

    @Override
    public final int getOrientation(InputStream inputStream, ByteArrayPool byteArrayPool) {
        int c = new ExifReader(inputStream).getIntAttribute(1, "Orientation");
        if (c == 0) {
            return -1;
        }
        return c;
    }

    @Override
    public final boolean hasAlpha(InputStream inputStream, ByteArrayPool byteArrayPool) {
        return false;
    }
}
