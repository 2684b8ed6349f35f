/*
 * Encodes CloudImportOutcome as three unsigned 64-bit counts (clips, docs, templates imported), in
 * that fixed order, each through FfiConverterULong. allocationSize sums the three field sizes,
 * write emits them in order, and read rebuilds the record from the same sequence.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudImportOutcome
  implements FfiConverterRustBuffer<CloudImportOutcome> {

  public static final FfiConverterTypeCloudImportOutcome INSTANCE = new FfiConverterTypeCloudImportOutcome();

  private FfiConverterTypeCloudImportOutcome() {}

  @Override
  public long allocationSize_I7RO_PI(final CloudImportOutcome value) {
    return (
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getClipImported_s_VKNKU()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getDocImported_s_VKNKU()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTemplateImported_s_VKNKU())
    );
  }

  @Override
  public CloudImportOutcome read(final ByteBuffer buf) {
    return new CloudImportOutcome(
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      null
    );
  }

  @Override
  public void write(final CloudImportOutcome value, final ByteBuffer buf) {
    // The order here must mirror read: clip, then doc, then template.
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getClipImported_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getDocImported_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTemplateImported_s_VKNKU(), buf);
  }
}
