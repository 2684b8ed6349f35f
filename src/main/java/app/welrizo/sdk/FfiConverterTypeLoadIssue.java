/*
 * Converts LoadIssue to and from two consecutive strings, kind then message, using
 * FfiConverterString for both.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLoadIssue implements FfiConverterRustBuffer<LoadIssue> {
  public static final FfiConverterTypeLoadIssue INSTANCE = new FfiConverterTypeLoadIssue();

  private FfiConverterTypeLoadIssue() {
  };

  @Override
  public long allocationSize(LoadIssue value) {
    return 0L + FfiConverterString.INSTANCE.allocationSize(value.getKind())
        + FfiConverterString.INSTANCE.allocationSize(value.getMessage());
  }

  @Override
  public LoadIssue read(ByteBuffer buffer) {
    // Both fields share a type, so only their position tells them apart: the first string read
    // becomes the kind and the second the message, matching the write order.
    return new LoadIssue(
        FfiConverterString.INSTANCE.read(buffer),
        FfiConverterString.INSTANCE.read(buffer));
  }

  @Override
  public void write(LoadIssue value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getKind(), buf);
    FfiConverterString.INSTANCE.write(value.getMessage(), buf);
  }
}
