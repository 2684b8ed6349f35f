/*
 * Serializes ClipFolderItemCount as the folder id string, the name string and then an unsigned
 * long count, and reads them back into the constructor in that same order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipFolderItemCount
    implements FfiConverterRustBuffer<ClipFolderItemCount> {
  public static final FfiConverterTypeClipFolderItemCount INSTANCE =
      new FfiConverterTypeClipFolderItemCount();

  private FfiConverterTypeClipFolderItemCount() {}

  @Override
  public ClipFolderItemCount read(ByteBuffer buf) {
    // trailing null is the constructor marker for the unsigned count
    return new ClipFolderItemCount(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterULong.INSTANCE.readULong(buf),
        null
    );
  }

  @Override
  public long allocationSize(ClipFolderItemCount value) {
    // The size is the two string sizes plus the count size, summed in write order.
    return (
          FfiConverterString.INSTANCE.allocationSize(value.getFolderId()) +
          FfiConverterString.INSTANCE.allocationSize(value.getName()) +
          FfiConverterULong.INSTANCE.allocationSize(value.getCount_s_VKNKU())
    );
  }

  @Override
  public void write(ClipFolderItemCount value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getFolderId(), buf);
    FfiConverterString.INSTANCE.write(value.getName(), buf);
    FfiConverterULong.INSTANCE.write(value.getCount_s_VKNKU(), buf);
  }
}
