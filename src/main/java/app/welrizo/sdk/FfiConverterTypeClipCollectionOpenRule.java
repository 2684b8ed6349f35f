/*
 * Serializes a ClipCollectionOpenRule as an id string, an optional collection, a sequence of app
 * strings and an optional boolean, each through its own converter. The size, read and write
 * methods walk these four fields in the same order, which the encoding depends on.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipCollectionOpenRule implements FfiConverterRustBuffer<ClipCollectionOpenRule> {
  public static final FfiConverterTypeClipCollectionOpenRule INSTANCE = new FfiConverterTypeClipCollectionOpenRule();

  private FfiConverterTypeClipCollectionOpenRule() {}

  @Override
  public long allocationSize_I7RO_PI(ClipCollectionOpenRule value) {
    value.getClass();
    // The optional and sequence converters each report their own size, so the total varies with
    // which fields are present and how many apps there are.
    long sum = 0L;
    sum += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId());
    sum += FfiConverterOptionalTypeCollection.INSTANCE.allocationSize_I7RO_PI(value.getCollection());
    sum += FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getApps());
    sum += FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getDisabled());
    return sum;
  }

  @Override
  public ClipCollectionOpenRule read(ByteBuffer buf) {
    buf.getClass();
    return new ClipCollectionOpenRule(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterOptionalTypeCollection.INSTANCE.read(buf),
      FfiConverterSequenceString.INSTANCE.read(buf),
      FfiConverterOptionalBoolean.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(ClipCollectionOpenRule value, ByteBuffer buf) {
    value.getClass();
    buf.getClass();
    FfiConverterString.INSTANCE.write(value.getId(), buf);
    FfiConverterOptionalTypeCollection.INSTANCE.write(value.getCollection(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getApps(), buf);
    FfiConverterOptionalBoolean.INSTANCE.write(value.getDisabled(), buf);
  }
}
