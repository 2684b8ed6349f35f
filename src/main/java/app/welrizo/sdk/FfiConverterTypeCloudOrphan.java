/*
 * Encodes CloudOrphan as its id string, then its SyncItemKind through that type's converter, then
 * a byte count as an unsigned long. write and read must keep this order, and allocationSize sums
 * the same three parts.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudOrphan
  implements FfiConverterRustBuffer<CloudOrphan> {

  public static final FfiConverterTypeCloudOrphan INSTANCE = new FfiConverterTypeCloudOrphan();

  private FfiConverterTypeCloudOrphan() {}

  @Override
  public long allocationSize_I7RO_PI(final CloudOrphan value) {
    return (
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) +
      FfiConverterTypeSyncItemKind.INSTANCE.allocationSize_I7RO_PI(value.getKind()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getBytes_s_VKNKU())
    );
  }

  @Override
  public CloudOrphan read(final ByteBuffer buf) {
    return new CloudOrphan(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterTypeSyncItemKind.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      null
    );
  }

  @Override
  public void write(final CloudOrphan value, final ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getId(), buf);
    FfiConverterTypeSyncItemKind.INSTANCE.write(value.getKind(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getBytes_s_VKNKU(), buf);
  }
}
