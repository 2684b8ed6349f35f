/*
 * kotlinx.serialization serializer for Long under the primitive descriptor name kotlin.Long,
 * passing values straight to the encoder's and decoder's long methods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class LongSerializer implements KSerializer {
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKind.LONG.INSTANCE);
    public static final LongSerializer INSTANCE = new LongSerializer();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder input) {
        // The decoded primitive is boxed because the interface returns Object.
        return Long.valueOf(input.decodeLong());
    }

    @Override
    public final void serialize(Encoder output, Object value) {
        // Any Number is accepted and narrowed with longValue, so an Integer 7 encodes as 7 and a
        // Double 3.9 as 3; a non-Number fails with ClassCastException.
        long longValue = ((Number) value).longValue();
        output.encodeLong(longValue);
    }
}
