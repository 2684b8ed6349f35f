/*
 * Serializes ClipFilterRule as five fields in a fixed order: the id string, the action, the list
 * of app strings, the list of conditions and an optional disabled flag. read gives them to the
 * constructor in that order, and allocationSize sums the same five sizes, so adding or reordering
 * a field means changing all three methods together.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipFilterRule
    implements FfiConverterRustBuffer<ClipFilterRule> {
  public static final FfiConverterTypeClipFilterRule INSTANCE =
      new FfiConverterTypeClipFilterRule();

  private FfiConverterTypeClipFilterRule() {}

  @Override
  public ClipFilterRule read(ByteBuffer buf) {
    // Each nested read moves the buffer on, and Java evaluates arguments left to right, so the
    // argument order decides which bytes each field gets.
    return new ClipFilterRule(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterTypeClipFilterAction.INSTANCE.read(buf),
        FfiConverterSequenceString.INSTANCE.read(buf),
        FfiConverterSequenceTypeClipFilterCondition.INSTANCE.read(buf),
        FfiConverterOptionalBoolean.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize(ClipFilterRule value) {
    return (
          FfiConverterString.INSTANCE.allocationSize(value.getId()) +
          FfiConverterTypeClipFilterAction.INSTANCE.allocationSize(value.getAction()) +
          FfiConverterSequenceString.INSTANCE.allocationSize(value.getApps()) +
          FfiConverterSequenceTypeClipFilterCondition.INSTANCE.allocationSize(value.getConds()) +
          FfiConverterOptionalBoolean.INSTANCE.allocationSize(value.getDisabled())
    );
  }

  @Override
  public void write(ClipFilterRule value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getId(), buf);
    FfiConverterTypeClipFilterAction.INSTANCE.write(value.getAction(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getApps(), buf);
    FfiConverterSequenceTypeClipFilterCondition.INSTANCE.write(value.getConds(), buf);
    FfiConverterOptionalBoolean.INSTANCE.write(value.getDisabled(), buf);
  }
}
