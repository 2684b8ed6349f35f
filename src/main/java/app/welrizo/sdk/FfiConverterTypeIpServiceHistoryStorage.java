/*
 * Serializes an IpServiceHistoryStorage as its services collection followed by its online tracker,
 * each handled by its own converter. read consumes them in the order write emits them, and
 * allocationSize adds the two converters' sizes. If a field is added or reordered, all three
 * methods must change together.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIpServiceHistoryStorage implements FfiConverterRustBuffer<IpServiceHistoryStorage> {
    public static final FfiConverterTypeIpServiceHistoryStorage INSTANCE = new FfiConverterTypeIpServiceHistoryStorage();

    private FfiConverterTypeIpServiceHistoryStorage() { }

    @Override public IpServiceHistoryStorage read(ByteBuffer buf) {
        // Services are decoded before the tracker because Java evaluates constructor arguments
        // left to right, which matches the order in write.
        return new IpServiceHistoryStorage(FfiConverterTypeIpServices.INSTANCE.read(buf), FfiConverterTypeOnlineTracker.INSTANCE.read(buf));
    }

    @Override public long allocationSize(IpServiceHistoryStorage value) {
        IpServiceHistoryStorage _localVar = value;
        return (FfiConverterTypeIpServices.INSTANCE.allocationSize(_localVar.getServices())) +
                (FfiConverterTypeOnlineTracker.INSTANCE.allocationSize(_localVar.getTracker()));
    }

    @Override public void write(IpServiceHistoryStorage value, ByteBuffer buf) {
        IpServiceHistoryStorage _localVar = value;
        FfiConverterTypeIpServices.INSTANCE.write(_localVar.getServices(), buf);
        FfiConverterTypeOnlineTracker.INSTANCE.write(_localVar.getTracker(), buf);
    }
}
