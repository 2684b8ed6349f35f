/*
 * A Glide DataRewinder.Factory whose kind byte selects both the data class it reports and the
 * rewinder it builds. Kind 0 handles ByteBuffer and kind 1 wraps any object in ObjectHolder2.
 * Every other kind handles ParcelFileDescriptor. getDataClass and build branch on the same byte,
 * so one instance always pairs a data type with its matching wrapper.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.nio.ByteBuffer;

public final class BufferFetcherFactory implements DataRewinder.Factory {
    public final byte kind;

     public BufferFetcherFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        switch (kind) {
            case 0 -> {
                return ByteBuffer.class;
            }
            case 1 -> {
                // Kind 1 reports no data class; asking for it throws.
                throw new UnsupportedOperationException("Not implemented");
            }
        }
        return ParcelFileDescriptor.class;
    }

    @Override
    public final DataRewinder build(Object obj) {
        switch (kind) {
            case 0 -> {
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return new ByteBufferSource((byte)0, byteBuffer);
            }
            case 1 -> {
                return new ObjectHolder2(obj);
            }
        }
        // Any kind other than 0 or 1 lands here, and obj must be a ParcelFileDescriptor or the
        // cast throws ClassCastException.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        return new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }
}
