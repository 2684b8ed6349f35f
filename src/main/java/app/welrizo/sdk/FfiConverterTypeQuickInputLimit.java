/*
 * Serializes QuickInputLimit as its single maxItems value, handing size, read and write to
 * FfiConverterUInt, so the byte form is one unsigned int.
 */
package app.welrizo.sdk;

import java.util.Objects;

public final class FfiConverterTypeQuickInputLimit implements FfiConverterRustBuffer<QuickInputLimit> {
  public static final FfiConverterTypeQuickInputLimit INSTANCE = new FfiConverterTypeQuickInputLimit();

  private FfiConverterTypeQuickInputLimit() {
  }

  @Override
  public long allocationSize_I7RO_PI(QuickInputLimit value) {
    Objects.requireNonNull(value, "value must not be null");
    return 
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(((value.getMaxItems_pVg5ArA())))
    ;
  }

  @Override
  public QuickInputLimit read(java.nio.ByteBuffer buf) {
    Objects.requireNonNull(buf, "buf must not be null");
    return new QuickInputLimit(
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null
    );
  }

  @Override
  public void write(QuickInputLimit value, java.nio.ByteBuffer buf) {
    Objects.requireNonNull(value, "value must not be null");
    Objects.requireNonNull(buf, "buf must not be null");
    // read rebuilds the limit from this one value, so adding a field here needs the same change in
    // read and allocationSize.
    FfiConverterUInt.INSTANCE.write_qim9Vi0(((value.getMaxItems_pVg5ArA())), buf);
  }
}
