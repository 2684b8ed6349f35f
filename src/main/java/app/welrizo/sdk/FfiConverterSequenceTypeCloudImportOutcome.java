package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

// A sequence: an i32 count, then each element.
public final class FfiConverterSequenceTypeCloudImportOutcome implements FfiConverterRustBuffer<List<CloudImportOutcome>> {
    public static final FfiConverterSequenceTypeCloudImportOutcome INSTANCE = new FfiConverterSequenceTypeCloudImportOutcome();

    private FfiConverterSequenceTypeCloudImportOutcome() {}

    @Override
    public List<CloudImportOutcome> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<CloudImportOutcome> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeCloudImportOutcome.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<CloudImportOutcome> value) {
        long size = 4L;
        for (CloudImportOutcome item : value) {
            size += FfiConverterTypeCloudImportOutcome.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<CloudImportOutcome> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (CloudImportOutcome item : value) {
            FfiConverterTypeCloudImportOutcome.INSTANCE.write(item, buf);
        }
    }
}
