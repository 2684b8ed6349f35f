/*
 * Writes a clip preview item's media bytes to the OutputStream passed to invoke, as an image when
 * type is 0 and as a video for any other type. For type 0 the item must be the Image subclass, and
 * otherwise the Video subclass. Null data is reported through WindowHelper.throwIllegalState, and
 * any exception leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import app.welrizo.sdk.ClipPreviewItem;

import java.io.OutputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClipDataWriter implements Function1 {
    public final byte type;
    public final ClipPreviewItem item;

    public ClipDataWriter(ClipPreviewItem item, byte type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final Object invoke(Object observer) {
        try {
            // Type 0 reads the Image's nested data storage, while every other type reads the
            // Video's storage directly.
            switch (this.type) {
                case 0: {
                    OutputStream outputStream = (OutputStream) observer;
                    outputStream.getClass();
                    byte[] imageBuffer = ClipImportKt.readBytes(((ClipPreviewItem.Image) this.item).getInner().getData().getStorage());
                    if (imageBuffer != null) {
                        outputStream.write(imageBuffer);
                        return Unit.INSTANCE;
                    }
                    // readBytes returned null, so the message is passed to
                    // WindowHelper.throwIllegalState; the null return is reached only if that call
                    // returns.
                    WindowHelper.throwIllegalState("empty image data");
                    return null;
                }
                default: {
                    OutputStream outputStream = (OutputStream) observer;
                    outputStream.getClass();
                    byte[] videoBuffer = ClipImportKt.readBytes(((ClipPreviewItem.Video) this.item).getInner().getStorage());
                    if (videoBuffer != null) {
                        outputStream.write(videoBuffer);
                        return Unit.INSTANCE;
                    }
                    WindowHelper.throwIllegalState("empty video data");
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // The unchecked generic cast lets a checked exception from write, such as an
            // IOException, escape invoke as itself. sneakyThrow never returns normally, so the
            // throw here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the stream without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
