/*
 * Encodes IntegrityIssue as a kind, an id, an optional detail and the unsigned long from
 * getBytes_s_VKNKU, and decodes the four fields back in that order. The kind goes through
 * FfiConverterTypeIntegrityIssueKind, so it takes a 4-byte tag.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIntegrityIssue implements FfiConverterRustBuffer<IntegrityIssue> {
  public static final FfiConverterTypeIntegrityIssue INSTANCE = new FfiConverterTypeIntegrityIssue();

  private FfiConverterTypeIntegrityIssue() {}

  @Override
  public long allocationSize_I7RO_PI(IntegrityIssue value) {
    // Kind is sized first because it is written first; the unsigned long uses FfiConverterULong's
    // allocationSize_PUiSbYQ.
    return FfiConverterTypeIntegrityIssueKind.INSTANCE.allocationSize_I7RO_PI(value.getKind())
      + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId())
      + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDetail())
      + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getBytes_s_VKNKU());
  }

  @Override
  public void write(IntegrityIssue value, ByteBuffer buf) {
    FfiConverterTypeIntegrityIssueKind.INSTANCE.write(value.getKind(), buf);
    FfiConverterString.INSTANCE.write(value.getId(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getDetail(), buf);
    // The unsigned long goes last through write_4PLdz1A, matching the read_I7RO_PI call at the end
    // of read.
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getBytes_s_VKNKU(), buf);
  }

  @Override
  public IntegrityIssue read(ByteBuffer buf) {
    // The four field reads follow write order, and the one extra constructor argument consumes no
    // bytes.
    return new IntegrityIssue(
      FfiConverterTypeIntegrityIssueKind.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      // marker argument of the generated constructor
      null
    );
  }
}
