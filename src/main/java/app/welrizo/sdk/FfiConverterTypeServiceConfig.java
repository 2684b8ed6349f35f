/*
 * Serializes a ServiceConfig as nothing more than its IP stack value, delegating reading, writing
 * and sizing to FfiConverterTypeIpStack, so the config occupies exactly the bytes of its single
 * field.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeServiceConfig implements FfiConverterRustBuffer<ServiceConfig> {
    public static final FfiConverterTypeServiceConfig INSTANCE = new FfiConverterTypeServiceConfig();

    private FfiConverterTypeServiceConfig() {
    }

    @Override
    public ServiceConfig read(ByteBuffer buf) {
        return new ServiceConfig(FfiConverterTypeIpStack.INSTANCE.read(buf));
    }

    @Override
    public void write(ServiceConfig value, ByteBuffer buf) {
        FfiConverterTypeIpStack.INSTANCE.write(value.getIpStack(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(ServiceConfig value) {
        // Same size as the IP stack encoding, since no tag or other field is added.
        return FfiConverterTypeIpStack.INSTANCE.allocationSize_I7RO_PI(value.getIpStack());
    }
}
