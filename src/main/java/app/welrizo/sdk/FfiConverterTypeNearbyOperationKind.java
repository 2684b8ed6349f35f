/*
 * Encodes NearbyOperationKind values as the ordinal plus one in a 4-byte int, and decodes them by
 * indexing values() with that tag minus one.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeNearbyOperationKind implements FfiConverterRustBuffer<NearbyOperationKind> {
  public static final FfiConverterTypeNearbyOperationKind INSTANCE = new FfiConverterTypeNearbyOperationKind();

  private FfiConverterTypeNearbyOperationKind() {
  }

  @Override
  public NearbyOperationKind read(ByteBuffer buf) {
    try {
      return NearbyOperationKind.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(NearbyOperationKind value) {
    // The size is 4 bytes whatever value is passed, which matches the single putInt in write.
    long sizeForDiscriminator = 4L;
    return sizeForDiscriminator;
  }

  @Override
  public void write(NearbyOperationKind value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
