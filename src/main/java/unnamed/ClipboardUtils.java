/*
 * Clipboard text helpers: readText filters and maps a header's items, and toUti maps a MIME type
 * to a UTI.
 */
package unnamed;

public abstract class ClipboardUtils {
   public static final String readText(CaptureHeader header) {
      x71 items = q71.q(header.items);
      ErrorHandler2 filter = new ErrorHandler2((byte)1);
      dc2 filtered = new dc2(items, true, filter);
      ErrorHandler2 mapper = new ErrorHandler2((byte)2);
      return (String)cg5.a(cg5.c(filtered, mapper));
   }

   /**
    * E.g. "text/html; charset=utf-8" is cut at ';' to "text/html" and maps to public.html; any
    * other type gives null.
    */
   public static final String toUti(String mimeType) {
      String baseType = vy5.Q(vy5.N(mimeType, ';', mimeType)).toString();
      String uti;
      if(dz5.h(baseType, "text/plain")) {
         uti = "public.utf8-plain-text";
      } else if(dz5.h(baseType, "text/html")) {
         uti = "public.html";
      } else {
         uti = null;
      }

      return uti;
   }
}
