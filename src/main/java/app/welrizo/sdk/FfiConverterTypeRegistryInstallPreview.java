/*
 * Converts a RegistryInstallPreview to and from a byte buffer as four fields in a row: the
 * outcome, an optional token, an optional package preview and an optional age rating. Each field
 * is handed to its own converter's shared INSTANCE. read, write and allocationSize_I7RO_PI all
 * visit the fields in this same order, so the computed size matches the bytes write puts and read
 * takes back exactly what write produced.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRegistryInstallPreview implements FfiConverterRustBuffer<RegistryInstallPreview> {
   public static final FfiConverterTypeRegistryInstallPreview INSTANCE;

   private FfiConverterTypeRegistryInstallPreview() {
   }

   @Override
   public RegistryInstallPreview read(ByteBuffer buf) {
      // Java evaluates constructor arguments left to right, so the four reads consume the buffer
      // in the same order that write puts the fields.
      return new RegistryInstallPreview(FfiConverterTypeRegistryOutcome.INSTANCE.read(buf),FfiConverterOptionalString.INSTANCE.read(buf),FfiConverterOptionalTypePackagePreview.INSTANCE.read(buf),FfiConverterOptionalString.INSTANCE.read(buf));
      }

   @Override
   public long allocationSize_I7RO_PI(RegistryInstallPreview value) {
      long sumOfoutcome=FfiConverterTypeRegistryOutcome.INSTANCE.allocationSize_I7RO_PI(value.getOutcome());
      long sumOftoken=FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getToken());
      long sumOfpreview=FfiConverterOptionalTypePackagePreview.INSTANCE.allocationSize_I7RO_PI(value.getPreview());
      long sumOfageRating=FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAgeRating());
      return sumOfoutcome+sumOftoken+sumOfpreview+sumOfageRating;
   }

   @Override
   public void write(RegistryInstallPreview value, ByteBuffer buf) {
      FfiConverterTypeRegistryOutcome.INSTANCE.write(value.getOutcome(),buf);
      FfiConverterOptionalString.INSTANCE.write(value.getToken(),buf);
      FfiConverterOptionalTypePackagePreview.INSTANCE.write(value.getPreview(),buf);
      FfiConverterOptionalString.INSTANCE.write(value.getAgeRating(),buf);
      }

   static {
      INSTANCE=new FfiConverterTypeRegistryInstallPreview();
      }

}
