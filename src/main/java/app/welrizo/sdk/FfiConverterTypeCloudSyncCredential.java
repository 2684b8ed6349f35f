/*
 * Encodes the credential union as a 4-byte int tag followed by the payload of the chosen variant.
 * Tag 1 is WebDav with a web credential, and tag 2 is S3 with an S3 credential. Size, read and
 * write share this tag mapping, so adding a variant means changing all three.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeCloudSyncCredential implements FfiConverterRustBuffer<CloudSyncCredential> {
    public static final FfiConverterTypeCloudSyncCredential INSTANCE = new FfiConverterTypeCloudSyncCredential();
    private FfiConverterTypeCloudSyncCredential() {

    }
    /**
     * The size is 4 bytes for the int tag plus the payload. For example, a WebDav value whose
     * credential takes 20 bytes needs 24.
     */
    public long allocationSize_I7RO_PI(CloudSyncCredential value) {
        if (value instanceof CloudSyncCredential.WebDav) {
            return 4 + FfiConverterTypeWebCredential.INSTANCE.allocationSize_I7RO_PI(((CloudSyncCredential.WebDav) value).getCredential());
        }
        if (value instanceof CloudSyncCredential.S3) {
            return 4 + FfiConverterTypeS3Credential.INSTANCE.allocationSize_I7RO_PI(((CloudSyncCredential.S3) value).getCredential());
        }
        // A value of neither subclass is treated as impossible. The return after it exists only
        // because the method must yield a value.
        Unreachable.raise();
        return 0L;
    }

    public CloudSyncCredential read(ByteBuffer buf) {
        // The tag is read first, and it decides which payload reader consumes the bytes that
        // follow.
        switch (buf.getInt()) {
            case 1:
                return new CloudSyncCredential.WebDav(FfiConverterTypeWebCredential.INSTANCE.read(buf));
            case 2:
                return new CloudSyncCredential.S3(FfiConverterTypeS3Credential.INSTANCE.read(buf));
            default:
                // Any other tag means the buffer does not hold a credential in this encoding.
                // raise reports the problem, and the null return only ends the method.
                Failures.raise("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    public void write(CloudSyncCredential value, ByteBuffer buf) {
        if (value instanceof CloudSyncCredential.WebDav) {
            buf.putInt(1);
            FfiConverterTypeWebCredential.INSTANCE.write(((CloudSyncCredential.WebDav) value).getCredential(), buf);
        } else {
            if (value instanceof CloudSyncCredential.S3) {
                buf.putInt(2);
                FfiConverterTypeS3Credential.INSTANCE.write(((CloudSyncCredential.S3) value).getCredential(), buf);
                return;
            }
            Unreachable.raise();
        }
    }
}
