package unnamed;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

public interface HeaderReader {
    short readShort() throws DefaultImageHeaderParser$Reader$EndOfFileException;

    int readBytes(int byteCount, byte[] buffer) throws DefaultImageHeaderParser$Reader$EndOfFileException;

    int readUnsignedByte() throws DefaultImageHeaderParser$Reader$EndOfFileException;

    long skip(long count);
}
