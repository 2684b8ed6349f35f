/*
 * Encodes lists of ClipApp from the clipboard package as an int count followed by each element
 * encoded by FfiConverterTypeClipApp, and decodes them back. The write side accepts List<? extends
 * ClipApp>, so lists of any ClipApp subtype can be passed, while the read side builds a plain
 * List<ClipApp>. The size, write and read methods share one layout and must change together.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.ClipApp;
import app.welrizo.clipboard.FfiConverterTypeClipApp;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public final class FfiConverterSequenceTypeClipApp implements FfiConverterRustBuffer<List<? extends ClipApp>> {
    public static final FfiConverterSequenceTypeClipApp INSTANCE = new FfiConverterSequenceTypeClipApp();

    private FfiConverterSequenceTypeClipApp() {
    }

    @Override
    public List<ClipApp> read(ByteBuffer buf) {
        // The 4-byte count prefix is read first; elements are then read one after another from the
        // same buffer position.
        int len = buf.getInt();
        List<ClipApp> tmpList = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            tmpList.add(FfiConverterTypeClipApp.INSTANCE.read(buf));
        }
        return tmpList;
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends ClipApp> value) {
        // Four bytes hold the count, so two elements of 9 and 5 bytes need 4 + 14 = 18 bytes.
        long sizeForLength = 4L;
        Stream<Long> sizesForItems = value.stream().map(i -> FfiConverterTypeClipApp.INSTANCE.allocationSize_I7RO_PI(i));
        return sizeForLength + sizesForItems.mapToLong(i -> i).sum();
    }

    @Override
    public void write(List<? extends ClipApp> value, ByteBuffer buf) {
        buf.putInt(value.size());
        value.forEach(i -> {
            FfiConverterTypeClipApp.INSTANCE.write(i, buf);
        });
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends ClipApp> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends ClipApp> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<ClipApp> lift(RustBuffer.ByValue value) {
        // The raw List cast narrows the interface's List<? extends ClipApp> result to the declared
        // List<ClipApp>; it is unchecked and converts nothing at runtime.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<ClipApp> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }
}
