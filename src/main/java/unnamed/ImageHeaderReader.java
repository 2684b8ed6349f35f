/*
 * Declares the queries an image header parser answers for either a ByteBuffer or an InputStream:
 * the image type, the orientation value and whether the image has alpha. The orientation and alpha
 * queries take a Glide ArrayPool for temporary buffers. The alpha queries may throw
 * ByteReader.EndOfFileException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderReader {
    int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException;

    int getOrientation(InputStream inputStream, ArrayPool byteArrayPool) throws IOException;

    ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer);

    ImageHeaderParser.ImageType getType(InputStream inputStream);

    boolean hasAlpha(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws ByteReader.EndOfFileException;

    boolean hasAlpha(InputStream inputStream, ArrayPool byteArrayPool) throws ByteReader.EndOfFileException;
}
