/*
 * Serializes NearbySyncExchangeData, whose only variant here is SyncConfig, as a four-byte int tag
 * 1 followed by its cloud sync credential. The tag is written even though there is one variant. A
 * SyncConfig therefore takes 4 bytes plus the credential's size, and read must see tag 1 before it
 * decodes the credential.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeNearbySyncExchangeData implements FfiConverterRustBuffer<NearbySyncExchangeData> {
    public static final FfiConverterTypeNearbySyncExchangeData INSTANCE = new FfiConverterTypeNearbySyncExchangeData();

    private FfiConverterTypeNearbySyncExchangeData() {
    }

    @Override
    public long allocationSize_I7RO_PI(NearbySyncExchangeData value) {
        if (value instanceof NearbySyncExchangeData.SyncConfig) {
            var obj = ((NearbySyncExchangeData.SyncConfig) value);
            return 4L + FfiConverterTypeCloudSyncCredential.INSTANCE.allocationSize_I7RO_PI(obj.getCredential());
        }
        // Any value that is not a SyncConfig reaches this line, and null does too.
        Unreachable.noBranchMatched();
        return 0L;
    }

    @Override
    public void write(NearbySyncExchangeData value, ByteBuffer buf) {
        if (value instanceof NearbySyncExchangeData.SyncConfig) {
            var obj = ((NearbySyncExchangeData.SyncConfig) value);
            buf.putInt(1);
            FfiConverterTypeCloudSyncCredential.INSTANCE.write(obj.getCredential(), buf);
            return;
        }
        Unreachable.noBranchMatched();
    }

    @Override
    public NearbySyncExchangeData read(ByteBuffer buf) {
        switch (buf.getInt()) {
            case 1:
                return new NearbySyncExchangeData.SyncConfig(
                        FfiConverterTypeCloudSyncCredential.INSTANCE.read(buf)
                );
            // Any tag other than 1 ends up here, such as 0 or 2.
            default:
                Failures.illegalState("invalid enum value, something is very wrong!!");
                return null;
        }
    }
}
