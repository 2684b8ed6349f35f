/*
 * Serializes NearbySyncOptions through its trigger, its only encoded field, by handing read, size
 * and write to the SyncTrigger converter, so its wire form matches that of a bare SyncTrigger.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNearbySyncOptions implements FfiConverterRustBuffer<NearbySyncOptions> {
    public static final FfiConverterTypeNearbySyncOptions INSTANCE = new FfiConverterTypeNearbySyncOptions();

    private FfiConverterTypeNearbySyncOptions() {}

    @Override
    public NearbySyncOptions read(ByteBuffer buf) {
        return new NearbySyncOptions(FfiConverterTypeSyncTrigger.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(NearbySyncOptions value) {
        return FfiConverterTypeSyncTrigger.INSTANCE.allocationSize_I7RO_PI(value.getTrigger());
    }

    @Override
    public void write(NearbySyncOptions value, ByteBuffer buf) {
        FfiConverterTypeSyncTrigger.INSTANCE.write(value.getTrigger(), buf);
    }
}
