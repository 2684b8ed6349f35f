/*
 * Converts ModelOptionInfo records as three strings in the order reference, provider, model, each
 * handled by FfiConverterString.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeModelOptionInfo implements FfiConverterRustBuffer<ModelOptionInfo> {
  public static final FfiConverterTypeModelOptionInfo INSTANCE = new FfiConverterTypeModelOptionInfo();

  private FfiConverterTypeModelOptionInfo() {
  }

  @Override
  public ModelOptionInfo read(ByteBuffer buf) {
    // The three reads must stay in the order that write uses, because all three fields share one
    // type and a swap would mix up the values without any error.
    return new ModelOptionInfo(FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize_I7RO_PI(ModelOptionInfo value) {
    // The size is the sum of the three string sizes, with nothing added for the record itself.
    return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getReference())
      + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getProvider())
      + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getModel());
  }

  @Override
  public void write(ModelOptionInfo value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getReference(), buf);
    FfiConverterString.INSTANCE.write(value.getProvider(), buf);
    FfiConverterString.INSTANCE.write(value.getModel(), buf);
  }
}
