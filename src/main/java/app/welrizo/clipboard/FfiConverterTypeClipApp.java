/*
 * Converts a ClipApp, one of five platform variants, to and from a byte buffer. Each value is
 * written as a 4-byte integer tag, then the variant's info record, then its optional icon.
 * allocationSize_I7RO_PI reports the exact byte count that write will produce, so a caller can
 * size the buffer before writing. read reverses write: it takes the tag first and then the two
 * fields in the same order. The nested encoding of info and icon is handed to the per-platform
 * info converters and to FfiConverterOptionalTypeClipDataStorage.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeClipApp implements FfiConverterRustBuffer<ClipApp> {
    /**
     * Single shared instance. The private constructor keeps it the only one, and the class holds
     * no state of its own.
     */
    public static final FfiConverterTypeClipApp INSTANCE = new FfiConverterTypeClipApp();

    private FfiConverterTypeClipApp() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipApp value) {
        Objects.requireNonNull(value);
        // Every variant starts with a 4-byte tag, so the size is 4 plus the sizes of info and
        // icon. For example, an info needing 30 bytes and an icon needing 10 give 44.
        long sizeForDiscriminatedUnion = Integer.BYTES;
        if (value instanceof ClipApp.MacOs) {
            return sizeForDiscriminatedUnion + FfiConverterTypeClipMacOSApp.INSTANCE.allocationSize_I7RO_PI(((ClipApp.MacOs) value).getInfo()) + FfiConverterOptionalTypeClipDataStorage.INSTANCE.allocationSize_I7RO_PI(((ClipApp.MacOs) value).getIcon());
        } else if (value instanceof ClipApp.Windows) {
            return sizeForDiscriminatedUnion + FfiConverterTypeClipWindowsApp.INSTANCE.allocationSize_I7RO_PI(((ClipApp.Windows) value).getInfo()) + FfiConverterOptionalTypeClipDataStorage.INSTANCE.allocationSize_I7RO_PI(((ClipApp.Windows) value).getIcon());
        } else if (value instanceof ClipApp.Linux) {
            return sizeForDiscriminatedUnion + FfiConverterTypeClipLinuxApp.INSTANCE.allocationSize_I7RO_PI(((ClipApp.Linux) value).getInfo()) + FfiConverterOptionalTypeClipDataStorage.INSTANCE.allocationSize_I7RO_PI(((ClipApp.Linux) value).getIcon());
        } else if (value instanceof ClipApp.Android) {
            return sizeForDiscriminatedUnion + FfiConverterTypeClipAndroidApp.INSTANCE.allocationSize_I7RO_PI(((ClipApp.Android) value).getInfo()) + FfiConverterOptionalTypeClipDataStorage.INSTANCE.allocationSize_I7RO_PI(((ClipApp.Android) value).getIcon());
        } else if (value instanceof ClipApp.Ios) {
            return sizeForDiscriminatedUnion + FfiConverterTypeClipIOSApp.INSTANCE.allocationSize_I7RO_PI(((ClipApp.Ios) value).getInfo()) + FfiConverterOptionalTypeClipDataStorage.INSTANCE.allocationSize_I7RO_PI(((ClipApp.Ios) value).getIcon());
        } else {
            // A ClipApp subtype not listed above reaches this branch. Java needs a value on every
            // path, so 0L follows the call.
            Unreachable.noBranchMatched();
            return 0L;
        }
    }

    @Override
    public void write(ClipApp value, ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);

        if (value instanceof ClipApp.MacOs) {
            // The tags 1 to 5 must match the cases in read. Info is written before icon and read
            // takes them in that same order, so reordering either side misaligns every later field
            // in the buffer.
            buf.putInt(1);
            FfiConverterTypeClipMacOSApp.INSTANCE.write(((ClipApp.MacOs) value).getInfo(), buf);
            FfiConverterOptionalTypeClipDataStorage.INSTANCE.write(((ClipApp.MacOs) value).getIcon(), buf);
        } else if (value instanceof ClipApp.Windows) {
            buf.putInt(2);
            FfiConverterTypeClipWindowsApp.INSTANCE.write(((ClipApp.Windows) value).getInfo(), buf);
            FfiConverterOptionalTypeClipDataStorage.INSTANCE.write(((ClipApp.Windows) value).getIcon(), buf);
        } else if (value instanceof ClipApp.Linux) {
            buf.putInt(3);
            FfiConverterTypeClipLinuxApp.INSTANCE.write(((ClipApp.Linux) value).getInfo(), buf);
            FfiConverterOptionalTypeClipDataStorage.INSTANCE.write(((ClipApp.Linux) value).getIcon(), buf);
        } else if (value instanceof ClipApp.Android) {
            buf.putInt(4);
            FfiConverterTypeClipAndroidApp.INSTANCE.write(((ClipApp.Android) value).getInfo(), buf);
            FfiConverterOptionalTypeClipDataStorage.INSTANCE.write(((ClipApp.Android) value).getIcon(), buf);
        } else if (value instanceof ClipApp.Ios) {
            buf.putInt(5);
            FfiConverterTypeClipIOSApp.INSTANCE.write(((ClipApp.Ios) value).getInfo(), buf);
            FfiConverterOptionalTypeClipDataStorage.INSTANCE.write(((ClipApp.Ios) value).getIcon(), buf);
        } else {
            Unreachable.noBranchMatched();
        }
    }

    @Override
    public ClipApp read(ByteBuffer buf) {
        Objects.requireNonNull(buf);
        // Reads 4 bytes and advances the position. If fewer than 4 bytes remain, ByteBuffer throws
        // BufferUnderflowException.
        int discriminant = buf.getInt();
        switch (discriminant) {
            case 1:
                // Java evaluates constructor arguments left to right, so info is read before icon,
                // matching the order write used.
                return new ClipApp.MacOs(
                        FfiConverterTypeClipMacOSApp.INSTANCE.read(buf),
                        FfiConverterOptionalTypeClipDataStorage.INSTANCE.read(buf)
                );
            case 2:
                return new ClipApp.Windows(
                        FfiConverterTypeClipWindowsApp.INSTANCE.read(buf),
                        FfiConverterOptionalTypeClipDataStorage.INSTANCE.read(buf)
                );
            case 3:
                return new ClipApp.Linux(
                        FfiConverterTypeClipLinuxApp.INSTANCE.read(buf),
                        FfiConverterOptionalTypeClipDataStorage.INSTANCE.read(buf)
                );
            case 4:
                return new ClipApp.Android(
                        FfiConverterTypeClipAndroidApp.INSTANCE.read(buf),
                        FfiConverterOptionalTypeClipDataStorage.INSTANCE.read(buf)
                );
            case 5:
                return new ClipApp.Ios(
                        FfiConverterTypeClipIOSApp.INSTANCE.read(buf),
                        FfiConverterOptionalTypeClipDataStorage.INSTANCE.read(buf)
                );
        }
        // Any tag outside 1 to 5 ends here, for example a zero from an unfilled region or bytes
        // misaligned by an earlier field. The null return gives Java a value for this path.
        Failures.fail("invalid enum value, something is very wrong!!");
        return null;
    }
}
