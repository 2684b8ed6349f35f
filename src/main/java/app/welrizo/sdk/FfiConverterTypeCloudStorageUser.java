/*
 * Serializes a user record to and from a byte buffer so it can cross the native boundary. The
 * record is an id string followed by six optional strings: email, name, given name, family name,
 * picture and locale. The size, read and write methods must agree on this field order, because
 * read rebuilds the record purely by position.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudStorageUser implements FfiConverterRustBuffer<CloudStorageUser> {
    public static final FfiConverterTypeCloudStorageUser INSTANCE = new FfiConverterTypeCloudStorageUser();
    private FfiConverterTypeCloudStorageUser() {

    }
    /**
     * Adds up each field's encoded size so the caller can allocate a buffer of exactly the right
     * length before write runs.
     */
    public long allocationSize_I7RO_PI(CloudStorageUser value) {
        long sizeForallocationSize = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId());
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        return sizeForallocationSize + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getEmail()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getName()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getGivenName()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getFamilyName()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getPicture()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getLocale());
    }

    /**
     * Java evaluates the constructor arguments left to right, so each read call takes the next
     * field in the order write emitted them.
     */
    public CloudStorageUser read(ByteBuffer buf) {
        return new CloudStorageUser(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    /**
     * This order must match read and the constructor's parameter order. Swapping two optional
     * fields would silently exchange their values.
     */
    public void write(CloudStorageUser value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getEmail(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getGivenName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getFamilyName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPicture(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLocale(), buf);
    }
}
