/*
 * Builds asynchronous Handlers, whose messages are not held back by synchronous barriers, for a
 * given looper or the main looper. On API 28 and up it calls Handler.createAsync by reflection.
 * Below that it tries the hidden three-argument constructor with the async flag, and falls back to
 * a plain Handler if that constructor does not exist. Reflection failures are rethrown unchecked
 * through rethrowUnchecked.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class MainThreadHandler {

   private static volatile Choreographer choreographer;

   static {
      Object result;
      try {
         // Class loading tries to wrap a main-looper handler in a CoroutineContextElement, and any
         // throwable is captured as Failure2 instead of failing class initialization.
         result = new CoroutineContextElement(createHandler(Looper.getMainLooper()), false);
      } catch (Throwable e) {
         result = new Failure2(e);
      }

      // A Failure2 result is narrowed to null, so class loading completes either way.
      CoroutineContextElement handlerContext = (CoroutineContextElement)(result instanceof Failure2 ? null : result);
   }

   /** An asynchronous handler on the main looper (as emoji2's main-handler helper). */
   public static final Handler get() {
      // Each call builds a new handler; none is cached.
      return createHandler(Looper.getMainLooper());
   }

   /** Creates an asynchronous handler for the looper, or a plain one where that is not available. */
   public static final Handler createHandler(Looper looper) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         try {
            Class[] parameterTypes = new Class[]{Looper.class};
            // createAsync is static, hence the null receiver; a reflection failure here is
            // rethrown rather than falling back to the older path.
            Object created = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
            return (Handler)created;
         } catch (Throwable e) {
            throw rethrowUnchecked(e);
         }
      }

      Handler handler;
      try {
         Class[] parameterTypes = new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE};
         Object[] arguments = new Object[]{looper, null, true};
         // The last constructor flag asks for an async handler; only NoSuchMethodException leads
         // to the plain handler below.
         Constructor constructor = Handler.class.getDeclaredConstructor(parameterTypes);
         handler = (Handler)constructor.newInstance(arguments);
      } catch (NoSuchMethodException e) {
         handler = new Handler(looper);
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }

      return handler;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to the type parameter is erased, so the original throwable escapes unchanged; the
      // declared return type lets callers write throw, though nothing is ever returned.
      throw (T) thrown;
   }
}
