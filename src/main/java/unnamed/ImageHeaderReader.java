package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderReader {
    int getOrientation(ByteBuffer byteBuffer, ByteArrayPool byteArrayPool);

    int getOrientation(InputStream inputStream, ByteArrayPool byteArrayPool);

    ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer);

    ImageHeaderParser.ImageType getType(InputStream inputStream);

    boolean hasAlpha(ByteBuffer byteBuffer, ByteArrayPool byteArrayPool) throws DefaultImageHeaderParser.Reader.EndOfFileException;

    boolean hasAlpha(InputStream inputStream, ByteArrayPool byteArrayPool) throws DefaultImageHeaderParser.Reader.EndOfFileException;
}
