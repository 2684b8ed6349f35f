/*
 * Serializes UpdateAction values as a 4-byte variant tag followed by that variant's fields. Tag 1
 * is Download, carrying a URL and an optional sha256 string, and tag 2 is OpenStore, carrying a
 * URL. read switches on the tag, while write and allocationSize branch on the runtime class, so
 * all three must agree on tags and field order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeUpdateAction implements FfiConverterRustBuffer<UpdateAction> {
   public static final FfiConverterTypeUpdateAction INSTANCE = new FfiConverterTypeUpdateAction();

   private FfiConverterTypeUpdateAction() {
   }

   @Override
   public UpdateAction read(ByteBuffer buf) {
      // Tags are read as-is, with no offset, unlike the ordinal-plus-one enums. Any tag other than
      // 1 or 2 reaches the default branch.
      switch (buf.getInt()) {
         case 1 :
            return new UpdateAction.Download(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
         case 2 :
            return new UpdateAction.OpenStore(FfiConverterString.INSTANCE.read(buf));
         default :
            Failures.invalidKey("invalid enum value, something is very wrong!!");
            return null;
      }
   }

   @Override
   public long allocationSize_I7RO_PI(UpdateAction value) {
      if (value instanceof UpdateAction.Download) {
         // A Download takes the 4-byte tag plus the URL's encoded size plus the optional sha256's
         // encoded size.
         return 4L + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((UpdateAction.Download) value).getUrl()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((UpdateAction.Download) value).getSha256()));
      } else if (value instanceof UpdateAction.OpenStore) {
         return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((UpdateAction.OpenStore) value).getUrl());
      } else {
         // Reached only by an UpdateAction that is neither of the two handled variants.
         Unreachable.fail();
         return 0L;
      }
   }

   @Override
   public void write(UpdateAction value, ByteBuffer buf) {
      if (value instanceof UpdateAction.Download) {
         // The tag is written before the fields because read consumes it first to choose the
         // variant.
         buf.putInt(1);
         String url = ((UpdateAction.Download) value).getUrl();
         FfiConverterString.INSTANCE.write(url, buf);
         String sha256 = ((UpdateAction.Download) value).getSha256();
         FfiConverterOptionalString.INSTANCE.write(sha256, buf);
      } else if (value instanceof UpdateAction.OpenStore) {
         buf.putInt(2);
         String url = ((UpdateAction.OpenStore) value).getUrl();
         FfiConverterString.INSTANCE.write(url, buf);
      } else {
         Unreachable.fail();
      }
   }
}
