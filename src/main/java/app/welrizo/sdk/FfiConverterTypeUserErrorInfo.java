/*
 * Serializes a UserErrorInfo record as five fields in a fixed order. The code string comes first,
 * then category and action through their own converters, then the doc slug and default message
 * strings. The size is the sum of those five converters' sizes. The read method rebuilds the
 * record by consuming the fields in exactly the order that write emits them.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUserErrorInfo implements FfiConverterRustBuffer<UserErrorInfo> {
  public static final FfiConverterTypeUserErrorInfo INSTANCE = new FfiConverterTypeUserErrorInfo();

  private FfiConverterTypeUserErrorInfo() {}

  @Override
  public long allocationSize_I7RO_PI(UserErrorInfo value) {
    return (
        FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCode())
      + FfiConverterTypeErrorCategory.INSTANCE.allocationSize_I7RO_PI(value.getCategory())
      + FfiConverterTypeErrorAction.INSTANCE.allocationSize_I7RO_PI(value.getAction())
      + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDocSlug())
      + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDefaultMessage())
    );
  }

  @Override
  public UserErrorInfo read(ByteBuffer buf) {
    // Argument order matters here. Three fields are strings sharing one converter, so swapping
    // code, doc slug or default message would silently mix their values instead of failing.
    return new UserErrorInfo(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterTypeErrorCategory.INSTANCE.read(buf),
      FfiConverterTypeErrorAction.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(UserErrorInfo value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getCode(), buf);
    FfiConverterTypeErrorCategory.INSTANCE.write(value.getCategory(), buf);
    FfiConverterTypeErrorAction.INSTANCE.write(value.getAction(), buf);
    FfiConverterString.INSTANCE.write(value.getDocSlug(), buf);
    FfiConverterString.INSTANCE.write(value.getDefaultMessage(), buf);
  }
}
