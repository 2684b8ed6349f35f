/*
 * Serializes a ReleaseHighlightInfo as three strings in order: icon, title, description. write
 * puts them one after another with FfiConverterString, and read takes them back in the same order.
 * allocationSize_I7RO_PI adds the three string sizes, giving the byte count that write uses.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeReleaseHighlightInfo implements FfiConverterRustBuffer<ReleaseHighlightInfo> {
   public static final FfiConverterTypeReleaseHighlightInfo INSTANCE;

   private FfiConverterTypeReleaseHighlightInfo() {
   }

   @Override
   public ReleaseHighlightInfo read(ByteBuffer buf) {
      // The three reads fill the constructor by position. Reordering the arguments would put title
      // text into icon, and so on, with no error.
      return new ReleaseHighlightInfo(FfiConverterString.INSTANCE.read(buf),FfiConverterString.INSTANCE.read(buf),FfiConverterString.INSTANCE.read(buf));
      }

   @Override
   public long allocationSize_I7RO_PI(ReleaseHighlightInfo value) {
      long sumOficon=FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getIcon());
      long sumOftitle=FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTitle());
      long sumOfdescription=FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDescription());
      return sumOficon+sumOftitle+sumOfdescription;
   }

   @Override
   public void write(ReleaseHighlightInfo value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getIcon(),buf);
      FfiConverterString.INSTANCE.write(value.getTitle(),buf);
      FfiConverterString.INSTANCE.write(value.getDescription(),buf);
      }

   static {
      INSTANCE=new FfiConverterTypeReleaseHighlightInfo();
      }

}
