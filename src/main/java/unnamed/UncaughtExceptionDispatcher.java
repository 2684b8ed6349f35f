/*
 * A coroutine exception handler element that, below Android P, looks up Thread's uncaught
 * exception pre-handler by reflection and forwards the exception to it; on P and later it does
 * nothing. The lookup runs once: _preHandler starts out as this object, marking that no lookup has
 * happened yet, and afterwards holds the Method found or null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionDispatcher extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    /**
     * Volatile, so the cached lookup result is visible across threads.
     */
    private volatile Object _preHandler;

    public UncaughtExceptionDispatcher() {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        Object objInvoke;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Object obj = this._preHandler;
            Method declaredMethod = null;
            if (obj != this) {
                declaredMethod = (Method) obj;
            } else {
                try {
                    Method declaredMethod2 = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                    // Only a public static method is kept; anything else, or any failure during
                    // the lookup, caches null so that later calls skip reflection.
                    if (!Modifier.isPublic(declaredMethod2.getModifiers()) || !Modifier.isStatic(declaredMethod2.getModifiers())) {
                        declaredMethod2 = null;
                    }
                    declaredMethod = declaredMethod2;
                } catch (Throwable unused) {
                }
                this._preHandler = declaredMethod;
            }
            if (declaredMethod != null) {
                try {
                    // A static call with no arguments, hence a null receiver and null arguments; a
                    // reflective failure is rethrown wrapped in a RuntimeException.
                    objInvoke = declaredMethod.invoke(null, null);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            } else {
                objInvoke = null;
            }
            // If the result is not an UncaughtExceptionHandler, null included, the exception is
            // not forwarded.
            if (objInvoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) objInvoke;
            } else {
                uncaughtExceptionHandler = null;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
