/*
 * Decodes GIF images from an InputStream for a Glide decode pipeline. canDecode checks the
 * disable-animation option and asks the header parsers whether the stream is a GIF. decode then
 * reads the whole stream into memory and hands it, wrapped as a ByteBuffer, to the byte-buffer
 * GifDecoder.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class GifStreamDecoder implements ResourceDecoder2 {
    public final GifDecoder gifDecoder;
    public final ByteArrayPool arrayPool;
    public final ArrayList decoders;

    public GifStreamDecoder(ArrayList decoders, GifDecoder gifDecoder,
                            ByteArrayPool arrayPool) {
        this.decoders = decoders;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final TypedHolder2 decode(Object source, int width, int height,
                                     LoadOptions options) {
        InputStream inputStream = (InputStream) source;
        // The stream is copied in 16 KB chunks because the byte-buffer decoder needs all the data
        // at once, so memory use grows with the file size.
        ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream(16384);
        byte[] data;
        try {
            byte[] buf = new byte[16384];
            while (true) {
                int len = inputStream.read(buf);
                // read returns -1 only at end of stream; a read of zero bytes writes nothing and
                // the loop continues.
                if (len == -1) {
                    break;
                }
                byteArrayStream.write(buf, 0, len);
            }
            byteArrayStream.flush();
        } catch (IOException e) {
            // A read failure is logged at warning level (5) only when that level is enabled for
            // the tag. null is returned instead of rethrowing, so the caller gets no resource.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            return null;
        }
        data = byteArrayStream.toByteArray();
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return gifDecoder.decode(byteBuffer, width, height, options);
    }

    @Override
    public final boolean canDecode(Object source, LoadOptions options) {
        InputStream inputStream = (InputStream) source;
        // disable is unboxed, so the option must yield a non-null Boolean. When animation is
        // disabled, the stream's header is not inspected at all.
        Boolean disable = (Boolean) options.get(GifOptions.disableAnimation);
        return !disable && ImageParserUtils.getType(decoders,
                inputStream, arrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
