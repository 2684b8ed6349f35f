/*
 * Output stream wrapper whose writes go to the wrapped stream first and then consult the listeners
 * list. Any entry in the list makes the call end through a helper from Logger2 or WindowHelper,
 * after the bytes have already been written. close calls super.close only after every entry has
 * been checked and found null.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class GuardedOutputStream extends tf9 {
   public static final int DEFAULT_FLAGS = 0;
   public final ArrayList listeners;

   public GuardedOutputStream(OutputStream stream, ArrayList listeners) {
      super(stream);
      this.listeners = listeners;
   }

   @Override
   public final void close() {
      try {
         // A non-null entry leaves the loop before super.close, so the underlying stream stays
         // open in that case.
         ArrayList list = this.listeners;
         int size = list.size();
         int index = 0;

         while(index < size) {
            Object payload = list.get(index);
            ++index;
            if(payload != null) {
               WindowHelper.throwClassCast();
               return;
            }
            try {
               throw null;
            } catch (Throwable ignored) {
            }
         }
         super.close();
      } catch (Throwable thrown) {
         // close() declares no checked exceptions, so an IOException from super.close leaves
         // through sneakyThrow unwrapped. The outer throw is never reached and only ends the
         // statement.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void write(int version) throws IOException {
      // The byte reaches the wrapped stream before the listeners are looked at. A caller that gets
      // an exception has still written this byte.
      this.out.write(version);
      Iterator version_iter = this.listeners.iterator();
      if(version_iter.hasNext()) {
         // The result of castError is always thrown, so with one or more listeners every call ends
         // in an exception.
         throw Logger2.castError(version_iter);
      }
   }

   @Override
   public final void write(byte[] buffer, int index, int length) throws IOException {
      this.out.write(buffer, index, length);
      Iterator index_iter = this.listeners.iterator();
      if(index_iter.hasNext()) {
         throw Logger2.castError(index_iter);
      }
   }

   @Override
   public final void write(byte[] dataset) {
      try {
         this.out.write(dataset);
         Iterator dataset_iter = this.listeners.iterator();
         // With an empty listener list the write finishes normally, as in the other two write
         // overloads.
         if(!dataset_iter.hasNext()) {
            return;
         }
         if(dataset_iter.next() == null) {
            int length = dataset.length;
            throw null;
         }
         WindowHelper.throwClassCast();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
