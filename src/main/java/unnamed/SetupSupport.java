package unnamed;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

/**
 * A singleton that several classes keep as their companion or serializer object; kind tells which
 * one (the number each owner passes).
 */
public final class SetupSupport {
    public final int kind;

    public SetupSupport(byte kind) {
        this.kind = kind;
    }

    /** Kind 17 (the GIF bytes transcoder): the GIF's encoded bytes, as a byte resource. */
    public final TypedHolder2 copyBytes(TypedHolder2 resource, LoadOptions options) {
        ByteBuffer data = ((GifDrawable) resource.get()).getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(data));
    }
}
