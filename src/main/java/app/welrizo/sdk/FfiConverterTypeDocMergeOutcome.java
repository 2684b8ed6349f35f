/*
 * Converts a DocMergeOutcome to and from its buffer form: a required strategy string followed by a
 * nested ClipDocSummary. The summary's inner layout is left to its own converter. Size, write and
 * read each handle strategy before summary, which keeps the layout symmetric.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDocMergeOutcome implements FfiConverterRustBuffer<DocMergeOutcome> {
   /**
    * The single shared instance, kept unique by the private constructor.
    */
   public static final FfiConverterTypeDocMergeOutcome INSTANCE = new FfiConverterTypeDocMergeOutcome();

    private FfiConverterTypeDocMergeOutcome() {
    }

   @Override
   public RustBuffer.ByValue lower(DocMergeOutcome value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(DocMergeOutcome value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(DocMergeOutcome value) {
      DocMergeOutcome _value;

      long _retval = 0L;
              _value = value;
              _retval += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(_value.getStrategy());
              // The summary's share of the size comes wholly from its converter. Changes to the
              // ClipDocSummary layout therefore reach this total without edits here.
              _retval += FfiConverterTypeClipDocSummary.INSTANCE.allocationSize_I7RO_PI(_value.getSummary());
              return _retval;
   }

   @Override
   public DocMergeOutcome lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public DocMergeOutcome liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public DocMergeOutcome read(ByteBuffer buf) {
      String strategy;
      ClipDocSummary summary;
              strategy = FfiConverterString.INSTANCE.read(buf);
              // The summary is read only after the strategy string has consumed its bytes. Reading
              // it first would parse string bytes as summary data.
              summary = FfiConverterTypeClipDocSummary.INSTANCE.read(buf);
              return new DocMergeOutcome(strategy, summary);
   }

   @Override
   public void write(DocMergeOutcome value, ByteBuffer buf) {
      DocMergeOutcome _value;
              _value = value;
              FfiConverterString.INSTANCE.write(_value.getStrategy(), buf);
              FfiConverterTypeClipDocSummary.INSTANCE.write(_value.getSummary(), buf);
   }
}
