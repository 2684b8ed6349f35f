/*
 * Two-mode suspend lambda tied to a MainActivity and chosen by the mode byte. Mode 0 refreshes the
 * activity's card visibility. Any other mode saves the service browser's history to
 * config/local-services.json under the app's files directory, creating the directory and the file
 * first if they are missing. invoke builds a fresh instance with the same activity and mode and
 * runs its body at once, with Unit as the resumed result.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import app.welrizo.sdk.IpServiceHistoryManager;
import app.welrizo.v1.App;
import app.welrizo.v1.MainActivity;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LocalServicesSaveJob extends ArityContinuation implements BinaryFunction {
   public final byte mode;
   public final MainActivity activity;

   public LocalServicesSaveJob(MainActivity activity, Continuation completion, byte mode) {
      super(2, completion);
      this.mode = mode;
      this.activity = activity;
   }

   /**
    * The value argument is not kept. Only the activity and the mode carry over, and any mode other
    * than 0 becomes 1.
    */
   public Continuation create(Object value, Continuation completion) {
      switch (this.mode) {
         case 0:
            return new LocalServicesSaveJob(this.activity, completion, (byte)0);
         default:
            return new LocalServicesSaveJob(this.activity, completion, (byte)1);
      }
   }

   public Object invoke(Object argument, Object completion) {
      switch (this.mode) {
         case 0:
            Object value = ((Boolean)argument).booleanValue();
            return ((LocalServicesSaveJob)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((LocalServicesSaveJob)this.create((CoroutineScope)argument, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   public Object invokeSuspend(Object result) {
      try {
         switch (this.mode) {
            case 0:
               ResultKt.throwOnFailure(result);
               SeekableDataInput[] properties = MainActivity.PROPERTIES;
               this.activity.updateCardVisibility();
               return Unit.INSTANCE;
            default:
               ResultKt.throwOnFailure(result);
               // The directory and file are created outside the inner try, so an IOException from
               // createNewFile escapes through rethrow instead of being printed.
               File configDir = new File(this.activity.getApplicationContext().getFilesDir(), "config");
               if (!configDir.exists()) {
                  configDir.mkdirs();
               }

               File storeFile = new File(configDir, "local-services.json");
               if (!storeFile.exists()) {
                  storeFile.createNewFile();
               }

               // Exceptions raised while fetching the browser or writing the file are printed and
               // swallowed, so the job still returns Unit when saving fails.
               try {
                  App app = App.instance;
                  ClipboardItem browser = AppGlobals.serviceBrowser;
                  if (browser == null) {
                     ViewDragCallback.throwUninitialized("serviceBrowser");
                     throw null;
                  }

                  IpServiceHistoryManager historyManager = browser.historyManager;
                  String absolutePath = storeFile.getAbsolutePath();
                  historyManager.saveStorageToFile(absolutePath);
               } catch (Exception e) {
                  e.printStackTrace();
               }

               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Any Throwable, including checked exceptions from file creation, is rethrown unchanged.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions (e.g. from file creation) without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
