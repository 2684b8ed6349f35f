/*
 * Maps each LicenseIapPrimaryLicenseSource constant to a four-byte integer tag in a buffer and
 * back. Read undoes write because both sides shift the ordinal by one.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeLicenseIapPrimaryLicenseSource implements FfiConverterRustBuffer<LicenseIapPrimaryLicenseSource> {
    public static final FfiConverterTypeLicenseIapPrimaryLicenseSource INSTANCE = new FfiConverterTypeLicenseIapPrimaryLicenseSource();

    private FfiConverterTypeLicenseIapPrimaryLicenseSource() {
    }

    @Override
    public LicenseIapPrimaryLicenseSource read(ByteBuffer buf) {
        int index = buf.getInt();
        try {
            // Tags start at 1, so tag 1 yields values()[0]. A tag of 0, a negative tag, or one
            // past the constant count raises the caught exception.
            return LicenseIapPrimaryLicenseSource.values()[index - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(LicenseIapPrimaryLicenseSource value) {
        return 4L;
    }

    @Override
    public void write(LicenseIapPrimaryLicenseSource value, ByteBuffer buf) {
        // Writing the ordinal plus one puts the first constant at tag 1, which is what read
        // expects.
        buf.putInt(value.ordinal() + 1);
    }
}
