/*
 * Encodes lists of ClipDevice from the clipboard package as a 4-byte int count followed by each
 * device, encoded by FfiConverterTypeClipDevice, and decodes them back. Reading, writing and
 * sizing share this layout, and elements keep their order in both directions. Because the class
 * holds no fields, the single INSTANCE can be shared.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.ClipDevice;
import app.welrizo.clipboard.FfiConverterTypeClipDevice;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public final class FfiConverterSequenceTypeClipDevice implements FfiConverterRustBuffer<List<ClipDevice>> {
    public static final FfiConverterSequenceTypeClipDevice INSTANCE = new FfiConverterSequenceTypeClipDevice();

    private FfiConverterSequenceTypeClipDevice() {
    }

    @Override
    public List<ClipDevice> read(ByteBuffer buf) {
        // The count is read before any device and sets how many times the element decoder runs on
        // the buffer.
        int len = buf.getInt();
        List<ClipDevice> tmpList = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            tmpList.add(FfiConverterTypeClipDevice.INSTANCE.read(buf));
        }
        return tmpList;
    }

    @Override
    public long allocationSize_I7RO_PI(List<ClipDevice> value) {
        // The prefix needs 4 bytes and each device adds its own encoded size, so devices of 20 and
        // 30 bytes give 54.
        long sizeForLength = 4L;
        Stream<Long> sizesForItems = value.stream().map(i -> FfiConverterTypeClipDevice.INSTANCE.allocationSize_I7RO_PI(i));
        return sizeForLength + sizesForItems.mapToLong(i -> i).sum();
    }

    @Override
    public void write(List<ClipDevice> value, ByteBuffer buf) {
        // The list size goes out as the int prefix that read later uses as its loop bound.
        buf.putInt(value.size());
        value.forEach(i -> {
            FfiConverterTypeClipDevice.INSTANCE.write(i, buf);
        });
    }

    /**
     * These overrides only forward to the FfiConverterRustBuffer defaults with the element type
     * fixed to ClipDevice.
     */
    @Override
    public RustBuffer.ByValue lower(List<ClipDevice> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<ClipDevice> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<ClipDevice> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<ClipDevice> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }
}
