/*
 * Serializes an UninstallOutcome as a boolean followed by two string sequences, taken from
 * getRemoved, getDone and getPending. read rebuilds the record from the same three fields in that
 * order, so any reordering must be made in read, write and allocationSize together.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUninstallOutcome implements FfiConverterRustBuffer<UninstallOutcome> {
   public static final FfiConverterTypeUninstallOutcome INSTANCE = new FfiConverterTypeUninstallOutcome();

   private FfiConverterTypeUninstallOutcome() {
   }

   @Override
   public UninstallOutcome read(ByteBuffer buf) {
      // Java evaluates constructor arguments left to right, so the first sequence read fills the
      // done list and the second fills the pending list.
      return new UninstallOutcome(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf));
   }

   @Override
   public long allocationSize_I7RO_PI(UninstallOutcome value) {
      return (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRemoved()) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getDone())) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getPending());
   }

   @Override
   public void write(UninstallOutcome value, ByteBuffer buf) {
      FfiConverterBoolean.INSTANCE.write(value.getRemoved(), buf);
      FfiConverterSequenceString.INSTANCE.write(value.getDone(), buf);
      FfiConverterSequenceString.INSTANCE.write(value.getPending(), buf);
   }
}
