/*
 * Encodes a ClipCollectionOpenSettings as an optional default collection followed by a sequence of
 * ClipCollectionOpenRule entries, with each field delegated to its converter and kept in that
 * order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipCollectionOpenSettings implements FfiConverterRustBuffer<ClipCollectionOpenSettings> {
  public static final FfiConverterTypeClipCollectionOpenSettings INSTANCE = new FfiConverterTypeClipCollectionOpenSettings();

  private FfiConverterTypeClipCollectionOpenSettings() {}

  @Override
  public long allocationSize_I7RO_PI(ClipCollectionOpenSettings value) {
    value.getClass();
    // The size is computed for each value because both fields vary in length; an absent default or
    // an empty rule list still adds whatever its converter reports.
    long sum = 0L;
    sum += FfiConverterOptionalTypeCollection.INSTANCE.allocationSize_I7RO_PI(value.getDefaultCollection());
    sum += FfiConverterSequenceTypeClipCollectionOpenRule.INSTANCE.allocationSize_I7RO_PI(value.getRules());
    return sum;
  }

  @Override
  public ClipCollectionOpenSettings read(ByteBuffer buf) {
    buf.getClass();
    // The default collection is read first, just as write puts it.
    return new ClipCollectionOpenSettings(
      FfiConverterOptionalTypeCollection.INSTANCE.read(buf),
      FfiConverterSequenceTypeClipCollectionOpenRule.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(ClipCollectionOpenSettings value, ByteBuffer buf) {
    value.getClass();
    buf.getClass();
    FfiConverterOptionalTypeCollection.INSTANCE.write(value.getDefaultCollection(), buf);
    FfiConverterSequenceTypeClipCollectionOpenRule.INSTANCE.write(value.getRules(), buf);
  }
}
