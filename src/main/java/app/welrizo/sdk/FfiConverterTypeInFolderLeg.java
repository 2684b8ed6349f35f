/*
 * Maps each InFolderLeg constant to a 4-byte tag equal to its ordinal plus one, and back.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeInFolderLeg implements FfiConverterRustBuffer<InFolderLeg> {
  public static final FfiConverterTypeInFolderLeg INSTANCE = new FfiConverterTypeInFolderLeg();

  private FfiConverterTypeInFolderLeg() {}

  @Override
  public long allocationSize_I7RO_PI(InFolderLeg value) {
    return 4L;
  }

  @Override
  public void write(InFolderLeg value, ByteBuffer buf) {
    // Tags start at 1, so the first constant writes 1; reordering the constants changes every tag.
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public InFolderLeg read(ByteBuffer buf) {
    try {
      // A tag of 0 gives index -1 and a tag above the constant count overruns; both throw
      // ArrayIndexOutOfBoundsException, which the catch below handles.
      return InFolderLeg.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }
}
