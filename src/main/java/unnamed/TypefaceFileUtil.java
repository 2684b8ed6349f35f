/*
 * Static file helpers for font loading. One copies a stream into a file while StrictMode allows
 * disk writes. One creates a uniquely named temp file in the cache directory. One memory-maps a
 * content URI read-only. Another finds the current Application by reflection on ActivityThread and
 * caches it in a volatile field.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public abstract class TypefaceFileUtil {
   public static final Object lock = new Object();
   public static volatile Application application = null;
   public static volatile FirebaseAnalytics analytics = null;

   /**
    * Overwrites the file from input in 1 KB chunks. On any IOException it logs and returns false,
    * which can leave a partly written file. The input stream is not closed here.
    */
   public static boolean copyStreamToFile(File file, InputStream input) {
      // Allows disk writes on this thread for the copy; the finally block restores the previous
      // policy even when copying fails.
      StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
      FileOutputStream output = null;

      try {
         output = new FileOutputStream(file, false);
         byte[] buffer = new byte[1024];

         while(true) {
            int read = input.read(buffer);
            if (read == -1) {
               break;
            }

            output.write(buffer, 0, read);
         }

         return true;
      } catch (IOException e) {
         StringBuilder message = new StringBuilder();
         message.append("Error copying resource contents to temp file: ");
         message.append(e.getMessage());
         Log.e("TypefaceCompatUtil", message.toString());
         return false;
      } finally {
         if (output != null) {
            try {
               output.close();
            } catch (IOException ignored) {
            }
         }

         StrictMode.setThreadPolicy(oldPolicy);
      }
   }

   public static Application getApplication() {
      // Double-checked locking on the volatile field. The first read skips the lock once the field
      // is set, and the second check stops two threads from both doing the reflective lookup.
      if (application == null) {
         synchronized(TypefaceFileUtil.class) {
            if (application == null) {
               try {
                  Class<?> activityThread = Class.forName("android.app.ActivityThread");
                  // Calls the static currentApplication with no arguments. If reflection fails,
                  // the stack trace is printed and the field stays null, so a later call tries
                  // again.
                  application = (Application)activityThread.getMethod("currentApplication", (Class<?>[])null).invoke(null, (Object[])null);
               } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException | ClassNotFoundException e) {
                  e.printStackTrace();
               }
            }
         }
      }

      return application;
   }

   public static File createTempFontFile(Context context) {
      File cacheDir = context.getCacheDir();
      if (cacheDir == null) {
         return null;
      } else {
         StringBuilder prefixBuilder = new StringBuilder();
         prefixBuilder.append(".font");
         prefixBuilder.append(android.os.Process.myPid());
         prefixBuilder.append("-");
         prefixBuilder.append(android.os.Process.myTid());
         prefixBuilder.append("-");
         // For example, pid 1200 and tid 1215 give the prefix .font1200-1215-, and candidate names
         // run from .font1200-1215-0 to .font1200-1215-99.
         String prefix = prefixBuilder.toString();

         for(int attempt = 0; attempt < 100; ++attempt) {
            File file = new File(cacheDir, prefix + attempt);

            try {
               // createNewFile returns false when the name already exists, so the loop moves to
               // the next number. After 100 taken or failing names the method returns null.
               if (file.createNewFile()) {
                  return file;
               }
            } catch (IOException ignored) {
            }
         }

         return null;
      }
   }

   public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
      ContentResolver resolver = context.getContentResolver();

      // try-with-resources closes the descriptor and the stream. The returned mapping stays valid
      // after its channel is closed.
      try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
         if (descriptor == null) {
            return null;
         }

         try (FileInputStream input = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = input.getChannel();
            long size = channel.size();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
         }
      } catch (IOException e) {
         return null;
      }
   }
}
