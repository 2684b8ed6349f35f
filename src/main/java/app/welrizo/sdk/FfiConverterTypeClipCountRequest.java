/*
 * Serializes a ClipCountRequest as a signed long time zone offset in seconds, a sequence of scopes
 * and a filter expression. allocationSize, write and read all use that order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipCountRequest implements FfiConverterRustBuffer<ClipCountRequest> {
    public static final FfiConverterTypeClipCountRequest INSTANCE = new FfiConverterTypeClipCountRequest();

    private FfiConverterTypeClipCountRequest() {}

    @Override
    public long allocationSize_I7RO_PI(ClipCountRequest value) {
        // The size is the sum of each field's encoded size. A field added to write needs a
        // matching term here, or the computed size no longer matches the bytes written.
        return (FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getTzOffsetSecs()) + FfiConverterSequenceTypeClipScope.INSTANCE.allocationSize_I7RO_PI(value.getScopes()) + FfiConverterTypeClipFilterExpr.INSTANCE.allocationSize_I7RO_PI(value.getFilter()));
    }

    @Override
    public void write(ClipCountRequest value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getTzOffsetSecs(), buf);
        FfiConverterSequenceTypeClipScope.INSTANCE.write(value.getScopes(), buf);
        FfiConverterTypeClipFilterExpr.INSTANCE.write(value.getFilter(), buf);
    }

    @Override
    public ClipCountRequest read(ByteBuffer buf) {
        return new ClipCountRequest(
            FfiConverterLong.INSTANCE.read(buf),
            FfiConverterSequenceTypeClipScope.INSTANCE.read(buf),
            FfiConverterTypeClipFilterExpr.INSTANCE.read(buf)
        );
    }
}
