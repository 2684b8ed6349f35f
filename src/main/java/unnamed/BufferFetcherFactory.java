package unnamed;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.nio.ByteBuffer;

public final class BufferFetcherFactory implements ItemTypeMapper {
    public final byte kind;

     public BufferFetcherFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Class getItemClass() {
        switch (kind) {
            case 0 -> {
                return ByteBuffer.class;
            }
            case 1 -> {
                throw new UnsupportedOperationException("Not implemented");
            }
        }
        return ParcelFileDescriptor.class;
    }

    @Override
    public final Rewinder createViewHolder(Object obj) {
        switch (kind) {
            case 0 -> {
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return new BufferRewinder((byte)0, byteBuffer);
            }
            case 1 -> {
                return new ObjectHolder2(obj);
            }
        }
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        return new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }
}
