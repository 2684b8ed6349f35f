package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats one address byte as its unsigned decimal value (0..255), for dotted IPv4 text: kind 0
 * for the bytes of an IPv4 address, kind 1 for the IPv4 tail of a mapped IPv6 address.
 */
public final class FieldValidator implements Function1 {
    public final byte kind;

    public FieldValidator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return String.valueOf(((Byte) value).byteValue() & 0xff);
    }
}
