/*
 * Encodes CloudHashes as two optional strings, sha1 then etag, each through
 * FfiConverterOptionalString. The fields carry no names, so read must follow the write order;
 * swapping them would put the sha1 value into etag.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudHashes
  implements FfiConverterRustBuffer<CloudHashes> {

  public static final FfiConverterTypeCloudHashes INSTANCE = new FfiConverterTypeCloudHashes();

  private FfiConverterTypeCloudHashes() {}

  @Override
  public long allocationSize_I7RO_PI(final CloudHashes value) {
    // The size is just the sum of the two optional strings' sizes, with no extra header.
    return (
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSha1()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getEtag())
    );
  }

  @Override
  public CloudHashes read(final ByteBuffer buf) {
    return new CloudHashes(
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(final CloudHashes value, final ByteBuffer buf) {
    FfiConverterOptionalString.INSTANCE.write(value.getSha1(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getEtag(), buf);
  }
}
