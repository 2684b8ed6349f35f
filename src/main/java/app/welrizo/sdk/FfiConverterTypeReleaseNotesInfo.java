/*
 * Reads and writes a ReleaseNotesInfo as locale, fallback flag, title, summary and then the list
 * of highlights, each through its own converter. The highlight list is passed whole to the
 * sequence converter for ReleaseHighlightInfo. read, write and allocationSize_I7RO_PI all keep
 * this five-field order, so the computed size matches the bytes written.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeReleaseNotesInfo implements FfiConverterRustBuffer<ReleaseNotesInfo> {
   public static final FfiConverterTypeReleaseNotesInfo INSTANCE;

   private FfiConverterTypeReleaseNotesInfo() {
   }

   @Override
   public ReleaseNotesInfo read(ByteBuffer buf) {
      // The order of the arguments is the read order: locale, fallback, title, summary,
      // highlights. This matches write below.
      return new ReleaseNotesInfo(FfiConverterString.INSTANCE.read(buf),FfiConverterBoolean.INSTANCE.read(buf),FfiConverterString.INSTANCE.read(buf),FfiConverterString.INSTANCE.read(buf),FfiConverterSequenceTypeReleaseHighlightInfo.INSTANCE.read(buf));
      }

   @Override
   public long allocationSize_I7RO_PI(ReleaseNotesInfo value) {
      long sumOflocale=FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLocale());
      long sumOffallback=FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isFallback());
      long sumOftitle=FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTitle());
      long sumOfsummary=FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSummary());
      // The highlights come last, and their size is taken from the sequence converter as one value
      // for the whole list.
      long sumOfhighlights=FfiConverterSequenceTypeReleaseHighlightInfo.INSTANCE.allocationSize_I7RO_PI(value.getHighlights());
      return sumOflocale+sumOffallback+sumOftitle+sumOfsummary+sumOfhighlights;
   }

   @Override
   public void write(ReleaseNotesInfo value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getLocale(),buf);
      FfiConverterBoolean.INSTANCE.write(value.isFallback(),buf);
      FfiConverterString.INSTANCE.write(value.getTitle(),buf);
      FfiConverterString.INSTANCE.write(value.getSummary(),buf);
      FfiConverterSequenceTypeReleaseHighlightInfo.INSTANCE.write(value.getHighlights(),buf);
      }

   static {
      INSTANCE=new FfiConverterTypeReleaseNotesInfo();
      }

}
