/*
 * Serializes an UnpackAndImportResult as a local file record, a clip and an upsert result, in that
 * order. The clip converter comes from the clipboard package, so a change to its layout also
 * changes this record's encoding. read depends on left-to-right argument evaluation to match the
 * write sequence.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.FfiConverterTypeClip;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUnpackAndImportResult implements FfiConverterRustBuffer<UnpackAndImportResult> {
   public static final FfiConverterTypeUnpackAndImportResult INSTANCE = new FfiConverterTypeUnpackAndImportResult();

   private FfiConverterTypeUnpackAndImportResult() {
   }

   @Override
   public UnpackAndImportResult read(ByteBuffer buf) {
      return new UnpackAndImportResult(FfiConverterTypeCloudLocalFile.INSTANCE.read(buf), FfiConverterTypeClip.INSTANCE.read(buf), FfiConverterTypeUpsertClipResult.INSTANCE.read(buf));
   }

   @Override
   public long allocationSize_I7RO_PI(UnpackAndImportResult value) {
      // Summing the three nested sizes gives the exact bytes write will use, so a buffer of this
      // size fits the record.
      return (FfiConverterTypeCloudLocalFile.INSTANCE.allocationSize_I7RO_PI(value.getFile()) + FfiConverterTypeClip.INSTANCE.allocationSize_I7RO_PI(value.getClip())) + FfiConverterTypeUpsertClipResult.INSTANCE.allocationSize_I7RO_PI(value.getResult());
   }

   @Override
   public void write(UnpackAndImportResult value, ByteBuffer buf) {
      FfiConverterTypeCloudLocalFile.INSTANCE.write(value.getFile(), buf);
      FfiConverterTypeClip.INSTANCE.write(value.getClip(), buf);
      FfiConverterTypeUpsertClipResult.INSTANCE.write(value.getResult(), buf);
   }
}
