package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeMqttConnectionState implements FfiConverterRustBuffer<MqttConnectionState> {
    public static final FfiConverterOptionalTypeMqttConnectionState INSTANCE = new FfiConverterOptionalTypeMqttConnectionState();

    private FfiConverterOptionalTypeMqttConnectionState() {}

    @Override
    public long allocationSize_I7RO_PI(MqttConnectionState value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeMqttConnectionState.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(MqttConnectionState value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeMqttConnectionState.INSTANCE.write(value, buf);
        }
    }

    @Override
    public MqttConnectionState read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeMqttConnectionState.INSTANCE.read(buf);
    }
}
