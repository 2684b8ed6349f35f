/*
 * Serializes an IpServiceVec to and from a byte buffer as two fields: the capacity, then the data
 * sequence. The UInt converter and the IpService-sequence converter handle those fields.
 * allocationSize, write and read all take the fields in that same order, so the byte layout stays
 * symmetric. lift and lower only forward to the interface's default methods.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIpServiceVec implements FfiConverterRustBuffer<IpServiceVec> {
    public static final FfiConverterTypeIpServiceVec INSTANCE = new FfiConverterTypeIpServiceVec();

    private FfiConverterTypeIpServiceVec() {
    }

    @Override
    public long allocationSize_I7RO_PI(IpServiceVec value) {
        IpServiceVec ipServiceVec = value;
        // The total is the capacity's encoded size plus the data sequence's encoded size, which is
        // exactly what write emits.
        long sizeForCapacity = FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(ipServiceVec.getCapacity_pVg5ArA());
        FfiConverterSequenceTypeIpService ffiConverterSequenceTypeIpService = FfiConverterSequenceTypeIpService.INSTANCE;
        return sizeForCapacity + ffiConverterSequenceTypeIpService.allocationSize_I7RO_PI(ipServiceVec.getData());
    }

    @Override
    public IpServiceVec lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public IpServiceVec liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public IpServiceVec read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the capacity is taken from the
        // buffer before the sequence, as write expects.
        return new IpServiceVec(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterSequenceTypeIpService.INSTANCE.read(buf), null);
    }

    @Override
    public RustBuffer.ByValue lower(IpServiceVec value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(IpServiceVec value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public void write(IpServiceVec value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getCapacity_pVg5ArA(), buf);
        FfiConverterSequenceTypeIpService.INSTANCE.write(value.getData(), buf);
    }
}
