/*
 * Serializes a UsageBucket as three consecutive fields: its key as a string, then its bytes and
 * count values through the ULong converter. The size is the sum of the three fields' sizes, and
 * read must consume the fields in the same order that write emits them.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUsageBucket implements FfiConverterRustBuffer<UsageBucket> {
  public static final FfiConverterTypeUsageBucket INSTANCE = new FfiConverterTypeUsageBucket();

  private FfiConverterTypeUsageBucket() {}

  @Override
  public long allocationSize_I7RO_PI(UsageBucket value) {
    return (
        FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getKey())
      + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(
        value.getBytes_s_VKNKU()
      )
      + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(
        value.getCount_s_VKNKU()
      )
    );
  }

  @Override
  public UsageBucket read(ByteBuffer buf) {
    // Java evaluates arguments left to right, so the first ULong read fills bytes and the second
    // fills count, matching write's order.
    return new UsageBucket(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      null
    );
  }

  @Override
  public void write(UsageBucket value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getKey(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getBytes_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCount_s_VKNKU(), buf);
  }
}
