/*
 * Converts ClipFilterSettings to bytes as the default action followed by the sequence of rules.
 * read, allocationSize and write share this two-field layout and must change together.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipFilterSettings
    implements FfiConverterRustBuffer<ClipFilterSettings> {
  public static final FfiConverterTypeClipFilterSettings INSTANCE =
      new FfiConverterTypeClipFilterSettings();

  private FfiConverterTypeClipFilterSettings() {}

  @Override
  public ClipFilterSettings read(ByteBuffer buf) {
    return new ClipFilterSettings(
        FfiConverterTypeClipFilterAction.INSTANCE.read(buf),
        FfiConverterSequenceTypeClipFilterRule.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize(ClipFilterSettings value) {
    // The size is the default action size plus the rule sequence size, and it must cover exactly
    // what write puts in the buffer.
    return (
          FfiConverterTypeClipFilterAction.INSTANCE.allocationSize(value.getDefaultAction()) +
          FfiConverterSequenceTypeClipFilterRule.INSTANCE.allocationSize(value.getRules())
    );
  }

  @Override
  public void write(ClipFilterSettings value, ByteBuffer buf) {
    FfiConverterTypeClipFilterAction.INSTANCE.write(value.getDefaultAction(), buf);
    FfiConverterSequenceTypeClipFilterRule.INSTANCE.write(value.getRules(), buf);
  }
}
