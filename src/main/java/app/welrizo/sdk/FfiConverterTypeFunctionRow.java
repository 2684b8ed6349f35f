/*
 * Serializes a FunctionRow record to and from a byte buffer as thirteen fields in a fixed order,
 * handing each field to the shared singleton converter for its type. allocationSize, write and
 * read must list the fields in the same sequence: allocationSize tells the caller how many bytes
 * write will fill, and read takes them back in that order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFunctionRow
    implements FfiConverterRustBuffer<FunctionRow> {
  /**
   * Single shared instance; the private constructor keeps every caller on it.
   */
  public static final FfiConverterTypeFunctionRow INSTANCE = new FfiConverterTypeFunctionRow();

  private FfiConverterTypeFunctionRow() {
  }

  @Override
  public long allocationSize(FunctionRow value) {
    // Adds up each field's encoded size so that a buffer of this length can hold what write emits;
    // strings, optionals and the string sequence add whatever their own converters report.
    return ((((((((((((FfiConverterString.INSTANCE.allocationSize(value.getKey()) + FfiConverterString.INSTANCE.allocationSize(value.getProgramName())) + FfiConverterString.INSTANCE.allocationSize(value.getTitle())) + FfiConverterOptionalString.INSTANCE.allocationSize(value.getDescription())) + FfiConverterOptionalTypeFnIconInfo.INSTANCE.allocationSize(value.getIcon())) + FfiConverterOptionalByteArray.INSTANCE.allocationSize(value.getIconMask())) + FfiConverterBoolean.INSTANCE.allocationSize(value.getStreams())) + FfiConverterOptionalString.INSTANCE.allocationSize(value.getOutputUti())) + FfiConverterSequenceString.INSTANCE.allocationSize(value.getUnsupported())) + FfiConverterBoolean.INSTANCE.allocationSize(value.getNeedsSetup())) + FfiConverterOptionalString.INSTANCE.allocationSize(value.getSetupAt())) + FfiConverterBoolean.INSTANCE.allocationSize(value.getHasOptions())) + FfiConverterBoolean.INSTANCE.allocationSize(value.getNeedsOptions()));
  }

  @Override
  public void write(FunctionRow value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getKey(), buf);
    FfiConverterString.INSTANCE.write(value.getProgramName(), buf);
    FfiConverterString.INSTANCE.write(value.getTitle(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getDescription(), buf);
    FfiConverterOptionalTypeFnIconInfo.INSTANCE.write(value.getIcon(), buf);
    FfiConverterOptionalByteArray.INSTANCE.write(value.getIconMask(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getStreams(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getOutputUti(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getUnsupported(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getNeedsSetup(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getSetupAt(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getHasOptions(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getNeedsOptions(), buf);
  }

  @Override
  public FunctionRow read(ByteBuffer buf) {
    // Java evaluates constructor arguments left to right, so each read call takes the next field
    // from the buffer; reordering these arguments or the writes above would assign fields to the
    // wrong slots.
    return new FunctionRow(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeFnIconInfo.INSTANCE.read(buf), FfiConverterOptionalByteArray.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
  }
}
