/*
 * Encodes a PeerId as its id string followed by its device, with each part handled by its own
 * converter and no tag or length between them.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePeerId implements FfiConverterRustBuffer<PeerId> {
    public static final FfiConverterTypePeerId INSTANCE = new FfiConverterTypePeerId();

    private FfiConverterTypePeerId() {
    }

    @Override
    public PeerId read(ByteBuffer buf) {
        // The string must be read before the device because write puts the id first; the buffer
        // carries no field markers that would allow a different order.
        return new PeerId(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterTypeDevice.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(PeerId value) {
        return (
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) +
                        FfiConverterTypeDevice.INSTANCE.allocationSize_I7RO_PI(value.getDevice())
        );
    }

    @Override
    public void write(PeerId value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterTypeDevice.INSTANCE.write(value.getDevice(), buf);
    }
}
