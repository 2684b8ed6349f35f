/*
 * Encodes a ClipWindowsApp as four consecutive fields: product name, company name, an optional
 * file description, then identifier. Only the file description goes through the optional-string
 * converter; the other three are required strings. allocationSize, write and read must list the
 * fields in the same order, and read relies on Java's left-to-right evaluation of constructor
 * arguments to pull them from the buffer in sequence.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipWindowsApp implements FfiConverterRustBuffer<ClipWindowsApp> {
  public static final FfiConverterTypeClipWindowsApp INSTANCE = new FfiConverterTypeClipWindowsApp();

  private FfiConverterTypeClipWindowsApp() {
  }

  @Override
  public long allocationSize_I7RO_PI(ClipWindowsApp v) {
    long sz = 0;
    sz += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(v.getProductName());
    sz += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(v.getCompanyName());
    sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(v.getFileDescription());
    sz += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(v.getIdentifier());
    return sz;
  }

  @Override
  public void write(ClipWindowsApp v, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(v.getProductName(), buf);
    FfiConverterString.INSTANCE.write(v.getCompanyName(), buf);
    FfiConverterOptionalString.INSTANCE.write(v.getFileDescription(), buf);
    FfiConverterString.INSTANCE.write(v.getIdentifier(), buf);
  }

  @Override
  public ClipWindowsApp read(ByteBuffer buf) {
    return new ClipWindowsApp(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf));
  }
}
