/*
 * Firebase ValueEncoder whose type byte picks the value's class: 0 adds the value as a String, and
 * any other type adds it as a Boolean.
 */
package unnamed;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class TypedValueWriter implements ValueEncoder {
    public final byte type;

    public TypedValueWriter(byte type) {
        this.type = type;
    }

    @Override
    public final void encode(Object value, Object sink) throws IOException {
        // A value of the wrong class throws ClassCastException before anything is added to the
        // sink.
        switch (this.type) {
            case 0:
                String str = (String) value;
                ((ValueEncoderContext) sink).add(str);
                break;
            default:
                Boolean bool = (Boolean) value;
                ((ValueEncoderContext) sink).add(bool);
                break;
        }
    }
}
