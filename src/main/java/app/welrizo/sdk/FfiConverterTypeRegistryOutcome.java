/*
 * Encodes the RegistryOutcome variants as an int tag from 1 to 10, followed by that variant's
 * string fields if it has any, and decodes them back. read switches on the tag to build the
 * variant, and write tests the value's class with instanceof to choose the tag.
 * allocationSize_I7RO_PI adds 4 tag bytes to the size of any fields. All three methods must keep
 * the same tag numbers and field order, or a value written by one would decode as a different
 * variant.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeRegistryOutcome implements FfiConverterRustBuffer<RegistryOutcome> {
   public static final FfiConverterTypeRegistryOutcome INSTANCE;

   private FfiConverterTypeRegistryOutcome() {
   }

   @Override
   public RegistryOutcome read(ByteBuffer buf) {
      // getInt moves the buffer position forward by 4 bytes, so any fields read in a case start
      // right after the tag.
      switch(buf.getInt()){
         case(1):
            return RegistryOutcome.NotFound.INSTANCE;
         case(2):
            return new RegistryOutcome.Revoked(FfiConverterString.INSTANCE.read(buf));
         case(3):
            return RegistryOutcome.Yanked.INSTANCE;
         case(4):
            return new RegistryOutcome.Incompatible(FfiConverterString.INSTANCE.read(buf));
         case(5):
            return RegistryOutcome.ObjectMismatch.INSTANCE;
         case(6):
            return RegistryOutcome.Rollback.INSTANCE;
         case(7):
            return new RegistryOutcome.AlreadyInstalled(FfiConverterString.INSTANCE.read(buf));
         case(8):
            // The installed string is read before the available string, matching write. Both are
            // strings, so swapping them would still decode without error but would exchange the
            // two versions.
            return new RegistryOutcome.UpdateAvailable(FfiConverterString.INSTANCE.read(buf),FfiConverterString.INSTANCE.read(buf));
         case(9):
            return RegistryOutcome.Ready.INSTANCE;
         case(10):
            return new RegistryOutcome.OtherKind(FfiConverterString.INSTANCE.read(buf));
         // Tags outside 1 to 10 name no variant and are reported through Failures.fail. null is
         // what the method returns if that call comes back.
         default:
            Failures.fail("invalid enum value, something is very wrong!!");
            return null;
         }
      }

   // Every variant starts with a 4-byte index, followed by its fields.
   @Override
   public long allocationSize_I7RO_PI(RegistryOutcome value) {
      if(value instanceof RegistryOutcome.NotFound){
         return 4L;
         }
      if(value instanceof RegistryOutcome.Revoked v){
         return 4L+FfiConverterString.INSTANCE.allocationSize_I7RO_PI(v.getReason());
         }
      if(value instanceof RegistryOutcome.Yanked){
         return 4L;
         }
      if(value instanceof RegistryOutcome.Incompatible v){
         return 4L+FfiConverterString.INSTANCE.allocationSize_I7RO_PI(v.getReason());
         }
      if(value instanceof RegistryOutcome.ObjectMismatch){
         return 4L;
         }
      if(value instanceof RegistryOutcome.Rollback){
         return 4L;
         }
      if(value instanceof RegistryOutcome.AlreadyInstalled v){
         return 4L+FfiConverterString.INSTANCE.allocationSize_I7RO_PI(v.getVersion());
         }
      if(value instanceof RegistryOutcome.UpdateAvailable v){
         // For example, UpdateAvailable costs 4 plus the encoded size of the installed string plus
         // that of the available string. These are the same pieces write puts after tag 8.
         return 4L+FfiConverterString.INSTANCE.allocationSize_I7RO_PI(v.getInstalled())+FfiConverterString.INSTANCE.allocationSize_I7RO_PI(v.getAvailable());
         }
      if(value instanceof RegistryOutcome.Ready){
         return 4L;
         }
      if(value instanceof RegistryOutcome.OtherKind v){
         return 4L+FfiConverterString.INSTANCE.allocationSize_I7RO_PI(v.getKind());
         }
      // A value that matches none of the ten checks reaches Unreachable.raise before the 0
      // fallback. This includes null, because instanceof is false for null.
      Unreachable.raise();
      return 0L;
      }

   @Override
   public void write(RegistryOutcome value, ByteBuffer buf) {
      // Each branch writes the tag that read maps back to the same variant. For example, Revoked
      // is tag 2 and is followed by its reason string.
      if(value instanceof RegistryOutcome.NotFound){
         buf.putInt(1);
         }
      else if(value instanceof RegistryOutcome.Revoked v){
         buf.putInt(2);
         FfiConverterString.INSTANCE.write(v.getReason(),buf);
         }
      else if(value instanceof RegistryOutcome.Yanked){
         buf.putInt(3);
         }
      else if(value instanceof RegistryOutcome.Incompatible v){
         buf.putInt(4);
         FfiConverterString.INSTANCE.write(v.getReason(),buf);
         }
      else if(value instanceof RegistryOutcome.ObjectMismatch){
         buf.putInt(5);
         }
      else if(value instanceof RegistryOutcome.Rollback){
         buf.putInt(6);
         }
      else if(value instanceof RegistryOutcome.AlreadyInstalled v){
         buf.putInt(7);
         FfiConverterString.INSTANCE.write(v.getVersion(),buf);
         }
      else if(value instanceof RegistryOutcome.UpdateAvailable v){
         buf.putInt(8);
         FfiConverterString.INSTANCE.write(v.getInstalled(),buf);
         FfiConverterString.INSTANCE.write(v.getAvailable(),buf);
         }
      else if(value instanceof RegistryOutcome.Ready){
         buf.putInt(9);
         }
      else if(value instanceof RegistryOutcome.OtherKind v){
         buf.putInt(10);
         FfiConverterString.INSTANCE.write(v.getKind(),buf);
         }
      else{
         // A null value, or one that is none of the listed variants, writes nothing to the buffer
         // and goes to Unreachable.raise.
         Unreachable.raise();
         }
      }

   static {
      INSTANCE=new FfiConverterTypeRegistryOutcome();
      }

}
