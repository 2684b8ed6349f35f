/*
 * Serializes ClipSearchSnippet as three consecutive parts: the search field as its 4-byte enum
 * tag, the fragment string, and a sequence of highlight ranges, each handled by its type's
 * converter. The allocationSize terms, the write calls and the constructor arguments in read all
 * follow that same order, and read depends on it to rebuild the snippet.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipSearchSnippet implements FfiConverterRustBuffer<ClipSearchSnippet> {
  public static final FfiConverterTypeClipSearchSnippet INSTANCE = new FfiConverterTypeClipSearchSnippet();

  @Override
  public long allocationSize_I7RO_PI(ClipSearchSnippet value) {
    return 0L
        + FfiConverterTypeClipSearchField.INSTANCE.allocationSize_I7RO_PI(value.getField())
        + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFragment())
        + FfiConverterSequenceTypeClipSnippetRange.INSTANCE.allocationSize_I7RO_PI(value.getHighlighted());
  }

  @Override
  public void write(ClipSearchSnippet value, ByteBuffer buf) {
    FfiConverterTypeClipSearchField.INSTANCE.write(value.getField(), buf);
    FfiConverterString.INSTANCE.write(value.getFragment(), buf);
    FfiConverterSequenceTypeClipSnippetRange.INSTANCE.write(value.getHighlighted(), buf);
  }

  @Override
  public ClipSearchSnippet read(ByteBuffer buf) {
    return new ClipSearchSnippet(
          FfiConverterTypeClipSearchField.INSTANCE.read(buf),
          FfiConverterString.INSTANCE.read(buf),
          FfiConverterSequenceTypeClipSnippetRange.INSTANCE.read(buf)
        );
  }

  private FfiConverterTypeClipSearchSnippet() {}
}
