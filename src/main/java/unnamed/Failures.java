package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Throws for states the code treats as impossible or broken (a destroyed object, an invalid enum
 * value read from native code, a mismatched native library). The callers name it several ways;
 * all of them throw from {@link #fail(Object)} or, with a cause, {@link #fail(String, Throwable)}.
 */
public final class Failures {
    private Failures() {
    }

    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void report(Object message) {
        fail(message);
    }

    public static void raise(Object message) {
        fail(message);
    }

    public static void error(Object message) {
        fail(message);
    }

    public static void illegalState(Object message) {
        fail(message);
    }

    public static void internalError(Object message) {
        fail(message);
    }

    public static void invalidKey(Object message) {
        fail(message);
    }

    public static void failureInvalidKey(Object message) {
        fail(message);
    }

    public static void throwInvalidKeyWithMessage(Object message) {
        fail(message);
    }

    public static void throwInvalidEnumValue(Object message) {
        fail(message);
    }

    public static void throwInvalidValue(Object message) {
        fail(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void illegalArgument(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        throw new IllegalArgumentException(sb.toString());
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void capacityFailure(String message) {
        throw new IllegalStateException(message);
    }

    public static void ioFailure(String message) throws java.io.IOException {
        throw new java.io.IOException(message);
    }

    /**
     * Throws with the prefix followed by the message of the failure that led here.
     */
    public static void failWithMessage(String message, String prefix) {
        throw new IllegalStateException(prefix + message);
    }

    /**
     * Rethrows a checked failure unchecked.
     */
    public static void propagate(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /**
     * Reports a failure the caller recovers from: it prints the stack trace and returns.
     */
    public static void handle(Throwable failure) {
        failure.printStackTrace();
    }

    /**
     * Tells the user the message in a short toast, shown with the running application's context
     * on the main thread (callers run on background dispatchers too).
     */
    public static void show(String message) {
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }
}
