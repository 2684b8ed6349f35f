/*
 * Serializes QuickInputAliasLimit as its single maxAliases value and nothing else. Sizing, reading
 * and writing are all handed to FfiConverterUInt, so the record's byte form is exactly one
 * unsigned-int field.
 */
package app.welrizo.sdk;

import java.util.Objects;

public final class FfiConverterTypeQuickInputAliasLimit implements FfiConverterRustBuffer<QuickInputAliasLimit> {
  public static final FfiConverterTypeQuickInputAliasLimit INSTANCE = new FfiConverterTypeQuickInputAliasLimit();

  private FfiConverterTypeQuickInputAliasLimit() {
  }

  @Override
  public long allocationSize_I7RO_PI(QuickInputAliasLimit value) {
    Objects.requireNonNull(value, "value must not be null");
    return 
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(((value.getMaxAliases_pVg5ArA())))
    ;
  }

  @Override
  public QuickInputAliasLimit read(java.nio.ByteBuffer buf) {
    Objects.requireNonNull(buf, "buf must not be null");
    // Only one field is consumed from the buffer, matching the single field that write emits.
    return new QuickInputAliasLimit(
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null
    );
  }

  @Override
  public void write(QuickInputAliasLimit value, java.nio.ByteBuffer buf) {
    Objects.requireNonNull(value, "value must not be null");
    Objects.requireNonNull(buf, "buf must not be null");
    // Any field added to the byte form must be added here, in read and in allocationSize alike, or
    // the buffer position drifts for whatever follows.
    FfiConverterUInt.INSTANCE.write_qim9Vi0(((value.getMaxAliases_pVg5ArA())), buf);
  }
}
